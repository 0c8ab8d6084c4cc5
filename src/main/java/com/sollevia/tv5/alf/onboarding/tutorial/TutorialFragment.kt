/*
 * Shows one tutorial page. getImagePage packs the title, text and image resource ids into the
 * arguments bundle, and onViewCreated reads them back into the inflated layout. The view binding
 * lives only between onCreateView and onDestroyView. The continue button asks the hosting
 * TutorialActivity to move to the next page.
 */
package com.sollevia.tv5.alf.onboarding.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.view.BaseFragment
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.FragmentTutorialBinding
import javax.inject.Inject

class TutorialFragment : BaseFragment() {

    @Inject
    lateinit var presenter: TutorialFragmentPresenter

    private var _binding: FragmentTutorialBinding? = null
    /**
     * Throws IllegalStateException if used outside the view's lifetime, while _binding is null.
     */
    private val binding get() = checkNotNull(_binding)

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(requireContext()).inject(this)
    }

    override fun getDisposableManager(): DisposableStore = presenter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentTutorialBinding.inflate(inflater, container, false)

        binding.root.findViewById<TextView>(R.id.continueButton).setOnClickListener {
            onContinueClicked()
        }

        return binding.root
    }

    private fun onContinueClicked() {
        val currentActivity = activity
        // In any other host the button does nothing.
        if (currentActivity is TutorialActivity) {
            currentActivity.showNextItem()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs the arguments set by getImagePage; a missing key reads as 0.
        binding.tutorialPageTitle.setText(arguments!!.getInt(ARG_TITLE))
        binding.tutorialPageText.setText(arguments!!.getInt(ARG_TEXT1))
        binding.tutorialPageImage.setImageResource(arguments!!.getInt(ARG_IMAGE))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding the old views after they are
        // destroyed.
        _binding = null
    }

    companion object {

        private const val ARG_TITLE = "title"
        private const val ARG_TEXT1 = "text"
        private const val ARG_IMAGE = "image"

        fun getImagePage(
            title: Int,
            text: Int,
            image: Int
        ): TutorialFragment {
            val args = Bundle()
            args.putInt(ARG_TITLE, title)
            args.putInt(ARG_TEXT1, text)
            args.putInt(ARG_IMAGE, image)
            val fragment = TutorialFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
