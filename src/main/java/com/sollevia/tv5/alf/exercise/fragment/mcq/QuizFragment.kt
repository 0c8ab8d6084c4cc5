/*
 * Runs a multiple-choice quiz screen. It reads a QuizDataObject from the fragment arguments and
 * hands it to QuizPresenter, then shows the questions the presenter sends back through a
 * QuizItemAdapter in a vertical RecyclerView. The presenter is attached in onCreateView and
 * detached in onDestroyView, and the view binding is usable only between those two calls. An
 * optional video header feeds playback progress to the adapter. Per-question audio goes through
 * the presenter, and its loading spinner is kept in a field until the audio starts, fails or
 * completes. Results arrive through showResults, which sets them as the activity result and closes
 * the activity.
 */
package com.sollevia.tv5.alf.exercise.fragment.mcq

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollevia.alf.exercise.model.data.HtmlTranslatedText
import com.sollevia.alf.exercise.model.media.ExerciseMedia
import com.sollevia.alf.exercise.model.`object`.Audio
import com.sollevia.alf.series.model.Series
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.getDialog
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.isVisible
import com.sollevia.core.extension.visible
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.utils.GameWordsDistributor
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.FragmentQuizBinding
import com.sollevia.tv5.alf.exercise.ObjectParser
import com.sollevia.tv5.alf.exercise.fragment.BaseExerciseFragment
import com.sollevia.tv5.alf.exercise.fragment.mcq.adapter.QuizItemAdapter
import com.sollevia.tv5.alf.exercise.fragment.mcq.adapter.QuizItemAdapterInterface
import com.sollevia.tv5.alf.exercise.fragment.mcq.adapter.model.QuizAdapterItem
import com.sollevia.tv5.alf.exercise.media.video.VideoState
import com.sollevia.tv5.alf.media.ControlledMediaPlayerListener
import javax.inject.Inject

/**
 * Acts as the presenter's view, the adapter's callback target and the media player listener, so
 * the adapter and presenter both call back into this one object.
 */
class QuizFragment : BaseExerciseFragment(), QuizContract.View, QuizItemAdapterInterface, ControlledMediaPlayerListener {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var objectParser: ObjectParser

    @Inject
    lateinit var presenter: QuizPresenter

    /**
     * Stays null until the block posted in showQuiz runs, so every use goes through a safe call
     * and clicks before then do nothing.
     */
    private var adapter: QuizItemAdapter? = null
    private var _binding: FragmentQuizBinding? = null
    /**
     * Throws once onDestroyView has set _binding to null, so it may only be read while the view
     * exists.
     */
    private val binding get() = _binding!!

    /**
     * Holds the spinner of the last requested audio so that onAudioStart, onPlayAudioError or
     * onCompletion can hide it later.
     */
    private var currentAudioLoadingSpinner: ProgressBar? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentQuizBinding.inflate(inflater, container, false)
        // The presenter is attached before the view is returned, so the presenter.start call made
        // from onViewCreated already has a view to answer to.
        presenter.attachView(this)
        return binding.root
    }

    private fun setupListeners() {
        binding.backButton.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        binding.skipQuestionButton.setOnClickListener {
            adapter?.showNextQuestion(0L, true)
        }

        binding.resultsButton.setOnClickListener {
            // Sends null when the adapter has not been built yet.
            presenter.parseResults(adapter?.quizzes)
        }
    }

    private fun setupLayout() {
        showProgress()
        val data = arguments?.let {
            // From API 33 the typed lookup is used. Older versions use the untyped call with a
            // safe cast, so a value of another type gives null instead of throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(QUIZ_DATA, QuizDataObject::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(QUIZ_DATA) as? QuizDataObject
            }
        }
        // The presenter receives the data even when it is null, because there were no arguments or
        // the cast failed.
        presenter.start(data)

        // Revision quizzes always get the fixed revise title. Other quizzes get the translated
        // title, which is null when there is no data.
        binding.quizTitle.text = if (data?.isRevision == true) {
            getString(R.string.vocabulary_revise_title)
        } else {
            data?.title?.getTranslatedText(presenter.getCurrentLanguage())
        }

        binding.quizHelpView.exerciseInstructionsButton.visible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
        // Listeners are set before setupLayout so they are already in place when presenter.start
        // runs.
        setupLayout()
    }

    override fun getDisposableManager(): DisposableStore? = presenter

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(requireActivity()).inject(this)
    }

    override fun showQuiz(quizzes: List<QuizAdapterItem>, instructionText: HtmlTranslatedText?, displayedQuestionCount: Int, wordsDistributor: GameWordsDistributor?) {
        showInstructions(instructionText)
        binding.quizHelpView.exerciseInstructionsButton.setOnClickListener {
            showInstructions(instructionText)
        }
        // The adapter is built in a post so that layout has run first. Before layout, the heights
        // read by getQuizHeight would be 0.
        binding.quizRecycler.post {
            adapter = QuizItemAdapter(
                quizzes,
                displayedQuestionsCount = displayedQuestionCount,
                context = binding.quizRecycler.context,
                currentLanguage = presenter.getCurrentLanguage(),
                quizHeight = getQuizHeight(),
                isPlayerVisible = isPlayerVisible(),
                listener = this,
                questionsDistributor = wordsDistributor,
                objectParser = objectParser
            )
            binding.quizRecycler.adapter = adapter
            binding.quizRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Ends the progress shown at the start of setupLayout, once the list has its adapter.
            hideProgress()
        }
    }

    override fun showPlayer(series: Series, media: List<ExerciseMedia>) {
        binding.mediaHeaderLayout.collapsingToolbarContainer.visible()
        binding.quizHelpView.exerciseTranscriptionButton.visible()

        binding.mediaHeaderLayout.mediaView.run {
            initMedia(media, series, null, null)
        }
        handleQuizTranscription(series, presenter.getCurrentLanguage())
    }

    override fun hidePlayer() {
        // Hiding the app bar makes isPlayerVisible return false, which sends getQuizHeight to its
        // no-player branch.
        binding.mediaHeaderLayout.appBarContainer.gone()
    }

    private fun isPlayerVisible(): Boolean = binding.mediaHeaderLayout.appBarContainer.isVisible()

    override fun showResultsButton() {
        binding.skipQuestionButton.gone()
        binding.resultsButton.visible()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The quizzes are handed to the presenter before the binding is released, so their state
        // outlives the view.
        adapter?.let { scoreCardAdapter ->
            presenter.cacheQuiz(scoreCardAdapter.quizzes)
        }

        _binding = null
        presenter.detachView()
    }

    /**
     * With the player shown, root 1600, toolbar 120 and a 500 expanded-media dimension give
     * 1600-120-500=980. Without the player, the toolbar height is subtracted twice along with the
     * help view, so 1600-120-120-200 gives 1160.
     */
    private fun getQuizHeight(): Int {
        return run {
            if (isPlayerVisible()) {
                val buttonHeight = binding.quizToolbar.height
                val mediaHeight = resources.getDimension(R.dimen.media_height_expanded).toInt()
                binding.quizRoot.height - buttonHeight - mediaHeight
            } else {
                val playerButtonHeight = binding.quizToolbar.height
                val backButtonHeight = binding.quizToolbar.height
                val questionHeight = binding.quizHelpView.root.height
                binding.quizRoot.height - playerButtonHeight - backButtonHeight - questionHeight
            }
        }
    }

    override fun onProgressUpdated(progress: Float) {
        // Progress reaches the adapter only while the video is playing and no transcription is
        // shown. The superclass is always notified.
        if (binding.mediaHeaderLayout.mediaView.binding.exerciseVideoView.videoPlayer.currentState() == VideoState.Playing
            && !transcriptionTextDisplayed
        ) {
            (binding.quizRecycler.adapter as? QuizItemAdapter)?.onProgressChanged(progress)
        }
        super.onProgressUpdated(progress)
    }

    override fun scrollToLastQuestion(itemViewHeight: Int) {
        // A list bottom of 2000, an item of 300, bottom padding of 40 and a 16 margin give
        // 2000-300-40-32=1628.
        val scrollTarget =
            binding.quizRecycler.bottom - itemViewHeight - binding.quizRecycler.paddingBottom -
                    resources.getDimension(R.dimen.quizQuestionMargin).toInt() * 2
        // Scroll after a short delay
        Handler(Looper.getMainLooper()).postDelayed({
            binding.nestedScrollView.smoothScrollTo(0, scrollTarget)
        }, 10)
    }

    override fun playAudio(audio: Audio, audioLoadingSpinner: ProgressBar?) {
        currentAudioLoadingSpinner = audioLoadingSpinner
        // The current video state, this fragment as listener and the spinner are all handed to the
        // presenter, which handles playback.
        presenter.playAudio(audio, binding.mediaHeaderLayout.mediaView.binding.exerciseVideoView.videoPlayer.currentState(), this, audioLoadingSpinner)
    }

    private fun showInstructions(instructionText: HtmlTranslatedText?) {
        context?.let { context ->
            context.getDialog(R.layout.dialog_instructions, R.style.dialogStyle)?.apply {
                findViewById<ImageView>(R.id.closeButton).setOnClickListener { dismiss() }
                findViewById<TextView>(R.id.yesButton).setOnClickListener { dismiss() }

                // The text is set only when a translation exists, otherwise the layout's own text
                // stays. Flag 0 parses the HTML in legacy mode.
                instructionText?.getTranslatedText(presenter.getCurrentLanguage())?.let { text ->
                    val spannable = HtmlCompat.fromHtml(text.toString(), 0)
                    findViewById<TextView>(R.id.instructionsText).text = spannable
                }
            }?.show()
        }
    }

    override fun onTranscriptionVisibilityChange(isVisible: Boolean) {
        // The list and the bottom buttons are hidden while the transcription is shown and come
        // back when it is hidden.
        binding.quizRecycler.isVisible = !isVisible
        binding.bottomButtonsContainer.isVisible = !isVisible
    }

    override fun onCompletion() {
        // The video is toggled back on only when the presenter asks for it and the video is
        // paused, so a playing video is not toggled off.
        if (presenter.shouldResumePlayer && binding.mediaHeaderLayout.mediaView.binding.exerciseVideoView.videoPlayer.currentState() == VideoState.Paused) {
            binding.mediaHeaderLayout.mediaView.binding.exerciseVideoView.videoPlayer.togglePlay()
        }
        currentAudioLoadingSpinner?.apply {
            // The field is cleared so that later callbacks do not touch a spinner from a question
            // that has already finished.
            gone()
            currentAudioLoadingSpinner = null
        }
    }

    override fun onPlayAudioError() {
        currentAudioLoadingSpinner?.gone()
    }

    override fun onAudioStart() {
        currentAudioLoadingSpinner?.gone()
    }

    override fun resumePlayback() {
        binding.mediaHeaderLayout.mediaView.binding.exerciseVideoView.videoPlayer.togglePlay()
    }

    override fun showResults(intent: Intent) {
        activity?.run {
            // The result Intent is passed with RESULT_OK, then the hosting activity is closed.
            // Nothing happens if the fragment is detached.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    companion object {
        private const val QUIZ_DATA: String = "quiz_data"

        /**
         * Stores the data under QUIZ_DATA, the key that setupLayout reads back. A null object is
         * allowed and reaches the presenter as null.
         */
        fun newInstance(quizDataObject: QuizDataObject?): QuizFragment {
            val quizFragment = QuizFragment()
            quizFragment.arguments = Bundle().apply {
                putParcelable(QUIZ_DATA, quizDataObject)
            }
            return quizFragment
        }
    }
}
