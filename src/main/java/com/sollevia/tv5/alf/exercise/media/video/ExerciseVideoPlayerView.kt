package com.sollevia.tv5.alf.exercise.media.video

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.RelativeLayout
import com.sollevia.alf.enums.Language
import com.sollevia.alf.exercise.model.media.ExerciseMedia
import com.sollevia.alf.exercise.model.media.SubtitleItem
import com.sollevia.alf.exercise.model.media.VideoQuality
import com.sollevia.alf.exercise.model.type.BaseExercise
import com.sollevia.alf.series.model.Series
import com.sollevia.alf.tcf.model.Question
import com.sollevia.analytics.atinternet.AtInternetTrackingService
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.VideoPreferences
import com.sollevia.core.extension.Logger
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.ioMain
import com.sollevia.core.extension.printPlayerDurationMinuteSecond
import com.sollevia.core.extension.toMillisDuration
import com.sollevia.core.extension.toSecondsDuration
import com.sollevia.core.extension.visible
import com.sollevia.core.network.NetworkService
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.ViewExerciseVideoBinding
import com.sollevia.tv5.alf.exercise.media.MediaView
import com.sollevia.tv5.alf.exercise.media.chromecast.ChromecastService
import com.sollevia.tv5.alf.exercise.media.sound.SimpleSeekbarChangeListener
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Video player of the media header: ExoPlayer picture with its own controls (play/pause, 15 second
 * rewind, seek bar), a settings panel (quality, speed, subtitles), fullscreen and Chromecast.
 * Nothing is loaded until the first play; quality, speed and subtitle choices are kept in
 * VideoPreferences.
 */
class ExerciseVideoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), VideoSubtitlesClickListener {

    val binding: ViewExerciseVideoBinding = ViewExerciseVideoBinding.inflate(LayoutInflater.from(context), this, true)

    @Inject
    lateinit var videoPlayer: VideoPlayer

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var videoPreferences: VideoPreferences

    @Inject
    lateinit var chromecastService: ChromecastService

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var atInternetTrackingService: AtInternetTrackingService

    @Inject
    lateinit var networkService: NetworkService

    /** Key of the "no subtitles" entry added to the video's subtitles. */
    val NONE = "none"

    var video: ExerciseMedia? = null
        private set
    var exercise: BaseExercise? = null
        private set
    private var series: Series? = null
    private var training: Question? = null
    private var mediaView: MediaView? = null
    private var stateListener: () -> Unit = ExerciseVideoPlayerViewStateListener
    private var currentUrl: String? = null
    private var isCollapsed = false
    private var fullscreenDialog: Dialog? = null
    private var refreshingDisposable: Disposable? = null
    private var qualityItems: List<Pair<VideoQuality, VideoVariantItem>> = emptyList()
    private val speedItems = VideoSpeed.values().map { VideoSpeedVariant(context, it) }
    private val hideControlsAction = Runnable { binding.videoPlayerControlsContainer.gone() }
    // The same instances are unregistered in close().
    private val wifiConnectedAction = ExerciseVideoPlayerViewQualityCheck(this)
    private val wifiDisconnectedAction = ExerciseVideoPlayerViewQualityCheck(this)

    val isFullscreen: Boolean
        get() = fullscreenDialog != null

    val isPlayingOrPreparing: Boolean
        get() = videoPlayer.isPlayingOrPreparing

    init {
        Tv5AlfApplication.getApplicationComponent(context).inject(this)
        videoPlayer.stateListener = ExerciseVideoPlayerViewStateHandler(this)

        with(binding) {
            initialPlayButton.setOnClickListener { togglePlay() }
            exerciseVideoPlayPauseButton.setOnClickListener { togglePlay() }
            exerciseVideoRevert15Seconds.setOnClickListener { revert15Seconds() }
            exerciseVideoSeekBar.setOnSeekBarChangeListener(SimpleSeekbarChangeListener { progress: Float ->
                videoPlayer.seekTo((progress * videoPlayer.getDuration()).toInt())
                postponeControlsHiding()
            })
            exercisePlayerViewClickOverlay.setOnClickListener { toggleControls() }
            exerciseVideoSettingsButton.setOnClickListener { showSettings(videoSettingsMainPanel, R.string.video_settings) }
            exerciseVideoSubtitlesButton.setOnClickListener { showSettings(videoSubtitlesPicker, R.string.video_subtitles) }
            exerciseVideoPlayerQualitySelector.setOnClickListener { showSettings(videoQualityPicker, R.string.video_quality) }
            exerciseVideoPlayerSpeedSelector.setOnClickListener { showSettings(videoSpeedPicker, R.string.video_speed) }
            exerciseVideoPlayerSubtitleSelector.setOnClickListener { showSettings(videoSubtitlesPicker, R.string.video_subtitles) }
            ivVideoOptionsBack.setOnClickListener { showSettings(videoSettingsMainPanel, R.string.video_settings) }
            ivVideoOptionsClose.setOnClickListener { hideSettings() }
            closeFullscreenButton.setOnClickListener { fullscreenDialog?.dismiss() }
        }
    }

    fun setMediaView(mediaView: MediaView) {
        this.mediaView = mediaView
    }

    fun setSeries(series: Series?) {
        this.series = series
    }

    fun setTraining(training: Question?) {
        this.training = training
    }

    fun setExercise(exercise: BaseExercise?) {
        this.exercise = exercise
    }

    fun setStateListener(listener: () -> Unit) {
        stateListener = listener
    }

    /**
     * Shows the video's thumbnail and settings; a video shown before is closed.
     */
    fun init(video: ExerciseMedia) {
        close()
        this.video = video
        video.putFrenchNoneSubtitles(NONE, context.getString(R.string.subtitle_none))

        binding.videoThumbnailImage.visible()
        binding.initialPlayButton.visible()
        binding.videoThumbnailImage.setImageResource(R.drawable.logo_tv5_placeholder)
        video.vignette?.takeIf { URLUtil.isValidUrl(it) }?.let {
            imageLoader.load(it, binding.videoThumbnailImage, R.drawable.logo_tv5_placeholder)
        }
        binding.exerciseVideoCurrentPositionText.text = 0.toSecondsDuration().printPlayerDurationMinuteSecond()
        binding.exerciseVideoTotalDurationText.text = video.getDurationSeconds().toSecondsDuration().printPlayerDurationMinuteSecond()
        binding.exerciseVideoSeekBar.progress = 0

        initPickers(video)

        networkService.receiver.registerWifiConnected(wifiConnectedAction)
        networkService.receiver.registerWifiDisconnected(wifiDisconnectedAction)

        if (chromecastService.init(context, binding.mediaRouteButton, this, video)) {
            binding.mediaRouteButtonContainer.visible()
        } else {
            binding.mediaRouteButtonContainer.gone()
        }
        handlePlayerState(videoPlayer.currentState())
    }

    private fun initPickers(video: ExerciseMedia) {
        val qualities = video.availableQualities().filter { it != VideoQuality.Quality_UNKNOWN }.distinct()
            .sortedWith(ExerciseVideoPlayerViewQualityOrder<VideoQuality>())
        qualityItems = qualities.map { it to VideoVariantItem(it.displayValue) }
        qualityItems.firstOrNull { it.first == selectedQuality() }?.let { selected ->
            binding.videoQualityPicker.setItems(qualityItems.map { it.second }, selected.second, object : VideoVariantClickListener {
                override fun variantClicked(variant: VideoVariantItem) {
                    qualityItems.firstOrNull { it.second == variant }?.let { videoPreferences.videoQuality.save(it.first) }
                    hideSettings()
                    handleVideoQuality()
                }
            })
            binding.exerciseVideoPlayerQualitySelector.visible()
        } ?: binding.exerciseVideoPlayerQualitySelector.gone()
        binding.exerciseVideoPlayerQualitySelectorText.text = selectedQuality()?.displayValue

        val speed = selectedSpeed()
        binding.videoSpeedPicker.setItems(speedItems, speedItems.first { it.speed == speed }, object : VideoVariantClickListener {
            override fun variantClicked(variant: VideoVariantItem) {
                val newSpeed = (variant as VideoSpeedVariant).speed
                videoPreferences.speeds.save(newSpeed)
                videoPlayer.setSpeed(newSpeed.value)
                binding.exerciseVideoPlayerSpeedSelectorText.text = variant.text
                hideSettings()
            }
        })
        binding.exerciseVideoPlayerSpeedSelectorText.text = context.getString(speed.resourceId)

        val subtitles = video.localizedSubtitles?.toList() ?: emptyList()
        if (video.subtitleKeys.isEmpty()) {
            binding.exerciseVideoSubtitlesButton.gone()
            binding.exerciseVideoPlayerSubtitleSelector.gone()
        } else {
            binding.exerciseVideoSubtitlesButton.visible()
            binding.exerciseVideoPlayerSubtitleSelector.visible()
            val key = getSubtitleKeyFromPreferences(video.localizedSubtitles, video.subtitles)
            val selected = video.localizedSubtitles?.get(key) ?: subtitles.first().second
            binding.videoSubtitlesPicker.setItems(subtitles, selected, this)
            binding.exerciseVideoPlayerSubtitleSelectorText.text = selected.label
        }
    }

    /**
     * The saved subtitle language when subtitles are on and the video has it, else French when the
     * video has French subtitles; NONE otherwise.
     */
    fun getSubtitleKeyFromPreferences(localizedSubtitles: Map<String, SubtitleItem>?, subtitles: String?): String {
        if (!videoPreferences.subtitlesIsOn.get()) return NONE
        val saved = videoPreferences.subtitles.get()
        return when {
            saved != NONE && localizedSubtitles?.containsKey(saved) == true -> saved
            !subtitles.isNullOrEmpty() -> Language.French.value
            else -> NONE
        }
    }

    override fun subtitlesClicked(selectedItem: Pair<String, SubtitleItem>, saveSubtitleVal: Boolean, fromAdapter: Boolean) {
        if (saveSubtitleVal) {
            videoPreferences.subtitlesIsOn.save(selectedItem.first != NONE)
            if (selectedItem.first != NONE) videoPreferences.subtitles.save(selectedItem.first)
        }
        binding.exerciseVideoPlayerSubtitleSelectorText.text = selectedItem.second.label
        if (fromAdapter) hideSettings()
        reload()
        trackPlayback(false, subtitleChanged = true)
    }

    /**
     * On Wi-Fi the quality saved in the preferences (or the nearest lower one the video has), on
     * other networks the lowest quality of the video.
     */
    private fun selectedQuality(): VideoQuality? {
        val qualities = video?.availableQualities()?.sortedWith(ExerciseVideoPlayerViewQualityOrder<VideoQuality>()) ?: return null
        if (!networkService.isWifiConnected()) return qualities.firstOrNull()
        val preferred = videoPreferences.videoQuality.get() ?: VideoQuality.Quality_480p
        return qualities.lastOrNull { it.ordinal <= preferred.ordinal } ?: qualities.firstOrNull()
    }

    private fun selectedSpeed(): VideoSpeed = videoPreferences.speeds.get() ?: VideoSpeed.X1

    fun urlForQuality(): String {
        val files = video?.files?.filterNotNull()?.filter { !it.url.isNullOrEmpty() } ?: emptyList()
        val quality = selectedQuality()
        return (files.firstOrNull { it.convertedQuality == quality } ?: files.firstOrNull())?.url ?: video?.file ?: ""
    }

    /**
     * Called when the quality choice or the Wi-Fi state changes: a playing video switches to the
     * new quality's file at the same position.
     */
    fun handleVideoQuality() {
        binding.exerciseVideoPlayerQualitySelectorText.text = selectedQuality()?.displayValue
        if (videoPlayer.isLoaded() && currentUrl != urlForQuality()) {
            reload()
        }
    }

    private fun reload() {
        if (videoPlayer.isLoaded()) {
            load(videoPlayer.getCurrentPosition().toLong(), videoPlayer.currentState() != VideoState.Paused)
        }
    }

    private fun load(positionMs: Long, playWhenReady: Boolean) {
        val video = video ?: return
        val url = urlForQuality()
        val subtitleKey = getSubtitleKeyFromPreferences(video.localizedSubtitles, video.subtitles)
        val subtitleUrl = if (subtitleKey != NONE) video.getSubtitleUrlByLanguageCode(subtitleKey) else null
        currentUrl = url
        videoPlayer.load(url, subtitleUrl, subtitleKey, selectedSpeed().value, positionMs, playWhenReady)
        binding.exoPlayerView.player = videoPlayer.player
        binding.videoThumbnailImage.gone()
        binding.initialPlayButton.gone()
        startRefreshing()
    }

    fun togglePlay() {
        if (videoPlayer.isLoaded()) {
            videoPlayer.togglePlay()
        } else {
            load(0, true)
        }
        postponeControlsHiding()
    }

    fun handlePlayerState(state: VideoState) {
        logger.debug("VIDEO: state $state")
        binding.exerciseVideoPlayPauseButton.setImageResource(if (isPlayingOrPreparing) R.drawable.pause_player else R.drawable.play_player)
        binding.exoPlayerView.keepScreenOn = state == VideoState.Playing
        when (state) {
            VideoState.Playing -> {
                postponeControlsHiding()
                trackPlayback(false)
            }
            VideoState.Paused -> {
                showControls()
                trackPlayback(true)
            }
            VideoState.Ended -> {
                showControls()
                series?.let { series -> video?.let { ExerciseVideoPlayerViewTracking(this, videoPlayer.getDuration() / 1000).invoke(series, it) } }
            }
            VideoState.Preparing -> Unit
            else -> {
                showControls()
                binding.initialPlayButton.visible()
            }
        }
        updateProgress()
    }

    private fun trackPlayback(isPauseHit: Boolean, subtitleChanged: Boolean = false) {
        val series = series ?: return
        val video = video ?: return
        val subtitle = getSubtitleKeyFromPreferences(video.localizedSubtitles, video.subtitles)
        atInternetTrackingService.avInsights(isPauseHit, series, exercise, video, videoPlayer.positionSeconds() > 0, false,
            subtitleChanged, if (subtitle != NONE) subtitle else "", videoPlayer.getCurrentPosition(), null,
            videoPreferences.subtitlesIsOn.get())
    }

    private fun startRefreshing() {
        stopRefreshing()
        refreshingDisposable = Observable.interval(0, 200L, TimeUnit.MILLISECONDS).ioMain()
            .subscribe({ updateProgress() }, { logger.error(it) })
    }

    private fun stopRefreshing() {
        refreshingDisposable?.dispose()
        refreshingDisposable = null
    }

    private fun updateProgress() {
        val duration = videoPlayer.getDuration()
        val position = videoPlayer.getCurrentPosition()
        if (duration > 0) {
            binding.exerciseVideoTotalDurationText.text = duration.toMillisDuration().printPlayerDurationMinuteSecond()
            binding.exerciseVideoSeekBar.max = duration
        }
        binding.exerciseVideoCurrentPositionText.text = position.toMillisDuration().printPlayerDurationMinuteSecond()
        binding.exerciseVideoSeekBar.progress = position
        stateListener()
    }

    private fun revert15Seconds() {
        val destination = videoPlayer.getCurrentPosition() - 15 * 1000
        videoPlayer.seekTo(if (destination < 0) 0 else destination)
        postponeControlsHiding()
    }

    fun progressPercent(): Float {
        val duration = videoPlayer.getDuration()
        return if (duration > 0) videoPlayer.getCurrentPosition() * 100f / duration else 0f
    }

    fun progressSecond(): Float = videoPlayer.getCurrentPosition() / 1000f

    private fun showSettings(panel: View, titleRes: Int) {
        with(binding) {
            listOf(videoSettingsMainPanel, videoQualityPicker, videoSpeedPicker, videoSubtitlesPicker).forEach { it.gone() }
            panel.visible()
            tvVideoOptionsTitle.setText(titleRes)
            if (panel == videoSettingsMainPanel) ivVideoOptionsBack.gone() else ivVideoOptionsBack.visible()
            videoPlayerSettingsContainer.visible()
        }
        removeCallbacks(hideControlsAction)
    }

    private fun hideSettings() {
        binding.videoPlayerSettingsContainer.gone()
        postponeControlsHiding()
    }

    private fun toggleControls() {
        if (binding.videoPlayerControlsContainer.visibility == View.VISIBLE) {
            removeCallbacks(hideControlsAction)
            binding.videoPlayerControlsContainer.gone()
        } else {
            showControls()
        }
    }

    private fun showControls() {
        if (!isCollapsed) {
            binding.videoPlayerControlsContainer.visible()
            postponeControlsHiding()
        }
    }

    /**
     * Restarts the delay after which the controls of a playing video hide themselves.
     */
    fun postponeControlsHiding() {
        removeCallbacks(hideControlsAction)
        if (videoPlayer.currentState() == VideoState.Playing && binding.videoPlayerSettingsContainer.visibility != View.VISIBLE) {
            postDelayed(hideControlsAction, CONTROLS_HIDING_DELAY)
        }
    }

    fun collapsing() {
        isCollapsed = true
        removeCallbacks(hideControlsAction)
        binding.videoPlayerControlsContainer.gone()
        binding.videoPlayerSettingsContainer.gone()
    }

    fun extended() {
        isCollapsed = false
        showControls()
    }

    /**
     * Moves this view into a fullscreen dialog; dismissing the dialog puts it back where it was.
     */
    fun goFullScreen() {
        if (isFullscreen) return
        val parent = parent as? ViewGroup ?: return
        val index = parent.indexOfChild(this)
        val params = layoutParams
        parent.removeView(this)
        val dialog = Dialog(context, R.style.fullScreenDialog)
        dialog.setContentView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        dialog.setOnDismissListener {
            (this.parent as? ViewGroup)?.removeView(this)
            parent.addView(this, index, params)
            fullscreenDialog = null
            binding.closeFullscreenButton.gone()
            mediaView?.showButtons()
        }
        fullscreenDialog = dialog
        binding.closeFullscreenButton.visible()
        mediaView?.hideButtons()
        dialog.show()
        showControls()
    }

    /**
     * The video goes on on the cast device; the local player pauses.
     */
    fun chromecastStarted() {
        if (videoPlayer.isPlayingOrPreparing) {
            videoPlayer.togglePlay()
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // A hidden player (another media shown in the header) does not go on playing.
        if (changedView == this && visibility != View.VISIBLE && this::videoPlayer.isInitialized && videoPlayer.isPlayingOrPreparing) {
            videoPlayer.togglePlay()
        }
    }

    fun close() {
        stopRefreshing()
        removeCallbacks(hideControlsAction)
        fullscreenDialog?.dismiss()
        networkService.receiver.unregisterWifiConnected(wifiConnectedAction)
        networkService.receiver.unregisterWifiDisconnected(wifiDisconnectedAction)
        chromecastService.close()
        binding.exoPlayerView.player = null
        videoPlayer.close()
        currentUrl = null
    }

    companion object {
        private const val CONTROLS_HIDING_DELAY = 3000L
    }
}
