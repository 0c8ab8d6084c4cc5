/*
 * Shows one level's icon, name and description, chosen from the level id in the fragment
 * arguments, with a close button that removes the fragment from its activity. Instances are built
 * through getLevelInfo, which writes that id. The view binding exists only between onCreateView
 * and onDestroyView, and the injected presenter acts as the fragment's disposable store.
 */
package com.sollevia.tv5.alf.onboarding.levelSelection.levelDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.view.BaseFragment
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.FragmentLevelInfoBinding
import com.sollevia.tv5.alf.level.Level

import javax.inject.Inject

class LevelInfoFragment : BaseFragment() {

    @Inject
    lateinit var presenter: LevelInfoFragmentPresenter

    /**
     * Reading binding before onCreateView or after onDestroyView throws a NullPointerException.
     */
    private var _binding: FragmentLevelInfoBinding? = null
    private val binding get() = _binding!!

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(requireContext()).inject(this)
    }

    /**
     * Hands the injected presenter to the base fragment as its store for Rx disposables.
     */
    override fun getDisposableManager(): DisposableStore {
        return presenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLevelInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, null is passed to Level.find; a bundle that lacks the key gives 0.
        val level = Level.find(arguments?.getInt(ARG_LEVEL))

        // Any other result, including null, leaves the layout's default content in place.
        when (level) {
            Level.A1 -> {
                binding.levelIcon.setImageDrawable(resources.getDrawable(R.drawable.a1_level))
                binding.levelName.text = resources.getText(R.string.a1_level_name)
                binding.levelDescription.text = resources.getText(R.string.a1_level_description)
            }

            Level.A2 -> {
                binding.levelIcon.setImageDrawable(resources.getDrawable(R.drawable.a2_level))
                binding.levelName.text = resources.getText(R.string.a2_level_name)
                binding.levelDescription.text = resources.getText(R.string.a2_level_description)
            }

            Level.B1 -> {
                binding.levelIcon.setImageDrawable(resources.getDrawable(R.drawable.b1_level))
                binding.levelName.text = resources.getText(R.string.b1_level_name)
                binding.levelDescription.text = resources.getText(R.string.b1_level_description)
            }

            Level.B2 -> {
                binding.levelIcon.setImageDrawable(resources.getDrawable(R.drawable.b2_level))
                binding.levelName.text = resources.getText(R.string.b2_level_name)
                binding.levelDescription.text = resources.getText(R.string.b2_level_description)
            }
            
            else -> {}
        }

        // Removes only this fragment; nothing happens if it is no longer attached to an activity.
        binding.closeButton.setOnClickListener {
            activity?.apply {
                supportFragmentManager.beginTransaction()
                        .remove(this@LevelInfoFragment)
                        .commit()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    companion object {
        private const val ARG_LEVEL = "level"
        /**
         * Stores the level's id under ARG_LEVEL, which onViewCreated reads back to choose the
         * content.
         */
        fun getLevelInfo(level: Level): LevelInfoFragment {
            val args = Bundle()
            args.putInt(ARG_LEVEL, level.id)
            val levelInfoFragment = LevelInfoFragment()
            levelInfoFragment.arguments = args
            return levelInfoFragment
        }
    }
}
