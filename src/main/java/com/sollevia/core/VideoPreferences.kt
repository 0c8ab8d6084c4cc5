/*
 * Exposes four video-related settings as typed preference fields backed by BaseSharedPreferences.
 * Each field is tied to its own key. VideoQuality and VideoSpeed values go through the injected
 * Gson, while subtitles and subtitlesIsOn are plain string and boolean entries.
 */
package com.sollevia.core

import android.content.Context
import com.google.gson.Gson
import com.sollevia.alf.exercise.model.media.VideoQuality
import com.sollevia.core.extension.Logger
import com.sollevia.core.preferences.BaseSharedPreferences
import com.sollevia.tv5.alf.exercise.media.video.VideoSpeed
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VideoPreferences @Inject constructor(context: Context, gson: Gson, logger: Logger) : BaseSharedPreferences(context, gson, logger) {

    val videoQuality = GsonPreference("videoQuality", VideoQuality.Quality_480p, gson, VideoQuality::class.java)
    val subtitles = StringPreference("videoSubtitle", "")
    val subtitlesIsOn = BooleanPreference("videoSubtitleIsOn", false)
    val speeds = GsonPreference("videoSpeed", VideoSpeed.X1, gson, VideoSpeed::class.java)
}
