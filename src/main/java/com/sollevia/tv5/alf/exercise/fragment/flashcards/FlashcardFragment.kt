/*
 * Shows one vocabulary word as a flashcard page. newInstance stores the word and a reveal flag in
 * the arguments, and onViewCreated reads the word back and fills the layout through setupView. The
 * presenter's language decides between a French definition and translated text. Audio taps show a
 * spinner and pass the fragment itself as the listener, so its playback callbacks hide that
 * spinner. The binding exists only between onCreateView and onDestroyView, which is why most
 * access goes through the nullable backing field.
 */
package com.sollevia.tv5.alf.exercise.fragment.flashcards

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sollevia.alf.enums.Language
import com.sollevia.alf.vocabulary.api.VocabWordItem
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.visible
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.view.BaseFragment
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.FragmentFlashcardBinding
import com.sollevia.tv5.alf.exercise.fragment.flashcards.pager.FlashcardsPagerActivity
import com.sollevia.tv5.alf.exercise.model.`object`.TextObjectType
import com.sollevia.tv5.alf.media.ControlledMediaPlayerListener
import javax.inject.Inject

class FlashcardFragment : BaseFragment(), FlashcardContract.View, ControlledMediaPlayerListener {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var presenter: FlashcardPresenter

    private var _binding: FragmentFlashcardBinding? = null
    /**
     * Throws IllegalStateException if used before onCreateView or after onDestroyView.
     */
    private val binding get() = checkNotNull(_binding) { "Binding is only valid between onCreateView and onDestroyView." }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View {
        _binding = FragmentFlashcardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // From API 33 the typed getParcelable overload is used; older releases only have the
        // deprecated untyped form.
        val word: VocabWordItem? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(wordKey, VocabWordItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable(wordKey)
        }
        // Without a word argument, setupView is skipped and the page stays empty, with no audio
        // handlers or reveal.
        word?.let { setupView(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the destroyed view hierarchy from being held while the
        // fragment lives on.
        _binding = null
    }

    private fun setupView(word: VocabWordItem) {
        val userLanguage = presenter.currentLanguage // translations we display to users
        val wordAudio = word.audio
        // The audio button is shown and wired only when the word has an audio URL.
        if (wordAudio != null) {
            _binding?.run {
                audioButtonContainer.visible()
                wordAudioButton.setOnClickListener {
                    audioLoadingSpinner.visible()
                    // Inside run the receiver is the binding, so the fragment is named explicitly
                    // as the listener that later hides the spinner.
                    presenter.audioItemClicked(wordAudio, this@FlashcardFragment)
                }
            }
        }

        word.audioContext?.let { audioContext ->
            if (!resources.getBoolean(R.bool.is_rtl_direction)) {
                binding?.wordContext?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.volume_blue_no_bg, 0)
            } else {
                binding?.wordContext?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.volume_blue_no_bg, 0, 0, 0)
            }

            binding?.wordContext?.setOnClickListener {
                binding?.wordContextLoading?.visible()
                // Here this is the fragment, because let does not change the receiver, so the
                // fragment's callbacks hide wordContextLoading.
                presenter?.audioItemClicked(audioContext, this)
            }
        }

        _binding?.run {
            wordTitle.text = word.title?.getTranslatedText(Language.French) // Flashcards' front side should always be in French
            // Only the word type follows the user's language; the title and context on the front
            // stay in French.
            wordType.text = word.wordType?.getTranslatedText(userLanguage)
            wordContext.text = word.context?.getTranslatedText(Language.French)
        }

        // French users get the French definition. Everyone else gets the title and context
        // translated into their language, shown in the translated context container.
        if (userLanguage == Language.French) {
            displayFrenchDefinition(word)
        } else {
            _binding?.run {
                titleTranslation.text = word.title?.getTranslatedText(userLanguage)
                contextTranslation.text = word.context?.getTranslatedText(userLanguage)
                translatedContextContainer.visible()
            }
        }

        // The reveal flag written by newInstance makes the page open with its answers already
        // showing.
        arguments?.run {
            if (getBoolean(revealCardKey)) {
                revealFlashcard()
            }
        }

        // The safe cast makes the tap do nothing unless the host activity is a
        // FlashcardsPagerActivity.
        binding.questionMarks.setOnClickListener {
            (activity as? FlashcardsPagerActivity)?.reveal()
        }
    }

    /**
     * Only the first definition entry is used. An IMAGE entry with a non-empty URL loads into the
     * image view with a placeholder, and a TEXT entry fills the text view. Any other type, or no
     * entry, leaves both hidden.
     */
    private fun displayFrenchDefinition(word: VocabWordItem) {
        word.definition?.value?.firstOrNull()?.let { definitionFrench ->
            if (definitionFrench.type == TextObjectType.IMAGE.type && definitionFrench.url?.isNotEmpty() == true) {
                val wordDefinitionImage = binding?.wordDefinitionImage
                if (wordDefinitionImage != null && definitionFrench.url != null) {
                    imageLoader.load(definitionFrench.url.orEmpty(), binding.wordDefinitionImage, R.drawable.logo_tv5_placeholder)
                    binding?.wordDefinitionImage?.visible()
                }
            }
            if (definitionFrench.type == TextObjectType.TEXT.type) {
                _binding?.run {
                    wordDefinitionText.text = definitionFrench.value
                    wordDefinitionText.visible()
                }
            }
        }
    }

    //-----------------------------------------------------------------------------------------------------------------------
    // View functions
    //-----------------------------------------------------------------------------------------------------------------------
    override fun revealFlashcard() {
        // Does nothing once the view is destroyed, because the binding is null.
        _binding?.run {
            answersContainer.visible()
            questionMarks.gone()
        }
    }

    /**
     * The cast throws ClassCastException unless the injected presenter is a DisposableStore.
     */
    override fun getDisposableManager() = presenter as DisposableStore

    override fun injectDependencies() {
        // Needs an attached activity, because requireActivity throws otherwise.
        Tv5AlfApplication.getApplicationComponent(requireActivity()).inject(this)
    }

    /**
     * All three playback callbacks hide both spinners, since the fragment does not record which
     * button started playback.
     */
    override fun onCompletion() {
        _binding?.wordContextLoading?.gone()
        _binding?.audioLoadingSpinner?.gone()
    }

    override fun onPlayAudioError() {
        _binding?.wordContextLoading?.gone()
        _binding?.audioLoadingSpinner?.gone()
    }

    override fun onAudioStart() {
        _binding?.wordContextLoading?.gone()
        _binding?.audioLoadingSpinner?.gone()
    }

    //-----------------------------------------------------------------------------------------------------------------------
    // Companion Object
    //-----------------------------------------------------------------------------------------------------------------------
    companion object {
        /**
         * Argument keys, written by newInstance and read in onViewCreated and setupView.
         */
        val wordKey = "wordKey"
        val revealCardKey = "revealCardKey"

        fun newInstance(word: VocabWordItem, revealCard: Boolean): FlashcardFragment =
                FlashcardFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(wordKey, word)
                        putBoolean(revealCardKey, revealCard)
                    }
                }
    }
}
