/*
 * Content marker with no data; as step content it brings up the accept and decline popup.
 */
package com.solrenia.models

class CompleteModel : ContentModel
