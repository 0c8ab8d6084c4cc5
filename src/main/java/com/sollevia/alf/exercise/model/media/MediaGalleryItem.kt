/*
 * Holds the nullable file url of one gallery image, null by default.
 */
package com.sollevia.alf.exercise.model.media

/**
 * One image of a gallery media.
 */
class MediaGalleryItem {
    var file: String? = null
}
