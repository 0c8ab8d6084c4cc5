package com.sollevia.tv5.alf.exercise.media

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.sollevia.tv5.alf.AppDriver
import com.sollevia.tv5.alf.AppTest
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.exercise.media.video.VideoState
import com.sollevia.tv5.alf.exercise.phone.pager.ExercisePagerActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class ExerciseVideoTest : AppTest() {

    @Before
    fun onWifi() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
    }

    private fun openSeries(seriesId: String): AppDriver = AppDriver().launch(ExercisePagerActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ExercisePagerActivity::class.java).putExtra(ExercisePagerActivity.SERIES_ID, seriesId))

    @Test
    fun videoPlaysAndPauses() {
        val driver = openSeries("1001")
        val mediaView = driver.current.findViewById<MediaView>(R.id.mediaView)
        println("TEXTS ${driver.texts()}")
        val video = mediaView.binding.exerciseVideoView
        println("VIDEO visible=${video.isShown} item=${mediaView.currentItem?.type}")
        driver.tap(video.binding.initialPlayButton)
        println("STATE ${video.videoPlayer.currentState()} url=${video.videoPlayer.player?.currentMediaItem?.playbackProperties?.uri}")
        assertEquals(VideoState.Ended, video.videoPlayer.currentState())
    }
}
