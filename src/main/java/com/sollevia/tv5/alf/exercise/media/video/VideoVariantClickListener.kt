/*
 * Receives the variant a user taps in the variant list.
 */
package com.sollevia.tv5.alf.exercise.media.video

interface VideoVariantClickListener {
    fun variantClicked(variant: VideoVariantItem)
}
