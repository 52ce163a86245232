/*
 * Content marker with no data; its popup holds the reminder switch.
 */
package com.solrenia.models

class NotificationModel : ContentModel
