package app.massage.model

/** One tutorial slide: title and description strings and the slide's picture. */
data class TutorialItem(val title: Int, val description: Int, val image: Int)
