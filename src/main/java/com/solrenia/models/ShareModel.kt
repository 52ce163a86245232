/*
 * Content marker with no data; its popup holds the star rating and the share action.
 */
package com.solrenia.models

class ShareModel : ContentModel
