/*
 * Shows one question of the level test. newInstance stores the position, the last-question flag
 * and the metadata in arguments, and onViewCreated reads them back, attaches the presenter and
 * asks it for that item. The presenter then calls displayLevelTestItem, which fills the media
 * header and the question list. The next button has the presenter check the answer, then either
 * finishes the activity and opens the result screen or asks masterPresenter to move on. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.sollevia.tv5.alf.leveltest.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.sollevia.alf.exercise.model.type.LeveTestMetadata
import com.sollevia.alf.exercise.model.type.LevelTestItem
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.changeVisibility
import com.sollevia.core.extension.invisible
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.view.BaseFragment
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.FragmentLevelTestBinding
import com.sollevia.tv5.alf.exercise.fragment.exercise1.adapter.QuestionResponseAdapter
import com.sollevia.tv5.alf.exercise.media.FullscreenImageViewActivity
import com.sollevia.tv5.alf.exercise.model.data.QuestionResponse
import com.sollevia.tv5.alf.exercise.render.GraphicsService
import com.sollevia.tv5.alf.leveltest.pager.LevelTestPagerPresenter
import com.sollevia.tv5.alf.leveltest.result.LevelTestResultActivity

import javax.inject.Inject

class LevelTestFragment : BaseFragment(), LevelTestContract.View {

  @Inject
  lateinit var presenter: LevelTestPresenter

  @Inject
  lateinit var imageLoader: ImageLoader

  @Inject
  lateinit var graphicsService: GraphicsService

  private var _binding: FragmentLevelTestBinding? = null

  /**
   * Throws if used outside the window from onCreateView to onDestroyView, because _binding is null
   * there.
   */
  private val binding
    get() = _binding!!

  /**
   * Null until setupView runs; onNextButtonClicked treats null the same as false.
   */
  private var isLastQuestion: Boolean? = null
  /**
   * Public and not injected, so whoever creates the fragment assigns it; if it stays null, next on
   * a non-last question only checks the result.
   */
  var masterPresenter: LevelTestPagerPresenter? = null

  companion object {

    private const val TEST_ITEM_POSITION = "LevelTestItemPosition"
    private const val TEST_LAST_QUESTION = "TestLastQuestion"
    private const val TEST_METADATA = "TestMetadata"

    /**
     * Values go into arguments rather than fields, so they survive fragment recreation; metadata
     * may be null.
     */
    fun newInstance(testItemPosition: Int, isLastQuestion: Boolean, testMetadata: LeveTestMetadata?) = LevelTestFragment().apply {
      arguments = Bundle().apply {
        putInt(TEST_ITEM_POSITION, testItemPosition)
        putBoolean(TEST_LAST_QUESTION, isLastQuestion)
        putParcelable(TEST_METADATA, testMetadata)
      }
    }
  }

  /**
   * The presenter doubles as the disposable store handed to the base fragment.
   */
  override fun getDisposableManager(): DisposableStore = presenter

  override fun injectDependencies() {
    Tv5AlfApplication.getApplicationComponent(requireActivity()).inject(this)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    _binding = FragmentLevelTestBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Attached before getTestItem so the presenter has a view to call back when the item is ready.
    presenter.attachView(this)
    // With no arguments nothing is loaded and no listeners are set, so the next button does
    // nothing.
    arguments?.let {
      val testItemPosition = it.getInt(TEST_ITEM_POSITION)
      val isLastQuestion = it.getBoolean(TEST_LAST_QUESTION)
      val metadata = it.getParcelable<LeveTestMetadata>(TEST_METADATA)

      presenter.getTestItem(testItemPosition)

      setupView(metadata, isLastQuestion, testItemPosition)
      setupListeners()
    }
  }

  override fun displayLevelTestItem(levelTestItem: LevelTestItem) {
    // Null content, a null list or null entries are skipped; when there is nothing to show, the
    // current adapter is left in place.
    levelTestItem.content?.questionResponses?.filterNotNull()?.let { showQuestions(it) }
    // A question without media hides the media header, as the TCF does.
    binding.mediaHeaderLayout.collapsingToolbarContainer.changeVisibility(!levelTestItem.medias.isNullOrEmpty())
    // initMedia runs for any non-null list, including an empty one whose header was just hidden.
    levelTestItem.medias?.let { binding.mediaHeaderLayout.mediaView.initMedia(it) }
  }

  override fun showQuestions(questionResponses: List<QuestionResponse>) {
    // A new adapter is built on each call, with the presenter passed for two of its parameters.
    binding.questionResponsesRecyclerView.adapter =
        QuestionResponseAdapter(requireActivity(), questionResponses.toMutableList(), presenter, presenter, imageLoader, graphicsService = graphicsService)
    binding.questionResponsesRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
  }

  override fun displayFullScreenImage(mediaUrl: String) {
    activity?.let { FullscreenImageViewActivity.start(it, mediaUrl) }
  }

  private fun setupView(metadata: LeveTestMetadata?, isLastQuestion: Boolean, position: Int) {
    this.isLastQuestion = isLastQuestion
    val language = presenter.language
    binding.apply {
      header.exerciseOptionsButton.invisible()
      // Positions are zero-based, so position 0 shows as 1.
      header.exercisePositionNumber.text = "${position + 1}"
      header.exerciseTitleText.text = metadata?.title?.getTranslatedText(language)
      nextButtonText.text = if (isLastQuestion) getString(R.string.leveltesting_finish) else getString(R.string.leveltesting_next)
      // Styling needs a context; if it is absent, the text is still set but the background, colour
      // and icon keep their layout defaults.
      context?.let { context ->
        nextButton.setBackgroundResource(if (isLastQuestion) R.drawable.orange_background_with_border else R.drawable.blue_gradient_background)
        nextButtonText.setTextColor(ContextCompat.getColor(context, if (isLastQuestion) R.color.blue_cadet else R.color.white))
        nextButtonImage.setImageDrawable(ContextCompat.getDrawable(context, if (isLastQuestion) R.drawable.check_orange else R.drawable.arrow_white))
      }
    }
    // In right-to-left layouts the forward arrow is turned to point the reading direction; the
    // last question's check icon is never rotated.
    if (activity?.window?.decorView?.layoutDirection == View.LAYOUT_DIRECTION_RTL && !isLastQuestion)
        binding.nextButtonImage.rotation = 180f
      else binding.nextButtonImage.rotation = 0f
  }

  private fun setupListeners() {
    binding.apply {
      nextButton.setOnClickListener { onNextButtonClicked() }
      header.backToSeriesButton.setOnClickListener { goBack() }
      // The media view follows the app bar's collapse offset.
      mediaHeaderLayout.appBarContainer.addOnOffsetChangedListener(mediaHeaderLayout.mediaView)
    }
  }

  private fun onNextButtonClicked() {
    // The answer is checked before navigating, in both branches.
    presenter.checkResult()
    if (isLastQuestion == true) {
      activity?.let {
        // The test activity is finished so that going back from the result screen does not return
        // to the test.
        it.finish()
        LevelTestResultActivity.start(it)
      }
    } else masterPresenter?.navigateToNext()
  }

  /**
   * Defers to the activity's own back handling.
   */
  private fun goBack() = activity?.onBackPressed()

  override fun onDestroyView() {
    // The media view is closed while the binding is still set, before _binding is cleared.
    binding.mediaHeaderLayout.mediaView.close()
    _binding = null
    super.onDestroyView()
  }
}
