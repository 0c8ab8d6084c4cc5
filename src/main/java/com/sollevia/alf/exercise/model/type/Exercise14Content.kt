/*
 * Both fields are nullable, and the captions list may also hold null entries.
 */
package com.sollevia.alf.exercise.model.type

/**
 * The picture to label and the captions, each with the rectangle its circle is drawn in.
 */
class Exercise14Content {
    var image: String? = null
    var captions: List<CaptionPosition?>? = null
}
