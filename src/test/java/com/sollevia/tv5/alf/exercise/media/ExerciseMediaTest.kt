/*
 * Checks the media header of an exercise page in the pager and the screens it opens. This covers
 * video, sound, image, gallery, media switcher, iframe and transcription. open launches the pager
 * through AppDriver and picks the MediaView bound to the requested exercise, since more than one
 * MediaView may be in the view tree. The @Before hook makes every sound seen by Robolectric's
 * shadow MediaPlayer one second long, and the duration assertion relies on that. Most steps are
 * real clicks or taps, followed by settle or idle before any state is read.
 */
package com.sollevia.tv5.alf.exercise.media

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import com.sollevia.tv5.alf.AppDriver
import com.sollevia.tv5.alf.AppTest
import com.sollevia.tv5.alf.AppTestSupport
import com.sollevia.tv5.alf.AppTestSupport.idle
import com.sollevia.tv5.alf.AppTestSupport.waitFor
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.exercise.media.tools.transcription.TranscriptionActivity
import com.sollevia.tv5.alf.exercise.media.video.ExerciseVideoPlayerView
import com.sollevia.tv5.alf.exercise.media.video.VideoState
import com.sollevia.tv5.alf.exercise.phone.pager.ExercisePagerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/** The media header of an exercise (video, sound, image, gallery, switcher, iframe) and the screens it opens. */
class ExerciseMediaTest : AppTest() {

    /**
     * Runs before each test, so every data source reports a 1000 ms duration and no preparation
     * delay.
     */
    @Before
    fun device() {
        // The host's MediaPlayer: every sound lasts one second here (the served ones half a minute)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    /** The series' exercise pager on this exercise, and the exercise's media header. */
    private fun open(seriesId: String, exerciseId: String): Pair<AppDriver, MediaView> {
        // The intent targets ExercisePagerActivity with the same two string extras, "seriesId" and
        // "exerciseId".
        val driver = AppDriver().launch(ExercisePagerActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ExercisePagerActivity::class.java)
                .putExtra("seriesId", seriesId).putExtra("exerciseId", exerciseId))
        // Walks all views under the decor view and takes the first MediaView whose exercise id
        // matches. first throws if none is bound yet when launch returns.
        return driver to driver.views(driver.current.window.decorView).filterIsInstance<MediaView>().first { it.exercise?.id == exerciseId }
    }

    /** The header's video, started from its play button. */
    private fun playing(media: MediaView) = media.binding.exerciseVideoView.also { video ->
        video.binding.initialPlayButton.performClick()
        // Nothing after this runs until the player itself reports Playing.
        waitFor("the video plays") { video.videoPlayer.currentState() == VideoState.Playing }
    }

    /**
     * The URI of the item the player is on; the quality and network checks compare its ending.
     */
    private fun uri(video: ExerciseVideoPlayerView) = video.videoPlayer.player!!.currentMediaItem!!.playbackProperties!!.uri.toString()

    @Test
    fun videoPlaysAndPauses() {
        val (driver, media) = open("1001", "10011")
        assertEquals(View.GONE, media.binding.exerciseVideoView.binding.mediaRouteButtonContainer.visibility) // no cast device here
        val video = playing(media)
        // The first play uses the 480p file named after the exercise id.
        assertTrue(uri(video).endsWith("/vid/exercise-10011-480p.mp4"))
        // A second click on play/pause pauses, and settle lets the player change state before it
        // is read.
        video.binding.exerciseVideoPlayPauseButton.performClick()
        driver.settle()
        assertEquals(VideoState.Paused, video.videoPlayer.currentState())
    }

    @Test
    fun videoQualitySpeedSubtitlesAndFullscreen() {
        val (driver, media) = open("1001", "10011")
        val video = playing(media)

        // Each setting is reached by tapping the settings button, then a menu entry, then a
        // choice, all found by visible text.
        driver.tap(video.binding.exerciseVideoSettingsButton).tap("Quality").tap("720p")
        // A quality change swaps the media item itself, so the URI ending moves to -720p.
        assertTrue(uri(video).endsWith("-720p.mp4"))
        driver.tap(video.binding.exerciseVideoSettingsButton).tap("Speed").tap("0.8×")
        assertEquals(0.8f, video.videoPlayer.player!!.playbackParameters.speed)
        driver.tap(video.binding.exerciseVideoSettingsButton).tap("Subtitles").tap("English")
        // takeLast(7) keeps suffixes like -en.vtt. The list must hold exactly one entry, so only
        // the English subtitle is attached.
        assertEquals(listOf("-en.vtt"), video.videoPlayer.player!!.currentMediaItem!!.playbackProperties!!.subtitles.map { it.uri.toString().takeLast(7) })
        assertEquals("English", video.binding.exerciseVideoPlayerSubtitleSelectorText.text)

        // The parent is kept so the test can check that leaving fullscreen puts the video back in
        // the same container.
        val container = video.parent
        driver.tap(media.binding.fullscreenButton)
        assertTrue(video.isFullscreen)
        // In fullscreen the video hangs under a root other than the activity window's decor view.
        assertTrue(video.rootView != driver.current.window.decorView)
        driver.tap(video.binding.closeFullscreenButton)
        assertFalse(video.isFullscreen)
        assertEquals(container, video.parent)
    }

    @Test
    fun videoTakesTheLowestQualityOffWifi() {
        val (driver, media) = open("1001", "10011")
        val app = RuntimeEnvironment.getApplication()
        // A first broadcast before playing, so the player starts with the network state as it
        // stands before the switch.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        val video = playing(media)

        // The network is switched to cellular transport and then announced by a second broadcast;
        // settle lets the player react.
        AppTestSupport.online(transport = NetworkCapabilities.TRANSPORT_CELLULAR)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        driver.settle()
        // Off wifi the lowest quality, 240p, is used for both the stream and the selector label.
        assertTrue(uri(video).endsWith("-240p.mp4"))
        assertEquals("240p", video.binding.exerciseVideoPlayerQualitySelectorText.text)
    }

    @Test
    fun soundPlaysAndPauses() {
        val (_, media) = open("1002", "10021")
        val sound = media.binding.exerciseSoundPlayerView
        sound.binding.exerciseSoundPlayPauseButton.performClick()
        idle()
        assertTrue(sound.exerciseSoundPlayer.isPlaying())
        // 00:01 comes from the one-second duration set in device.
        assertEquals("00:01", sound.binding.exerciseSoundTotalDurationText.text)
        sound.binding.exerciseSoundPlayPauseButton.performClick()
        idle()
        // After the second click the view is neither playing nor preparing, yet the player still
        // counts as started, so this press pauses it rather than stopping it.
        assertFalse(sound.isPlayingOrPreparing)
        assertTrue(sound.exerciseSoundPlayer.isStarted())
    }

    @Test
    fun soundPlaylistPausedByMutingIsUnmutedByTheNextPress() {
        val (_, media) = open("1002", "10021")
        val sound = media.binding.exerciseSoundPlayerView
        // A one-item playlist built from the header's current file.
        sound.initPlaylist(listOf(media.currentItem!!.file!!))
        idle()
        // No idle follows either press, so both checks read the state each click set right away.
        sound.binding.exerciseSoundPlayPauseButton.performClick()
        assertFalse(sound.isPlayingOrPreparing)
        // The next press must bring sound back at once, with the view playing or preparing and the
        // player playing.
        sound.binding.exerciseSoundPlayPauseButton.performClick()
        assertTrue(sound.isPlayingOrPreparing && sound.exerciseSoundPlayer.isPlaying())
    }

    @Test
    fun imageOpensFullscreenAndZooms() {
        val (driver, media) = open("1003", "10031")
        assertTrue(media.binding.imageView.isShown && media.binding.imageView.drawable != null)
        driver.tap(media.binding.fullscreenButton)
        val image = driver.current.findViewById<ImageView>(R.id.fullscreenImageView)
        assertTrue(driver.current is FullscreenImageViewActivity && image.drawable != null)
        // A pinch that doubles the finger gap. After it, the image view uses the MATRIX scale
        // type.
        pinch(image, 2f)
        assertEquals(ImageView.ScaleType.MATRIX, image.scaleType)
        // Index 0 of a Matrix's nine values is its x scale, so a value above 1 means zoomed in.
        val values = FloatArray(9).also { image.imageMatrix.getValues(it) }
        assertTrue(values[0] > 1f)
        // Closing the fullscreen image brings the pager back as the current activity.
        driver.tap(driver.current.findViewById<View>(R.id.fullscreenImageCloseButton))
        assertTrue(driver.current is ExercisePagerActivity)
    }

    @Test
    fun galleryPagesWithItsButtonsAndDots() {
        val (driver, media) = open("2002", "20022")
        val gallery = media.binding.imageGalleryView.binding
        // The dot indicator sits outside the gallery view, so it is found from the page returned
        // by header.
        val dots = header(media).findViewById<android.view.ViewGroup>(R.id.mediaGalleryDotIndicator)
        assertEquals(3, gallery.mediaGalleryViewPager.adapter!!.count)
        assertEquals(3, dots.childCount)
        // On the first page the previous button is hidden.
        assertFalse(gallery.galleryPreviousButton.isShown)
        // Two taps go from page 0 to page 2, the last one. There the next button hides, previous
        // shows, and only dot 2 is selected.
        driver.tap(gallery.galleryNextButton).tap(gallery.galleryNextButton)
        assertEquals(2, gallery.mediaGalleryViewPager.currentItem)
        assertTrue(dots.getChildAt(2).isSelected && !dots.getChildAt(0).isSelected)
        assertFalse(gallery.galleryNextButton.isShown)
        assertTrue(gallery.galleryPreviousButton.isShown)
    }

    @Test
    fun switcherShowsTheOtherMedium() {
        val (driver, media) = open("4002", "40022")
        val switcher = header(media).findViewById<MediaSwitcherView>(R.id.mediaSwitcherView)
        assertTrue(switcher.isShown && media.binding.imageView.isShown)
        // Spinner index 1 is the second medium; settle before its type and views are read.
        switcher.binding.mediaSwitchSpinner.setSelection(1)
        driver.settle()
        assertEquals("audio", media.currentItem?.type)
        assertTrue(media.binding.exerciseSoundPlayerView.isShown)
        assertFalse(media.binding.imageView.isShown)
    }

    @Test
    fun iframeVideoPlaysInTheWebView() {
        val (driver, media) = open("4001", "40012")
        val web = media.binding.iframeVideoView
        assertTrue(web.isShown && media.isIframePlayerEnabled)
        // The loaded URL must be https on any host, followed by the video page path ending in the
        // exercise id.
        assertTrue(shadowOf(web).lastLoadedUrl.matches(Regex("https://[^/]+/pages/video/exercise-40012")))
        // Collapse hides the web view and extend shows it again.
        driver.tap(media.binding.collapseButton)
        assertFalse(web.isShown)
        driver.tap(media.binding.extendButton)
        assertTrue(web.isShown)
    }

    @Test
    fun transcriptionShowsTheMediumTextAndItsTranslation() {
        val (driver, media) = open("1002", "10021")
        // The activity is started directly with the header item's transcription, not through a
        // button.
        TranscriptionActivity.start(driver.current, media.currentItem?.transcription)
        driver.settle()
        val web = driver.current.findViewById<WebView>(R.id.transcriptionWebView)
        // The transcription is loaded as HTML data with a base URL, and the shadow keeps the last
        // such load.
        assertEquals("<p>Un café, s'il vous plaît.</p>", shadowOf(web).lastLoadDataWithBaseURL.data)
        driver.tap(driver.current.findViewById<View>(R.id.translateButton))
        // After translate, the loaded data must contain the English text, possibly among other
        // content.
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("<p>A coffee, please.</p>"))
    }

    /** The exercise page around the media header (the switcher and the dots sit beside it). */
    private fun header(media: MediaView): View =
        generateSequence(media as View) { it.parent as? View }.first { it.findViewById<View>(R.id.mediaSwitcherView) != null }

    /**
     * A two-finger pinch made of raw MotionEvents around the view centre. One finger goes down,
     * then a second pointer, then ten moves widen the gap from 50 to 50 times factor, then both
     * fingers lift.
     */
    private fun pinch(view: View, factor: Float) {
        // Every event shares this down time, and each event time is 10 ms after it.
        val t = SystemClock.uptimeMillis()
        fun event(action: Int, gap: Float, count: Int): MotionEvent {
            // Pointer ids are 0 and 1, both fingers.
            val props = Array(count) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
            // Pointer 0 sits gap to the left of centre and pointer 1 gap to the right, so the span
            // between them is twice gap.
            val coords = Array(count) { i ->
                MotionEvent.PointerCoords().apply { x = view.width / 2f + if (i == 0) -gap else gap; y = view.height / 2f; pressure = 1f; size = 1f }
            }
            // Meta state, button state, device id, edge flags, source and flags are all 0, and
            // both precisions are 1.
            return MotionEvent.obtain(t, t + 10, action, count, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
        }
        // Puts pointer index 1 into the action's index bits, so the pointer down and up actions
        // name the second finger.
        val second = 1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 50f, 1))
        view.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN or second, 50f, 2))
        // For factor 2 the gap goes 55, 60, and so on up to 100 as i runs from 1 to 10.
        for (i in 1..10) view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 50f * (1 + (factor - 1) * i / 10), 2))
        // The second finger lifts at the final gap, then the first finger ends the gesture.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_UP or second, 50f * factor, 2))
        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 50f * factor, 1))
    }
}
