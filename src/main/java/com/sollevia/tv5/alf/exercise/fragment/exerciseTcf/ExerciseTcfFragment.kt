/*
 * Shows one TCF question page inside a pager, in one of three modes read from the fragment
 * arguments: training, timed simulation, or result review. onCreate passes the arguments to the
 * shared presenter, which holds the question list, the chosen answers, the bookmarks and the start
 * date. onViewCreated then calls showQuestions, which picks the button set and fills the text,
 * answers and media for the question at exercisePosition. Navigation buttons and the picker dialog
 * refresh this page and ask the presenter to scroll the pager. In simulation a countdown restarts
 * on each resume and is cancelled on pause; finishTest saves the test and opens the results only
 * once.
 */
package com.sollevia.tv5.alf.exercise.fragment.exerciseTcf

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.sollevia.alf.enums.Language
import com.sollevia.alf.tcf.model.Question
import com.sollevia.alf.tcf.model.TrainingQuestionResponse
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.invisible
import com.sollevia.core.extension.visible
import com.sollevia.core.rx.DisposableStore
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.ActivityExerciceTcfBinding
import com.sollevia.tv5.alf.exercise.fragment.BaseExerciseFragment
import com.sollevia.tv5.alf.exercise.fragment.exerciseTcf.picker.QuestionsPickerDialog
import com.sollevia.tv5.alf.exercise.render.GraphicsService
import com.sollevia.tv5.alf.tcf.enum_.TcfExamMode
import com.sollevia.tv5.alf.tcf.tcfPager.DialogQuitTraining
import com.sollevia.tv5.alf.tcf.tcfPager.ExerciseTcfPagerActivity
import com.sollevia.tv5.alf.tcf.tcfPager.ExerciseTcfPagerPresenter
import com.sollevia.tv5.alf.tcf.tcfResultActivity.TcfResultActivity
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt

class ExerciseTcfFragment : BaseExerciseFragment() {

    // Variables
    private var exercisePosition = 0
    private var _binding: ActivityExerciceTcfBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws,
     * because _binding is null.
     */
    internal val binding get() = _binding!!
    /**
     * Set from the IS_RESULT argument in showQuestions and read by onResume to decide whether the
     * countdown runs.
     */
    var isResult = false
    var isSimulation = false

    /**
     * Holds the running simulation countdown so that onPause can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null

    // Presenters
    var exerciseTcfPagerPresenter: ExerciseTcfPagerPresenter? = null

    //Services
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var graphicsService: GraphicsService

	// Life cycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without attaching, so the fragment manager adds it to the container
        // itself.
        _binding = ActivityExerciceTcfBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs before onCreateView, so the presenter is prepared before showQuestions reads from it;
     * if no presenter has been assigned yet, both presenter calls are skipped.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        exercisePosition = arguments?.getInt(POSITION) ?: 0
        val trainingId = arguments?.getString(TRAINING_ID) ?: ""
        // Yields null when the number was never stored: newInstance only puts it when non-null, so
        // getInt falls back to -1, and takeIf turns that into null.
        val trainingNumber = arguments?.getInt(TRAINING_NUMBER, -1).takeIf { it != -1 }
        val skillType = arguments?.getString(SKILL_TYPE) ?: ""
        isSimulation = arguments?.getBoolean(IS_SIMULATION) ?: false
        exerciseTcfPagerPresenter?.onCreateView(isSimulation, trainingNumber, exercisePosition, skillType, requireContext())
        // A blank trainingId saves the test in simulation mode, and any other id saves it in
        // training mode.
        exerciseTcfPagerPresenter?.setSaveTest(trainingId, if (trainingId.isBlank()) TcfExamMode.SIMULATION.value else TcfExamMode.TRAINING.value, skillType, trainingNumber)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showQuestions()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

	// BaseFragment
    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(requireContext()).inject(this)
    }

	// Methods
    private fun showQuestions() {
        // The countdown label is shown only in simulation, and the training title only outside it.
        if (isSimulation) {
            binding.timer.visible()
            binding.trainingName.gone()
        } else {
            binding.timer.gone()
            binding.trainingName.visible()
        }

        isResult = arguments?.getBoolean(IS_RESULT) ?: false
        // Result mode takes precedence. A simulation being reviewed gets the result buttons and no
        // timer, not the simulation button.
        when {
            isResult -> {
                binding.timer.gone()
                setupResultsButtons()
            }
            isSimulation -> setupSimulationButton()
            else -> setupTrainingButtons()
        }

        // If the presenter has no question at this position, nothing is filled in.
        exerciseTcfPagerPresenter?.getQuestion(exercisePosition)?.let { question ->
            setupLayout(question, isResult)
            setupAnswer(question, isResult)
            setupMedia(question)
        }
    }

    private fun setupMedia(question: Question) {

        // Outside simulation, any media still playing from an earlier question is closed before
        // new media is loaded.
        if (!isSimulation) binding.mediaHeaderLayout.mediaView?.close()

        // A null or empty media list both become an empty list, which hides the collapsing header.
        val medias = question.medias?.takeIf { it.isNotEmpty() } ?: emptyList()

        if (medias.isNotEmpty()) {
            binding.mediaHeaderLayout.collapsingToolbarContainer.visible()
            binding.mediaHeaderLayout.mediaView?.initMedia(medias, null, question, null)
        } else {
            binding.mediaHeaderLayout.collapsingToolbarContainer.gone()
        }

    }

    /**
     * Wires title, question text, counter, bookmark and back button, all through the presenter; if
     * there is no presenter, only the playlist step at the end can run.
     */
    private fun setupLayout(question : Question, isResult: Boolean){

        exerciseTcfPagerPresenter?.let { presenter ->

            binding.trainingName.text = getFrenchString(requireContext())?.getString(R.string.tcf_training_navigation_title)
            binding.responseView.questionTcfText.text = getQuestionText(question.content.questions, requireContext())

            binding.questionPickerClosedText?.let {
                // The counter is one-based and zero-padded, so position 4 in a list of 20 reads
                // "05/20".
                it.text = "${String.format("%02d", exercisePosition + 1)}/${presenter.currentQuestionList.size}"
            }

            // Mirrors the validation arrow horizontally for right-to-left Arabic layouts.
            if (presenter.language == Language.Arabic) binding.validationButtonImage.scaleX = -1F

            // A question without an id is looked up with an empty string.
            changeBookmarkDrawable(presenter.isQuestionBookmarked(question.id ?: ""))

            binding.bookmarkExercise.setOnClickListener {
                // toggleQuestionBookmark returns the new state, which then drives the icon.
                question.id?.let { changeBookmarkDrawable(presenter.toggleQuestionBookmark(it)) }
            }

            // The question picker opens only in training or result review; during a running
            // simulation the layout stays inert and setupSimulationButton greys it out.
            if (!isSimulation || isResult) binding.bookmarkLayout.setOnClickListener {
                presenter.getQuestion(exercisePosition)?.let {
                    val dialog = QuestionsPickerDialog(
                        context = binding.bookmarkLayout.context,
                        layoutResId = R.layout.dialog_question_picker,
                        themeResId = R.style.fullScreenDialog
                    )
                    // Picking a question or toggling a bookmark in the dialog calls back into this
                    // fragment, so the header icon and the page stay in step with the dialog.
                    dialog.setup(
                        items = presenter.pickerItems,
                        question = it,
                        currentNavPosition = exercisePosition,
                        isResult = isResult,
                        onQuestionClicked = { position -> onQuestionPicked(position) },
                        onDialogBookmarkClicked = ::onDialogBookmarkSelected,
                    )
                    dialog.show()
                }
            }

            binding.trainingBack.setOnClickListener {
                // In result review, back just leaves; otherwise the user must confirm quitting
                // through the dialog.
                if (isResult)   this@ExerciseTcfFragment.activity?.onBackPressed()
                else            displayQuitPopup()
            }

        }

        // Only the first page asks the hosting activity to start its media playlist.
        if (exercisePosition == 0) (activity as? ExerciseTcfPagerActivity)?.startPlaylist(exercisePosition)

    }

    /**
     * Builds the numbered question line: the prefix, for example "3. ", is coloured light blue,
     * and the question body that follows keeps the default colour.
     */
    private fun getQuestionText(question: TrainingQuestionResponse, context : Context) : SpannableStringBuilder {
        val spannableString = SpannableStringBuilder("${exercisePosition + 1}. ")
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.tcf_light_blue)), 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // A position missing from the list gives an empty skill, which falls into the
        // instruction-only branch.
        val skill = exerciseTcfPagerPresenter?.currentQuestionList?.getOrNull(exercisePosition)?.skill ?: ""
        // "CE" and "SL" questions show the full question text, the others only the first instruction
        val useQuestionText = if(skill != "CE") skill == "SL" else true

        if(useQuestionText) {
            question.question?.text?.forEach {
                // Segments of type newLine become line breaks, and other segments are appended
                // with any U+2028 line separator stripped.
                spannableString.append(if(it.type == "newLine") "\n" else it.value?.replace("\u2028",""))
            }
        } else spannableString.append(question.question?.instruction?.get(0)?.value)


        return spannableString
    }

    /**
     * Copies the current configuration with a French locale, so these labels stay French whatever
     * the device language is.
     */
    private fun getFrenchString(context: Context): Resources? {
        val configuration = context.resources.configuration
        val configurationFR: Configuration = Configuration(configuration)
        configurationFR.setLocale(Locale.FRENCH)
        return context.createConfigurationContext(configurationFR).resources
    }

    private fun setupResultsButtons() {
        binding.trainingButtonsLayout.gone()
        binding.resutltsButtonsLayout.visible()

        // Position 0 greys out the previous arrow and the last position greys out the next arrow;
        // the clicks stay wired, and the move methods ignore positions out of range.
        if(exercisePosition == 0){
            binding.resultsPreviousButton.setImageResource(R.drawable.exercise_left_inactive)
        }else if(exercisePosition + 1 == exerciseTcfPagerPresenter?.currentQuestionList?.size){
            binding.resultsNextButton.setImageResource(R.drawable.exercise_right_inactive)
        }

        binding.resultsPreviousButton.setOnClickListener{
            previousQuestion()
        }

        binding.resultsNextButton.setOnClickListener{
            nextQuestion()
        }

        binding.resultsButton.setOnClickListener {
            // The results button leaves the review screen through the activity's back handling.
            activity?.onBackPressed()
        }
    }

    private fun setupTrainingButtons(){
        // On the last question the validation button becomes a finish button; otherwise it moves
        // to the next question.
        if (exerciseTcfPagerPresenter?.currentQuestionList != null && exercisePosition + 1 ==exerciseTcfPagerPresenter?.currentQuestionList?.size) {
            binding.validationButtonText.text = getFrenchString(requireContext())?.getString(R.string.leveltesting_finish)
            binding.validationButtonText.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue_cadet))
            binding.exerciseValidateButton.setBackgroundResource(R.drawable.orange_background_with_border)
            binding.validationButtonImage.setImageResource(R.drawable.check_orange)
            binding.exerciseValidateButton.setOnClickListener {
                // Saves the test through the presenter and passes its id to the results screen,
                // then closes the pager activity.
                val testId = exerciseTcfPagerPresenter?.saveTest()
                TcfResultActivity.start(requireContext(), testId, isSimulation, false)
                (context as? ExerciseTcfPagerActivity)?.finish()
            }
        } else {
            binding.validationButtonText.text = getFrenchString(requireContext())?.getString(R.string.leveltesting_next)
            binding.exerciseValidateButton.setOnClickListener {
                nextQuestion()
            }
        }
    }

    private fun setupSimulationButton(){
        // Simulation reuses the training buttons, then hides the bookmark controls and gives the
        // bookmark layout a grey background.
        setupTrainingButtons()
        binding.bookmarkExercise.invisible()
        binding.bookmarkButtonArrow.gone()
        binding.bookmarkLayout.background =  context?.getDrawable(R.drawable.grey_rounded_background)
    }

    private fun previousQuestion(){
        val nextPosition = exercisePosition - 1
        // Does nothing on the first question, because position -1 does not exist.
        if(nextPosition >= 0){
            exerciseTcfPagerPresenter?.let {
                showQuestions()
                it.scrollToQuestion(nextPosition)
            }
        }
    }

    private fun nextQuestion(){
        val nextPosition = exercisePosition + 1
        exerciseTcfPagerPresenter?.let {
            // Does nothing on the last question; with 10 questions, position 9 would give 10,
            // which is not below the size.
            if(nextPosition < it.currentQuestionList.size){
                showQuestions()
                it.scrollToQuestion(nextPosition)
            }
        }
    }

    /**
     * Called by the picker dialog with the chosen index, which the presenter then scrolls to.
     */
    fun onQuestionPicked(index: Int) {
        showQuestions()
        exerciseTcfPagerPresenter?.scrollToQuestion(index)
    }

    private fun setupAnswer(question: Question, isResult: Boolean){
        val listQuestion = question.content.questions
        val listOfAnswer = listOf(
            binding.responseView.firstAnswer,
            binding.responseView.secondAnswer,
            binding.responseView.thirdAnswer,
            binding.responseView.fourthAnswer
        )

        // Always fills exactly four answer rows, taking each row's text from the first text entry
        // of the matching response.
        listOfAnswer.forEachIndexed { index, answerBinding ->
            val answer = listQuestion.response?.get(index)
            answerBinding.text.text = answer?.text?.get(0)?.value
            // Answer rows stay left-to-right even when the interface is right-to-left.
            answerBinding.containerWithBackground.layoutDirection = View.LAYOUT_DIRECTION_LTR

            if(isResult){
                answerBinding.checkBox.setBackgroundResource(R.drawable.results_radio_background_selector)
                answerBinding.text.setTextColor(ContextCompat.getColor(answerBinding.root.context, R.color.blue_navy))

                binding.resultsButtonText.text = getFrenchString(requireContext())?.getString(R.string.exercise_series_final_result)
                val testId = arguments?.getInt(TEST_ID)
                // The stored answer is found by matching api_id to the question id within the
                // answers for the test id from the arguments; with no matching record the
                // comparison is null against the index, so the row is not selected.
                val isSelected = testId?.let { exerciseTcfPagerPresenter?.getTestAnswers(it)?.firstOrNull { it.api_id == question.id }}?.selected_answer == index
                if(isSelected) answerBinding.containerWithBackground.isSelected = true

                // A correct answer always gets the correct background, even when it was the one
                // selected; a wrong answer the user picked gets the incorrect background.
                when{
                    answer?.type == "correct" -> {
                        answerBinding.containerWithBackground.setBackgroundResource(R.drawable.tcf_correct_answer_background)
                        (answerBinding.text.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                            // Scales marginRight from dp to pixels, for example 30 at density 2
                            // gives 60 px.
                            rightMargin = (marginRight * answerBinding.root.resources.displayMetrics.density).roundToInt()
                        }
                    }

                    isSelected -> {
                        answerBinding.containerWithBackground.setBackgroundResource(R.drawable.tcf_incorrect_answer_background)
                        (answerBinding.text.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                            rightMargin = (marginRight * answerBinding.root.resources.displayMetrics.density).roundToInt()
                        }
                    }
                }
            }else{
                // Restores the previously chosen answer from the presenter when the page is
                // rebuilt.
                answerBinding.containerWithBackground.isSelected = exerciseTcfPagerPresenter?.getAnswer(question.id) == index
                answerBinding.containerWithBackground.setOnClickListener {
                    exerciseTcfPagerPresenter?.setAnswer(question.id, index)
                    // The tapped row flips its selection and every other row is cleared, so at
                    // most one row is selected at a time.
                    listOfAnswer.forEachIndexed { answerIndex, view ->
                        if(answerIndex == index) view.containerWithBackground.isSelected = !view.containerWithBackground.isSelected
                        else view.containerWithBackground.isSelected = false
                    }
                }
            }
        }

        val medias = question.medias?.takeIf { it.isNotEmpty() } ?: emptyList()

        if (medias.isNotEmpty()) {
            binding.mediaHeaderLayout.collapsingToolbarContainer.visible()
            binding.mediaHeaderLayout.mediaView?.initMedia(medias, null, question, null)
        } else {
            binding.mediaHeaderLayout.collapsingToolbarContainer.gone()
        }
    }

    /**
     * Bookmark callback from the picker dialog; it toggles the current position's question and
     * updates the header icon to match.
     */
    fun onDialogBookmarkSelected() {
        exerciseTcfPagerPresenter?.let { presenter ->
            presenter.getQuestion(exercisePosition)?.id?.let { id ->
                val isQuestionBookmarked = presenter.toggleQuestionBookmark(id)
                changeBookmarkDrawable(isQuestionBookmarked)
            }
        }
    }

    private fun changeBookmarkDrawable(isBookmarked : Boolean){
        if(isBookmarked){
            binding.bookmarkExercise?.setImageResource(R.drawable.ic_bookmark_selected)
            binding.bookmarkExercise?.setBackgroundResource(R.drawable.exercise_bookmark_blue)
        }else{
            binding.bookmarkExercise?.setImageResource(R.drawable.ic_bookmark)
            binding.bookmarkExercise?.setBackgroundResource(R.drawable.exercise_bookmark_background_white)
        }
    }

    private fun startTimer(timeSpend: Long) {
        (activity as? ExerciseTcfPagerActivity)?.let {
            // Ticks once per second over the remaining time passed in.
            countDownTimer = object : CountDownTimer(timeSpend, millisToSeconds) {
                override fun onTick(millisUntilFinished: Long) {
                    // The remaining millis are shown as minutes and seconds; 125000 gives 2
                    // minutes and 5000 / 1000 = 5 seconds, so "02:05".
                    binding.timeLeft?.text = String.format(Locale.FRENCH, "%02d:%02d", millisUntilFinished / sixtySecondsInMillis, millisUntilFinished % sixtySecondsInMillis / millisToSeconds)
                }

                override fun onFinish() {
                    binding.timeLeft?.text = "00:00"
                    // When time runs out the test is saved and the results are opened.
                    finishTest()
                }
            }
            countDownTimer?.start()
        }
    }

    override fun onResume() {
        super.onResume()
        if(isSimulation){
            if(!isResult){
                // Without a start date the elapsed time is measured from epoch zero, so no time is
                // left and the test finishes at once.
                val timeSpend = exerciseTcfPagerPresenter?.startedDate?.timeInMillis ?: 0L
                // Remaining time is 90 minutes minus the time elapsed since the start; 30 minutes
                // in gives 5400000 - 1800000 = 3600000, shown as "60:00".
                val timeLeft = ninetyMinutesInMillis - (Calendar.getInstance().timeInMillis - timeSpend)
                if(timeLeft > 0) startTimer(timeLeft) else finishTest()
            }else{
                // A reviewed simulation hides the timer while keeping its space.
                binding.timer?.invisible()
            }
        }
    }

    fun finishTest(){
        (activity as? ExerciseTcfPagerActivity)?.let {
            // The activity flag is cleared before launching the results, so a later call from the
            // timer or the quit dialog does nothing.
            if (it.shouldFinish) {
                val testId = exerciseTcfPagerPresenter?.saveTest()
                binding.mediaHeaderLayout.mediaView?.close()
                it.shouldFinish = false
                TcfResultActivity.start(requireContext(), testId, isSimulation, false)
                it.finish()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Cancelling is enough, since onResume recomputes the remaining time from the start date,
        // and the clock keeps running while paused.
        countDownTimer?.cancel()
    }

    fun displayQuitPopup() {
        context?.let {
            val dialogQuitTraining = DialogQuitTraining(it, R.style.dialogStyle)
            dialogQuitTraining.window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // The quit dialog switches to right-to-left for Arabic and to simulation wording in
            // simulation.
            if (exerciseTcfPagerPresenter?.language == Language.Arabic) dialogQuitTraining.displayRtl()
            if (isSimulation) dialogQuitTraining.displaySimulationText()
            // Confirming the quit saves the test and opens the results like a normal finish.
            dialogQuitTraining.setFinishButton { finishTest() }
            dialogQuitTraining.show()
        }
    }

    /**
     * Returns no disposable store.
     */
    override fun getDisposableManager(): DisposableStore? = null

    companion object {

	    // Constants
        private const val POSITION = "position"
        private const val TEST_ID = "testId"
        private const val TRAINING_ID = "trainingId"
        private const val SKILL_TYPE = "skillType"
        private const val IS_RESULT = "isResult"
        private const val IS_SIMULATION = "isSimulation"
        private const val TRAINING_NUMBER = "trainingNumber"

        /**
         * 90 × 60 × 1000 ms: the length of a simulation.
         */
        private const val ninetyMinutesInMillis = 5400000
        private const val sixtySecondsInMillis = 60000
        private const val millisToSeconds = 1000L

        /**
         * In dp; converted to pixels before being applied as the right margin of a marked answer.
         */
        private const val marginRight = 30

        fun newInstance(
            position: Int,
            testId: Int,
            trainingId: String,
            skillType: String,
            isResult: Boolean,
            isSimulation: Boolean,
            trainingNumber: Int?
        ) = ExerciseTcfFragment().apply {
            arguments = Bundle().apply {
                putInt(POSITION, position)
                putInt(TEST_ID, testId)
                putString(TRAINING_ID, trainingId)
                putString(SKILL_TYPE, skillType)
                putBoolean(IS_RESULT, isResult)
                putBoolean(IS_SIMULATION, isSimulation)
                // Left out when null, so onCreate reads the -1 default and treats the training
                // number as absent.
                trainingNumber?.let { putInt(TRAINING_NUMBER, it) }
            }
        }

    }
}
