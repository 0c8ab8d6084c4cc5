/*
 * Shows one TCF training and starts its exercises. The training id comes from the fragment
 * arguments and is looked up through the presenter. The result fills the toolbar, the title and
 * three skill rows, and the series name is sent to analytics. Each skill row, and the start button
 * with no skill, opens ExerciseTcfPagerActivity. The view binding exists only between onCreateView
 * and onDestroyView.
 */
package com.sollevia.tv5.alf.tcf.trainingDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sollevia.alf.enums.Language
import com.sollevia.alf.exercise.ExerciceType
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.visible
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.view.BaseActivity
import com.sollevia.core.view.BaseFragment
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.FragmentTcfTrainingDetailsBinding
import com.sollevia.tv5.alf.navigation.BackPressedListener
import com.sollevia.tv5.alf.tcf.tcfPager.ExerciseTcfPagerActivity
import javax.inject.Inject

class TrainingDetailsFragment :
    BaseFragment(),
    TrainingDetailsContract.View,
    BackPressedListener {

    companion object {
        const val TRAINING_ITEM_ID = "TRAINING_ITEM_ID"

        /**
         * When id is null no arguments Bundle is set, so onViewCreated finds no id and leaves the
         * screen unfilled.
         */
        fun newInstance(id: String?) =
            TrainingDetailsFragment().apply {
                id?.let {
                    arguments = Bundle().apply {
                        putString(TRAINING_ITEM_ID, id)
                    }
                }
            }

    }

    @Inject
    lateinit var presenter: TrainingDetailsPresenter

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(requireContext()).inject(this)
    }

    /**
     * The presenter itself serves as the DisposableStore for this fragment.
     */
    override fun getDisposableManager(): DisposableStore {
        return presenter
    }

    private var _binding: FragmentTcfTrainingDetailsBinding? = null

    /**
     * The !! throws if binding is read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = _binding.let {
        _binding = FragmentTcfTrainingDetailsBinding.inflate(inflater, container, false)
        binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getString with a default gives "" when the key is absent, so the id is null only when
        // arguments is null, and "" still reaches initViewWithData.
        val trainingDetailId = arguments?.getString(TRAINING_ITEM_ID, "")
        if (trainingDetailId != null) {
            initViewWithData(trainingDetailId)
        }
    }

    private fun initViewWithData(trainingDetailId: String) {
        // Can return null when no training matches the id, so every use below goes through safe
        // calls.
        val trainingDetailsResponse = presenter.getTrainingById(trainingDetailId)
        // Calling toString() on the nullable translated title always yields a String for
        // onCreateView, even when the lookup returned null.
        val trainingSeriesName = trainingDetailsResponse?.title?.getTranslatedText(presenter.getLanguage()).toString()
        // Stays null when the training is missing and is then passed through as trainingNumber.
        val trainingSeriesNumber = trainingDetailsResponse?.seriesNumber

        // Passes the series name to the presenter, which reports it to analytics tracking.
        presenter.onCreateView(trainingSeriesName)

        with(binding) {
            toolbarLayout.toolbarTitle.text = getText(R.string.back)
            toolbarLayout.toolbarCenteredTitle.visible()
            toolbarLayout.toolbarCenteredTitle.text = getText(R.string.tcf_training_navigation_title)
            trainingTitle.text = trainingDetailsResponse?.title?.getTranslatedText(presenter.getLanguage())
            toolbarLayout.toolbarBack.setOnClickListener {
                onBackPressed()
            }

            // The three rows share one pattern (title, icon, click), and each launches with its
            // own ExerciceType: CO here, SL and CE below.
            skillItemFirst.tcfTitle.text = getString(R.string.tcf_skill_oral_comprehension)
            skillItemFirst.icon.setImageDrawable(resources.getDrawable(R.drawable.ic_comprehension_orale))
            skillItemFirst.icon.visible()
            skillItemFirst.root.setOnClickListener {
                launchTraining(trainingDetailId, ExerciceType.CO, trainingSeriesNumber)
            }

            skillItemSecond.tcfTitle.text = getString(R.string.tcf_skill_language_structure)
            skillItemSecond.icon.setImageDrawable(resources.getDrawable(R.drawable.ic_structure))
            skillItemSecond.icon.visible()
            skillItemSecond.root.setOnClickListener {
                launchTraining(trainingDetailId, ExerciceType.SL, trainingSeriesNumber)
            }

            skillItemThird.tcfTitle.text = getString(R.string.tcf_skill_written_comprehension)
            skillItemThird.icon.setImageDrawable(resources.getDrawable(R.drawable.ic_comprehension_ecrite))
            skillItemThird.icon.visible()
            skillItemThird.root.setOnClickListener {
                launchTraining(trainingDetailId, ExerciceType.CE, trainingSeriesNumber)
            }

            // Passes no skill, so skill?.name is null in the launch call.
            tcfTrainingStartButton.setOnClickListener {
                launchTraining(trainingDetailId, trainingNumber = trainingSeriesNumber)
            }

            // Only Arabic changes the layout; every other language keeps the default arrows.
            when (presenter.getLanguage()) {
                Language.Arabic -> mirrorIcons()
                else -> {}
            }
        }
    }

    /**
     * The cast of the host activity to BaseActivity throws ClassCastException if the fragment sits
     * in another activity type. Trailing arguments are always null, 0 and false.
     */
    private fun launchTraining(
        trainingId: String, skill: ExerciceType? = null,
        trainingNumber: Int?
    ) {
        ExerciseTcfPagerActivity.start(
            requireActivity() as BaseActivity,
            null,
            trainingId,
            trainingNumber,
            skill?.name,
            0,
            false
        )
    }

    /**
     * Hands back handling to the activity and always returns false.
     */
    override fun onBackPressed(): Boolean {
        activity?.onBackPressed()
        return false
    }

    private fun mirrorIcons() {
        with(binding) {
            // A scaleX of -1 flips each arrow horizontally for right-to-left reading.
            skillItemFirst.arrow.scaleX = -1f
            skillItemSecond.arrow.scaleX = -1f
            skillItemThird.arrow.scaleX = -1f
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be released while the fragment instance
        // lives on; the presenter is detached after that.
        _binding = null
        presenter.detachView()
    }
}
