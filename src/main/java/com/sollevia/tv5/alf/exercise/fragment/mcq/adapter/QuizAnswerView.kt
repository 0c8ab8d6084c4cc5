/*
 * Shows one quiz answer as text or as a tappable image, tracks whether the user has toggled it,
 * and later restyles it to show the outcome. initialize must run first, because it injects
 * imageLoader and inflates the binding that every other method reads. selectAnswer drives the
 * selected state of the container, button and text. showResult swaps the container to a result
 * background whose selected state marks correctness.
 */
package com.sollevia.tv5.alf.exercise.fragment.mcq.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.sollevia.alf.enums.Language
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.visible
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.ViewQuizAnswerBinding
import com.sollevia.tv5.alf.exercise.fragment.mcq.adapter.model.QuizAnswerAdapterItem
import com.sollevia.tv5.alf.exercise.media.FullscreenImageViewActivity

import javax.inject.Inject

class QuizAnswerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * These are matched against the translated type, and any other type runs neither setter,
         * leaving both views as the layout defines them.
         */
        const val ANSWER_TYPE_TEXT = "text"
        const val ANSWER_TYPE_IMAGE = "image"
    }

    private var _binding: ViewQuizAnswerBinding? = null
    /**
     * The !! throws NullPointerException if this is read before initialize inflates the layout.
     */
    val binding: ViewQuizAnswerBinding get() = _binding!!

    @Inject
    lateinit var imageLoader: ImageLoader

    private var isMultiChoice: Boolean = false
    private var isAnswerSelected: Boolean = false

    fun initialize(isMultiChoice: Boolean, answer: QuizAnswerAdapterItem, currentLanguage: Language) {
        Tv5AlfApplication.getApplicationComponent(context).inject(this)

        _binding = ViewQuizAnswerBinding.inflate(LayoutInflater.from(context), this, true)
        this.isMultiChoice = isMultiChoice
        // Multi choice swaps in a checkbox selector driven by isSelected, while single choice
        // keeps the layout's default button background.
        if (isMultiChoice) {
            binding.answerSelectionButton.setBackgroundResource(R.drawable.checkbox_background_selector)
        }

        when (answer.translations.getTranslatedType(currentLanguage)) {
            ANSWER_TYPE_TEXT -> setAnswerText(answer.translations.getTranslatedText(currentLanguage))
            ANSWER_TYPE_IMAGE -> setAnswerImage(answer.translations.getTranslatedUrl(currentLanguage))
        }
    }

    private fun setAnswerText(text: SpannableStringBuilder) {
        binding.answerImage.gone()
        binding.answerText.visible()
        binding.answerText.text = text
    }

    private fun setAnswerImage(url: String?) {
        binding.answerText.gone()
        binding.answerImage.visible()

        // With a null URL the image view is shown but gets no image load and no click listener.
        url?.let {
            imageLoader.load(url, binding.answerImage, R.drawable.logo_tv5_placeholder)
            binding.answerImage.setOnClickListener { FullscreenImageViewActivity.start(context, url) }
        }
    }

    fun selectAnswer() {
        // This toggles rather than sets, so a second tap on a multi-choice answer deselects it.
        isAnswerSelected = !isAnswerSelected

        binding.answerContainer.isSelected = isAnswerSelected
        binding.answerSelectionButton.isSelected = isAnswerSelected
        binding.answerText.isSelected = isAnswerSelected
    }

    fun isAnswerSelected(): Boolean = isAnswerSelected

    fun showResult(isCorrect: Boolean, isSelected: Boolean) {
        // From here the container's selected state means correct rather than picked by the user.
        binding.answerContainer.setBackgroundResource(R.drawable.quiz_answer_result_background_selector)
        binding.answerContainer.invalidate()
        binding.answerContainer.isSelected = isCorrect

        // A picked answer gets a fixed drawable instead of a state selector, so clearing
        // isSelected later would not change the button, while an unpicked one only drops its
        // selected state.
        if (isSelected) {
            val resId = if (isMultiChoice) {
                R.drawable.checkbox_background_user_selection
            } else {
                R.drawable.results_radio_background_selected
            }
            binding.answerSelectionButton.setBackgroundResource(resId)
        } else {
            binding.answerSelectionButton.isSelected = false
        }

        // The text returns to its unselected style in both cases.
        binding.answerText.isSelected = false
    }
}
