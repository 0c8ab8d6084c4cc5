/*
 * Shows an audio player for an exercise's media, with a play/pause button, a 15-second rewind, a
 * seek bar, position and duration labels and a cover image. User actions are forwarded to the
 * injected ExerciseSoundPlayer. The player's state changes and a 100 ms ticker both drive
 * updatePlayerUI, which redraws the controls from the player and then calls this view's own
 * stateListener. The ticker runs only while the player is started and the view is attached. The
 * cover comes from a blocking image load of the media's vignette URL wrapped in a Single, falls
 * back to a bundled drawable, and is scaled to the image view's current height.
 */
package com.sollevia.tv5.alf.exercise.media.sound

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.URLUtil
import android.widget.LinearLayout
import com.sollevia.alf.exercise.model.media.ExerciseMedia
import com.sollevia.alf.exercise.model.type.BaseExercise
import com.sollevia.alf.series.model.Series
import com.sollevia.alf.tcf.model.Question
import com.sollevia.analytics.atinternet.AtInternetTrackingService
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.ioMain
import com.sollevia.core.extension.printPlayerDurationMinuteSecond
import com.sollevia.core.extension.toMillisDuration
import com.sollevia.core.extension.toSecondsDuration
import com.sollevia.core.extension.visible
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.ViewExerciseSoundPlayerBinding
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ExerciseSoundPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    context, attrs, defStyleAttr
) {

    private lateinit var _binding: ViewExerciseSoundPlayerBinding
    val binding get() = _binding

    @Inject
    lateinit var exerciseSoundPlayer: ExerciseSoundPlayer

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var atInternetTrackingService: AtInternetTrackingService

    var item: ExerciseMedia? = null
    var series: Series? = null
    var exercise: BaseExercise? = null
    var training: Question? = null

    /**
     * Called after every UI refresh and after each player state change, so callers can follow
     * progress. It defaults to a no-op.
     */
    var stateListener: () -> Unit = {}
    /**
     * Holds the running UI ticker. Null means no ticker is running, and the player state listener
     * relies on that to avoid starting a second one.
     */
    var refreshingDisposable: Disposable? = null

    private var placeholderDisposable: Disposable? = null
    /**
     * Assigning a bitmap draws it at once through loadPlaceholderBitmap, so the downloaded image
     * and the default image both show without a further call.
     */
    private var placeholderBitmap: Bitmap? = null
        set(value) {
            field = value
            loadPlaceholderBitmap()
        }

    init {
        _binding = ViewExerciseSoundPlayerBinding.inflate(LayoutInflater.from(context), this, true)

        // Injection must come before the listeners below touch exerciseSoundPlayer, because
        // reading a lateinit field that is still unset throws.
        Tv5AlfApplication.getApplicationComponent(context).inject(this)

        with(binding) {
            exerciseSoundPlayPauseButton.setOnClickListener { togglePlay() }
            exerciseSoundRevert15Seconds.setOnClickListener { revert15Seconds() }
            // The listener reports a fraction from 0 to 1 when the touch is released, which is
            // turned back into milliseconds; for example, 0.5 of 180000 ms seeks to 90000.
            exerciseSoundSeekBar.setOnSeekBarChangeListener(SimpleSeekbarChangeListener { progress: Float ->
                exerciseSoundPlayer.seek((progress * exerciseSoundPlayer.durationMillis).toInt())
            })
        }
        // On each state change the controls are redrawn, the ticker is stopped once the player is
        // no longer started, and it is started only if none is running. The outer stateListener is
        // therefore called both from updatePlayerUI and here.
        exerciseSoundPlayer.stateListener = { playerState ->
            updatePlayerUI()
            if (!exerciseSoundPlayer.isStarted())
                stopRefreshing()
            else if (refreshingDisposable == null)
                startRefreshing()
            stateListener()
        }
    }

    fun initWithMedia(item: ExerciseMedia) {
        this.item = item
        downloadPlaceholderBitmap(item.vignette)
        // The labels show zero until updatePlayerUI reads the real position and duration from the
        // player.
        binding.exerciseSoundCurrentPositionText.text = 0.toSecondsDuration().printPlayerDurationMinuteSecond()
        binding.exerciseSoundTotalDurationText.text = 0.toSecondsDuration().printPlayerDurationMinuteSecond()
    }

    private fun downloadPlaceholderBitmap(url: String?) {
        if (URLUtil.isValidUrl(url)) {
            placeholderDisposable = Single
                .create<Bitmap> { singleEmitter ->
                    try {
                        singleEmitter.onSuccess(
                            imageLoader.load(url ?: "", R.drawable.logo_tv5_placeholder).get() // blocking call, run through ioMain below
                        )
                    } catch (t: Throwable) {
                        // tryOnError does not route the error to the global RxJava handler when
                        // the emitter is already disposed.
                        singleEmitter.tryOnError(t)
                    }
                }
                .ioMain()
                .subscribe(
                    { placeholderBitmap = it }, { saveDefaultPlaceholder() }
                )
        } else {
            saveDefaultPlaceholder()
        }
    }

    private fun loadPlaceholderBitmap() {
        placeholderBitmap?.let { bitmap ->
            val ratio = bitmap.width.toFloat() / bitmap.height
            val height = binding.soundImagePlaceholder.height
            val width = (height * ratio).toInt()
            // Before layout the view height is 0 and nothing is drawn. extended and collapsing
            // call this again after the height changes.
            if (width > 0 && height > 0) {
                binding.soundImagePlaceholder.setImageBitmap(Bitmap.createScaledBitmap(bitmap, width, height, false))
            }
        }
    }

    private fun saveDefaultPlaceholder() {
        placeholderBitmap = BitmapFactory.decodeResource(resources, R.drawable.placeholder4music4big)
    }

    override fun onDetachedFromWindow() {
        placeholderDisposable?.dispose()
        stopRefreshing()
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This resumes the ticker dropped in onDetachedFromWindow if playback went on while the
        // view was detached.
        if (exerciseSoundPlayer.isStarted()) startRefreshing()
    }

    fun initPlaylist(items: List<String>) {
        exerciseSoundPlayer.playPlaylist(items)
    }

    fun togglePlay() {
        // There are three cases: pause while playing or preparing, resume a started player, or
        // start the media file from scratch.
        if (exerciseSoundPlayer.isPlayingOrPreparing()) {
            exerciseSoundPlayer.pause()
            stopRefreshing()
        } else {
            if (exerciseSoundPlayer.isStarted()) {
                exerciseSoundPlayer.resume()
            } else {
                // With no item or file nothing plays, but the ticker below still starts.
                item?.file?.let {
                    exerciseSoundPlayer.play(it)
                }
            }
            startRefreshing()
        }
    }

    private fun startRefreshing() {
        // An existing ticker is disposed first so that repeated calls never leave two intervals
        // updating the UI.
        stopRefreshing()
        refreshingDisposable =
            Observable.interval(0, 100L, TimeUnit.MILLISECONDS).ioMain()
                .doOnNext {
                    updatePlayerUI()
                }.subscribe()
    }

    private fun stopRefreshing() {
        refreshingDisposable?.dispose()
        refreshingDisposable = null
    }

    private fun updatePlayerUI() {
        with(binding) {
            exerciseSoundCurrentPositionText.text =
                exerciseSoundPlayer.currentPositionMillis().toMillisDuration().printPlayerDurationMinuteSecond()
            exerciseSoundTotalDurationText.text =
                exerciseSoundPlayer.durationMillis.toMillisDuration().printPlayerDurationMinuteSecond()
            // The max and the progress are both in milliseconds, so SimpleSeekbarChangeListener's
            // progress divided by max yields the playback fraction.
            exerciseSoundSeekBar.max = exerciseSoundPlayer.durationMillis
            exerciseSoundSeekBar.progress = exerciseSoundPlayer.currentPositionMillis()
            if (exerciseSoundPlayer.isPlayingOrPreparing()) {
                exerciseSoundPlayPauseButton.setImageResource(R.drawable.pause_player)
            } else {
                exerciseSoundPlayPauseButton.setImageResource(R.drawable.play_player)
            }
        }
        stateListener()
    }

    private fun revert15Seconds() {
        // Going back 15 s from 10000 ms gives -5000, which is clamped to 0.
        val destination = exerciseSoundPlayer.currentPositionMillis() - (15 * 1000)
        val seekTo = if (destination < 0) 0 else destination
        exerciseSoundPlayer.seek(seekTo)
    }

    fun close() {
        exerciseSoundPlayer.close()
    }

    fun extended() {
        // The image is rescaled because expanding or collapsing the controls can change the image
        // view's height.
        loadPlaceholderBitmap()
        binding.soundPlayerControlsContainer.visible()
    }

    fun collapsing() {
        loadPlaceholderBitmap()
        binding.soundPlayerControlsContainer.gone()
    }

    val isPlayingOrPreparing: Boolean get() = exerciseSoundPlayer.isPlayingOrPreparing()

    /**
     * At 30000 ms of 120000 ms this returns 25.0.
     */
    fun progressPercent(): Float = (exerciseSoundPlayer.currentPositionMillis() * 100f) / exerciseSoundPlayer.durationMillis

    /**
     * At 2500 ms this returns 2.5.
     */
    fun progressSecond(): Float = exerciseSoundPlayer.currentPositionMillis() / 1000f
}
