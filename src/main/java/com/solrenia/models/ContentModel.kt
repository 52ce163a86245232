package com.solrenia.models

/** A row of the step list or the content of a step popup. */
interface ContentModel
