/*
 * Shows one exercise media item at a time (a still image, an image gallery, a sound player, a
 * native video player, or an embedded iframe or YouTube player) and reshapes itself as the
 * enclosing AppBarLayout scrolls. initMedia stores the items and their context, then displayMedia
 * clears every content view and dispatches on the item's converted type to a display function that
 * sets four availability flags. onOffsetChanged turns the app bar's vertical offset into a
 * collapse fraction that sizes the children. updateViewConfiguration then uses the flags to show
 * or hide buttons and the bottom progress bar. Player state callbacks feed progress back into
 * those flags and into the linked MediaProgressListener.
 */
package com.sollevia.tv5.alf.exercise.media

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout
import com.sollevia.alf.exercise.model.media.ExerciseMedia
import com.sollevia.alf.exercise.model.type.BaseExercise
import com.sollevia.alf.series.model.Series
import com.sollevia.alf.tcf.model.Question
import com.sollevia.analytics.atinternet.AtInternetTrackingService
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.Logger
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.invisible
import com.sollevia.core.extension.visible
import com.sollevia.core.utils.FixedAppBarLayoutBehavior
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.ViewMediaBinding
import com.sollevia.tv5.alf.exercise.MediaProgressListener
import com.sollevia.tv5.alf.exercise.fragment.exercise1.adapter.DotIndicatorView
import com.sollevia.tv5.alf.exercise.media.video.IFrameVideoService
import com.sollevia.tv5.alf.exercise.model.media.ExerciseMediaType
import com.sollevia.tv5.alf.tcf.tcfPager.ExerciseTcfPagerActivity

import javax.inject.Inject

import kotlin.math.abs

/**
 * Implements AppBarLayout.OnOffsetChangedListener so the app bar offset can drive its layout. It
 * expects to sit two levels below an AppBarLayout and three below the container holding
 * nestedScrollView, appBarContainer and mediaScrollOffsetView, because several steps reach those
 * through parent chains.
 */
class MediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle), AppBarLayout.OnOffsetChangedListener {
    val binding: ViewMediaBinding

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var iframeVideoService: IFrameVideoService

    @Inject
    lateinit var atInternetTrackingService: AtInternetTrackingService

    /**
     * Set by displayVideoView on every video item; the extend button reads it to decide whether to
     * reload the iframe.
     */
    var isYouTubeMedia = false
    private var dotIndicatorView: DotIndicatorView? = null
    var currentItem: ExerciseMedia? = null
        private set
    /**
     * Reset to false by every displayMedia and set true only by initBasicPlayer, so seekTo works
     * only while a native video is the current item.
     */
    private var isBasicPlayerInitialized = false
    /**
     * Last app bar offset seen. Zero means fully expanded, and any nonzero value is treated as
     * collapsed by updateViewConfiguration and goFullscreen.
     */
    var lastOffset = 0

    /**
     * These four flags are rewritten by each display function for its media type and read by the
     * show*IfEnabled helpers whenever the header expands or fully collapses.
     */
    var collapseButtonAvailable = false
    var fullscreenButtonAvailable = false
    var playPauseButtonAvailable = false
    var bottomProgressBarAvailable = false
    /**
     * Set by the collapse button and updateViewConfiguration, cleared by the extend button and
     * extended(); goFullscreen refuses while it is true.
     */
    private var isCollapsed = false

    private var items: List<ExerciseMedia> = emptyList()
    private var listener: MediaProgressListener? = null

    var series: Series? = null
    var training: Question? = null
    var exercise: BaseExercise? = null
    private var mediaSwitcherView: MediaSwitcherView? = null

    /**
     * Pixel sizes are read once at construction, so later resource changes are not picked up
     * without a new view.
     */
    val collapsedHeight: Int = context.getResources().getDimensionPixelSize(R.dimen.media_height_collapsed)
    val youtubeCollapsedHeight: Int = context.getResources().getDimensionPixelSize(R.dimen.youtube_media_height_collapsed)
    val expandedHeight: Int = context.getResources().getDimensionPixelSize(R.dimen.media_height_expanded)
    val maxPadding: Int = context.getResources().getDimensionPixelSize(R.dimen.margin)
    val maxElevation: Int = context.getResources().getDimensionPixelSize(R.dimen.margin_small)
    /**
     * Distance the app bar travels between expanded and collapsed, e.g. expanded 400 and collapsed
     * 100 give 300; hideAllMediaContentTypes restores this value for every new item.
     */
    var maxCollapseOffset: Int = expandedHeight - collapsedHeight

    init {
        // Injection runs before inflation so the injected services exist before the click
        // listeners and the video view can reach them.
        Tv5AlfApplication.getApplicationComponent(context)
                .inject(this)
        // attachToRoot is true, so the inflated layout's children become children of this
        // LinearLayout.
        binding = ViewMediaBinding.inflate(LayoutInflater.from(context), this, true)
        gravity = Gravity.START or Gravity.BOTTOM

        binding.collapseButton.setOnClickListener {
            // we don't want allow collapse if video is in full screen mode.
            if (!isFullscreen) {
                // For an iframe player, collapsing pauses playback, hides the web view and drops
                // the scroll spacer so the list no longer reserves the expanded height.
                if (isIframePlayerEnabled) {
                    removeOffsetFromScrollViewer()
                    val iframeVideoService = iframeVideoService
                    iframeVideoService.pause()
                    binding.iframeVideoView.gone()
                }
                isCollapsed = true
                (parent.parent as? AppBarLayout)?.setExpanded(false)
            }
            binding.exerciseVideoView.postponeControlsHiding()
        }

        // Expanding reverses the collapse path: it restores the spacer and shows the iframe view
        // again before asking the app bar to expand.
        binding.extendButton.setOnClickListener {
            if (isIframePlayerEnabled) {
                addOffsetToScrollViewer()
                // Only non-YouTube iframe content is reloaded on expand; a YouTube player is
                // simply shown again.
                if (!isYouTubeMedia) {
                    iframeVideoService.loadVideo()
                }
                binding.iframeVideoView.visible()
            }

            isCollapsed = false
            (parent.parent as? AppBarLayout)?.setExpanded(true)
            binding.exerciseVideoView.postponeControlsHiding()
        }

        binding.fullscreenButton.setOnClickListener { v: View? ->
            binding.exerciseVideoView.postponeControlsHiding()
            goFullscreen()
        }

        binding.exerciseVideoView.setMediaView(this)
    }

    /**
     * Must be called before initMedia for the switcher and dots to react. Until then
     * mediaSwitcherView is null and initMedia's switcher calls are skipped.
     */
    fun linkHeaderSuplementaryView(mediaSwitcherView: MediaSwitcherView, dotIndicatorView: DotIndicatorView, listener: MediaProgressListener) {
        this.mediaSwitcherView = mediaSwitcherView
        this.dotIndicatorView = dotIndicatorView
        dotIndicatorView.dotBackgroundResource = R.drawable.dot_media_selector
        binding.imageGalleryView.setDotIndicatorView(dotIndicatorView)

        // Choosing a switcher entry re-runs the whole displayMedia path for that index, including
        // clearing the previous player.
        mediaSwitcherView?.setListener { position: Int -> displayMedia(position) }

        this.listener = listener
    }

    /**
     * An empty list hides only the fullscreen button and switcher; content views already shown are
     * not cleared, because displayMedia is not reached.
     */
    fun noMedia() {
        initMedia(emptyList<ExerciseMedia>())
    }

    fun initPlaylist(items: List<String>) {
        binding.exerciseSoundPlayerView.initPlaylist(items)
    }

    fun initMedia(items: List<ExerciseMedia>, series: Series? = null, training: Question? = null, exercise: BaseExercise? = null) {
        this.items = items
        this.series = series
        this.training = training
        this.exercise = exercise

        if (items.isEmpty()) {
            binding.fullscreenButton.gone()
            mediaSwitcherView?.gone()
            return
        }

        // The switcher appears only when there are at least two items; a single item hides it and
        // is shown directly.
        if (items.size > 1) {
            mediaSwitcherView?.visible()
            mediaSwitcherView?.setMediaItems(items)
        } else {
            mediaSwitcherView?.gone()
        }
        displayMedia(0)
    }

    /**
     * True once the iframe service reports it has been initialized; the collapse and extend
     * buttons use it to choose the iframe path.
     */
    val isIframePlayerEnabled: Boolean
        get() = iframeVideoService.isInitialized

    /**
     * A plain substring test on the embed HTML; a null item or null embed yields false.
     */
    private fun isYoutubeMedia(item: ExerciseMedia?): Boolean {
        return item?.embed?.contains("youtube") ?: false
    }

    /**
     * displayVideoView checks this before the YouTube test, so an embed containing both "iframe"
     * and "youtube" takes the iframe path.
     */
    private fun isIframeMedia(item: ExerciseMedia?): Boolean {
        return item?.embed?.contains("iframe") ?: false
    }

    /**
     * A position past the end gives a null item, which still clears all content and returns before
     * updateViewConfiguration runs.
     */
    private fun displayMedia(position: Int) {
        val item = if (items.size > position) items[position] else null
        currentItem = item

        val type = item?.convertedType
        logger.debug("MEDIA displaying media item: position: " + position + " / " + items.size + " type: " + item?.convertedType)

        hideAllMediaContentTypes()
        // Cleared so a new native video item always goes through initBasicPlayer again.
        isBasicPlayerInitialized = false

        if (item == null || type == null) {
            return
        }

        when (type) {
            ExerciseMediaType.IMAGE -> displayImage(item)
            ExerciseMediaType.GALLERY -> displayImageGallery(item)
            ExerciseMediaType.SOUND -> displaySoundView(item)
            ExerciseMediaType.VIDEO -> displayVideoView(item)
            else -> binding.mediaContentNotSupportedText.visible()
        }

        // Runs after the display function so the buttons reflect the flags that function just set.
        updateViewConfiguration()
    }

    /**
     * Returns the view and its surroundings to a neutral state: all content hidden, iframe
     * stopped, YouTube layout and toolbar heights restored, scrolling re-enabled and the spacer
     * removed.
     */
    private fun hideAllMediaContentTypes() {
        binding.imageView.gone()
        binding.imageGalleryView.gone()
        binding.exerciseSoundPlayerView.gone()
        binding.exerciseVideoPlayerContainer.gone()
        binding.mediaContentNotSupportedText.gone()
        binding.iframeVideoView.gone()
        binding.exerciseVideoView.gone()
        iframeVideoService.stop()

        // The YouTube layout and toolbar are found by tag strings from resources; if either is
        // absent, its height reset is skipped.
        val youtubeLayout = this.findViewWithTag<View>(getResources().getString(R.string.yoututbe_layout))
        youtubeLayout?.let {
            val params = youtubeLayout.layoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            youtubeLayout.layoutParams = params
        }
        val headerSwitcherContainer = this.parent as? View

        val toolbar = headerSwitcherContainer?.findViewWithTag<View>(getResources().getString(R.string.toolbar_view))

        toolbar?.let {
            val params = toolbar.layoutParams
            params.height = collapsedHeight
            toolbar.layoutParams = params
        }

        maxCollapseOffset = expandedHeight - collapsedHeight

        enableManualScrolling()
        removeOffsetFromScrollViewer()
    }

    private fun enableManualScrolling() {
        // Returns quietly when the view is not nested three levels deep, so it is harmless before
        // attachment.
        val nestedScrollView = parent?.parent?.parent as? View ?: return
        nestedScrollView.findViewById<View>(R.id.nestedScrollView)?.setNestedScrollingEnabled(true)
        (nestedScrollView.findViewById<View>(R.id.appBarContainer)?.layoutParams as? CoordinatorLayout.LayoutParams)?.setBehavior(FixedAppBarLayoutBehavior(true))
    }

    private fun disableManualScrolling() {
        val nestedScrollView = parent?.parent?.parent as? View ?: return
        nestedScrollView.findViewById<View>(R.id.nestedScrollView)?.setNestedScrollingEnabled(false)
        (nestedScrollView.findViewById<View>(R.id.appBarContainer)?.layoutParams as? CoordinatorLayout.LayoutParams)?.setBehavior(FixedAppBarLayoutBehavior(false))
    }

    /**
     * The spacer gets the full collapse distance, e.g. 300 px, so content below keeps room for an
     * expanded iframe player.
     */
    private fun addOffsetToScrollViewer() {
        val parent = parent?.parent?.parent as? View
        parent?.let {
            val mediaScrollOffsetView = parent.findViewById<View>(R.id.mediaScrollOffsetView)
            mediaScrollOffsetView?.let {
                val params = mediaScrollOffsetView.layoutParams
                params.height = maxCollapseOffset
                mediaScrollOffsetView.layoutParams = params
                mediaScrollOffsetView.visible()
            }
        }
    }

    private fun removeOffsetFromScrollViewer() {
        val parent = parent?.parent?.parent as? View
        parent?.let {
            val mediaScrollOffsetView = parent.findViewById<View>(R.id.mediaScrollOffsetView)
            mediaScrollOffsetView?.let {
                mediaScrollOffsetView.gone()
            }
        }
    }

    /**
     * The flags are only set when the item has a file. With a null file, nothing is shown and the
     * flags keep their values from the previous item.
     */
    private fun displayImage(item: ExerciseMedia) {
        val file = item.file
        file?.let {
            binding.imageView.visible()
            imageLoader.load(it, binding.imageView, R.drawable.logo_tv5_placeholder)

            fullscreenButtonAvailable = true
            collapseButtonAvailable = true
            playPauseButtonAvailable = false
            bottomProgressBarAvailable = false
        }
    }

    private fun displayImageGallery(item: ExerciseMedia) {
        // Null image entries and entries without a file are dropped; the flags are set even when
        // nothing remains to show.
        val files = item.images?.filterNotNull()?.mapNotNull { it.file } ?: emptyList()
        if (files.isNotEmpty()) {
            binding.imageGalleryView.visible()
            binding.imageGalleryView.loadImages(files)
        }

        fullscreenButtonAvailable = false
        collapseButtonAvailable = true
        playPauseButtonAvailable = false
        bottomProgressBarAvailable = false
    }

    private fun displaySoundView(item: ExerciseMedia) {
        binding.exerciseSoundPlayerView.initWithMedia(item)
        binding.exerciseSoundPlayerView.series = series
        binding.exerciseSoundPlayerView.training = training
        binding.exerciseSoundPlayerView.exercise = exercise

        binding.exerciseSoundPlayerView.visible()

        fullscreenButtonAvailable = false
        collapseButtonAvailable = true
        playPauseButtonAvailable = true
        // Starts from the player's current state; later changes arrive through the state listener
        // below.
        bottomProgressBarAvailable = binding.exerciseSoundPlayerView.isPlayingOrPreparing

        // The play/pause button listener is replaced on each display, so it always controls the
        // most recently shown player.
        binding.playPauseButton.setOnClickListener { binding.exerciseSoundPlayerView.togglePlay() }
        binding.exerciseSoundPlayerView.stateListener = {
            updateViewWithPlayingStatus(
                    binding.exerciseSoundPlayerView.isPlayingOrPreparing,
                    binding.exerciseSoundPlayerView.progressPercent(),
                    binding.exerciseSoundPlayerView.progressSecond())
        }
    }

    /**
     * Order of checks: iframe embed first, then YouTube embed, and only otherwise the native
     * player.
     */
    private fun displayVideoView(video: ExerciseMedia) {
        binding.exerciseVideoView.setSeries(series)
        binding.exerciseVideoView.setTraining(training)
        binding.exerciseVideoView.setExercise(exercise)

        binding.exerciseVideoPlayerContainer.visible()

        if (isIframeMedia(video)) {
            initIframePlayer(video)
            isYouTubeMedia = false
            return
        }

        if (isYoutubeMedia(video)) {
            // YouTube media never offers the collapse button; initIframePlayer also hides it again
            // when the URL is valid.
            binding.collapseButton.gone()
            initIframePlayer(video, isYoutubeMedia = true)
            isYouTubeMedia = true
            return
        }

        isYouTubeMedia = false
        binding.exerciseVideoView.visible()
        if (!isBasicPlayerInitialized) {
            initBasicPlayer(video)
        }
    }

    private fun readIframeUrl(html: String): String {
        val srcIndex = html.indexOf(("src=\""))
        if (srcIndex < 0) return ""
        var iframeUrl = html.substring(srcIndex)
        iframeUrl = iframeUrl.replace("src=\"", "")
        val endIndex = iframeUrl.indexOf(("\""))
        if (endIndex < 0) return ""
        iframeUrl = iframeUrl.substring(0, endIndex)
        iframeUrl = iframeUrl.trimStart('/').replace("http://", "https://")

        if (!iframeUrl.startsWith("https://")) {
            iframeUrl = "https://$iframeUrl"
        }
        return iframeUrl
    }

    /**
     * For YouTube the embed string itself is treated as the URL; for other iframes the URL is
     * extracted from the tag.
     */
    private fun initIframePlayer(video: ExerciseMedia, isYoutubeMedia: Boolean = false) {
        val url = if (isYoutubeMedia) {
            video.embed ?: ""
        } else {
            readIframeUrl(video.embed ?: "")
        }
        fullscreenButtonAvailable = false
        // An empty or invalid URL loads nothing and leaves the other flags as they were; only
        // fullscreen is marked unavailable.
        if (URLUtil.isValidUrl(url)) {
            iframeVideoService.init(binding.iframeVideoView, url, isYoutubeMedia)
            iframeVideoService.loadVideo()
            binding.iframeVideoView.visible()
            collapseButtonAvailable = true

            // A non-YouTube iframe locks manual scrolling. A YouTube player instead keeps collapse
            // unavailable and hides its buttons.
            if (!isYoutubeMedia) {
                disableManualScrolling()
            } else {
                collapseButtonAvailable = false
                binding.playPauseButton.gone()
                binding.collapseButton.gone()
                hideButtons()
            }
            // Reserves scroll space equal to the collapse distance while an iframe player is
            // shown.
            addOffsetToScrollViewer()
        }
    }

    private fun initBasicPlayer(video: ExerciseMedia) {
        binding.exerciseVideoView.visible()
        binding.exerciseVideoView.init(video)
        fullscreenButtonAvailable = true
        collapseButtonAvailable = true
        playPauseButtonAvailable = true
        bottomProgressBarAvailable = binding.exerciseVideoView.isPlayingOrPreparing

        binding.playPauseButton.setOnClickListener { binding.exerciseVideoView.togglePlay() }
        binding.exerciseVideoView.setStateListener {
            updateViewWithPlayingStatus(
                    binding.exerciseVideoView.isPlayingOrPreparing,
                    binding.exerciseVideoView.progressPercent(),
                    binding.exerciseVideoView.progressSecond())
        }
        // Set last, after the listeners are attached; seekTo depends on this flag.
        isBasicPlayerInitialized = true
    }

    /**
     * Called from either player's state listener: reports seconds to the listener, swaps the
     * play/pause icon and redraws the progress bar.
     */
    private fun updateViewWithPlayingStatus(isPlayingOrPreparing: Boolean, progressPercent: Float, progressSecond: Float) {
        listener?.onProgressUpdated(progressSecond)
        updatePlayPauseButtonState(isPlayingOrPreparing)
        // The bottom bar is allowed only while playing or preparing and fully collapsed.
        bottomProgressBarAvailable = isPlayingOrPreparing && isFullyCollapsed
        showBottomProgressBarIfEnabled()
        updateProgress(progressPercent)
    }

    /**
     * While the native video is fullscreen, any scroll forces the bar back open and lastOffset is
     * not updated.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        if (lastOffset == verticalOffset) return

        if (isFullscreen) {
            val appBarContainer = findViewById<AppBarLayout>(R.id.appBarContainer)
            appBarContainer?.let {
                appBarContainer.setExpanded(true)
            }
            extended()
            return
        }
        this.lastOffset = verticalOffset

        // Fraction of the collapse travelled, e.g. offset -150 with a travel of 300 gives 0.5;
        // padding and card elevation scale by it.
        val collapsePercent = if (lastOffset == 0) 0F else abs(lastOffset).toFloat() / maxCollapseOffset
        logger.debug("Collapsing: $lastOffset, height: $measuredHeight")
        val padding: Int = (maxPadding * collapsePercent).toInt()
        binding.mediaContentContainer.setCardElevation(maxElevation * collapsePercent)
        // Compat padding is on whenever the header is even partly collapsed.
        binding.mediaContentContainer.setUseCompatPadding(abs(verticalOffset) > 0)

        updateViewConfiguration()

        // Update media content container
        val params = binding.mediaContentContainer.layoutParams as? LinearLayout.LayoutParams
        params?.let {
            // Each child's height shrinks by the offset, e.g. measured 400 with offset -150 gives
            // 250.
            params.height = (measuredHeight - abs(verticalOffset)).toInt()
            params.leftMargin = elevation.toInt()
            params.rightMargin = elevation.toInt()
            params.topMargin = elevation.toInt()
            params.bottomMargin = elevation.toInt()
            binding.mediaContentContainer.layoutParams = params
        }

        // Usable width after removing padding and elevation on both sides.
        val width = measuredWidth - (padding * 2f) - (elevation * 2f)

        val imageViewParams = binding.imageView.layoutParams as? RelativeLayout.LayoutParams
        imageViewParams?.let {
            imageViewParams.height = (measuredHeight - abs(verticalOffset)).toInt()
            // Width shrinks linearly to half: 1000 px at 0.5 collapse becomes 750, and at full
            // collapse 500.
            imageViewParams.width = (width  - width / 2f * collapsePercent).toInt()
            binding.imageView.layoutParams = imageViewParams
        }

        val imageGalleryViewParams = binding.imageGalleryView.layoutParams as? RelativeLayout.LayoutParams
        imageGalleryViewParams?.let {
            imageGalleryViewParams.height = (measuredHeight - abs(verticalOffset)).toInt()
            imageGalleryViewParams.width = (width  - width / 2f * collapsePercent).toInt()
            binding.imageGalleryView.layoutParams = imageGalleryViewParams
        }

        val soundPlayerParams = binding.exerciseSoundPlayerView.layoutParams as? RelativeLayout.LayoutParams
        soundPlayerParams?.let {
            soundPlayerParams.height = (measuredHeight - abs(verticalOffset)).toInt()
            soundPlayerParams.width = (width  - width / 2f * collapsePercent).toInt()
            binding.exerciseSoundPlayerView.layoutParams = soundPlayerParams
        }

        val videoViewParams = binding.exerciseVideoPlayerContainer.layoutParams as? RelativeLayout.LayoutParams
        videoViewParams?.let {
            videoViewParams.height = (measuredHeight - abs(verticalOffset)).toInt()
            // Keeps a 16:9 shape from the new height, e.g. 250 px high gives 444 px wide.
            videoViewParams.width = (videoViewParams.height * 1.7777778f).toInt()
            binding.exerciseVideoPlayerContainer.layoutParams = videoViewParams
        }

        // Update CollapsedControlsContainer
        val controlsParams = binding.collapsedControlsContainer.layoutParams as? RelativeLayout.LayoutParams
        controlsParams?.let {
            controlsParams.height = (measuredHeight - abs(verticalOffset)).toInt()
            // Controls take the width left next to the image, so this must follow the image resize
            // above.
            controlsParams.width = width.toInt() - binding.imageView.layoutParams.width
            binding.collapsedControlsContainer.layoutParams = controlsParams
        }
    }

    /**
     * Hides the collapsed-only widgets first, then re-shows them only when the header is fully
     * collapsed.
     */
    private fun updateViewConfiguration() {
        // Update UI elements depending on the collapse state
        binding.collapsedControlsContainer.gone()
        binding.bottomProgress.gone()
        binding.bottomProgressBackground.gone()
        // Any nonzero offset counts as collapsed and hides the expanded-only buttons. Collapsed
        // controls appear only at exactly the full collapse distance.
        if (abs(lastOffset) > 0) {
            isCollapsed = true
            if (isFullyCollapsed) {
                binding.collapsedControlsContainer.visible()
                showPlayPauseButtonIfEnabled()
                showBottomProgressBarIfEnabled()
            }
            dotIndicatorView?.gone()
            binding.imageGalleryView.hideButtons()
            binding.exerciseSoundPlayerView.collapsing()
            binding.exerciseVideoView.collapsing()

            binding.fullscreenButton.gone()
            binding.collapseButton.gone()
        } else {
            extended()
        }
    }

    /**
     * Restores the expanded look; the fullscreen and collapse buttons return only if the current
     * media marked them available.
     */
    private fun extended() {
        isCollapsed = false
        dotIndicatorView?.visible()
        binding.exerciseSoundPlayerView.extended()
        binding.exerciseVideoView.extended()
        binding.imageGalleryView.showButtons()

        showFullScreenButtonIfEnabled()
        showCollapseButtonIfEnabled()
    }

    /**
     * Exact equality, so an offset a pixel short of the full travel is not fully collapsed.
     */
    private val isFullyCollapsed: Boolean
        get() = abs(lastOffset) == maxCollapseOffset

    private fun showCollapseButtonIfEnabled() {
        if (collapseButtonAvailable) {
            binding.collapseButton.visible()
        } else {
            binding.collapseButton.gone()
        }
    }

    private fun showFullScreenButtonIfEnabled() {
        if (fullscreenButtonAvailable) {
            binding.fullscreenButton.visible()
        } else {
            binding.fullscreenButton.gone()
        }
    }

    private fun showPlayPauseButtonIfEnabled() {
        if (playPauseButtonAvailable) {
            binding.playPauseButton.visible()
        } else {
            // Invisible rather than gone, so the button keeps its space in the collapsed controls.
            binding.playPauseButton.invisible()
        }
    }

    private fun showBottomProgressBarIfEnabled() {
        if (bottomProgressBarAvailable) {
            binding.bottomProgress.visible()
            binding.bottomProgressBackground.visible()
        } else {
            binding.bottomProgress.gone()
            binding.bottomProgressBackground.gone()
        }
    }

    /**
     * Fullscreen is allowed only when the header is fully expanded and not marked collapsed.
     */
    private fun goFullscreen() {
        if (abs(lastOffset) > 0 || isCollapsed) {
            return
        }

        when(currentItem?.convertedType) {
            // currentItem is non-null here because its type matched. Other types return before the
            // app bar is touched.
            ExerciseMediaType.IMAGE -> displayFullScreenImage(currentItem!!)
            ExerciseMediaType.VIDEO -> binding.exerciseVideoView.goFullScreen()
            else -> return
        }

        val appBarContainer = parent.parent as? AppBarLayout
        appBarContainer?.let {
            appBarContainer.setExpanded(true)
        }
        extended()
    }

    /**
     * The playlist flag is true only when hosted by ExerciseTcfPagerActivity with a non-empty
     * simulation playlist; an item without a file opens nothing.
     */
    private fun displayFullScreenImage(currentItem: ExerciseMedia) {
        val tcfActivity = context as? ExerciseTcfPagerActivity
        val playlist = tcfActivity?.presenter?.simulationPlaylist
        val playlistEnabled = playlist?.isNotEmpty() ?: false

        val file = currentItem.file
        file?.let {
            FullscreenImageViewActivity.start(context, file, playlistEnabled)
        }
    }

    private val isFullscreen: Boolean
        get() = binding.exerciseVideoView.isFullscreen

    /**
     * Closes both the sound and native video players, whichever was shown.
     */
    fun close() {
        binding.exerciseSoundPlayerView.close()
        binding.exerciseVideoView.close()
    }

    private fun updatePlayPauseButtonState(isPlayingOrPreparing: Boolean) {
        if (isPlayingOrPreparing) {
            binding.playPauseButton.setImageResource(R.drawable.pause)
        } else {
            binding.playPauseButton.setImageResource(R.drawable.play)
        }
    }

    private fun updateProgress(progressPercent: Float) {
        val params = binding.bottomProgress.layoutParams as? RelativeLayout.LayoutParams
        params?.let {
            // calculate new width and set back
            params.width = (measuredWidth * progressPercent / 100f).toInt()
            binding.bottomProgress.layoutParams = params
        }
    }

    fun hideButtons() {
        binding.fullscreenButton.gone()
        binding.collapseButton.gone()
    }

    /**
     * Brings the buttons back according to the current flags instead of forcing them visible.
     */
    fun showButtons() {
        showFullScreenButtonIfEnabled()
        showCollapseButtonIfEnabled()
    }

    /**
     * Ignored unless a native video is the current item, since the flag is cleared for every other
     * media type.
     */
    fun seekTo(position: Float) {
        if (isBasicPlayerInitialized) {
            binding.exerciseVideoView.videoPlayer?.seekToFloat(position)
        }
    }
}
