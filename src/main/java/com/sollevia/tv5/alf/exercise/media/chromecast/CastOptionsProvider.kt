/*
 * Supplies the Cast framework's configuration: a fixed receiver application ID and default media
 * options, built fresh on each call, with no extra session providers.
 */
package com.sollevia.tv5.alf.exercise.media.chromecast

import android.content.Context
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions

class CastOptionsProvider : OptionsProvider {
    override fun getCastOptions(context: Context): CastOptions {
        val mediaOptions = CastMediaOptions.Builder().build()
        return CastOptions.Builder().setReceiverApplicationId("CC1AD845").setCastMediaOptions(mediaOptions).build()
    }

    /**
     * Returning null means no additional session providers are added.
     */
    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? {
        return null
    }
}
