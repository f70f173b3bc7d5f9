// Stand-in for the TextView tag library (com.view.text): one tag's settings.
package com.view.text.config

/** One image tag: the drawable, its gap to the text after it (dp) and the text index it goes in at. */
class TagConfig {
    var imageResource = 0
    var marginRight = 0
    var position = 0
}
