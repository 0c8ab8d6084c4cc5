/*
 * Shows one page of exercises. newInstance packs the items and flash flag into arguments, and
 * onViewCreated reads them back, picks a click listener and then builds the start button, flash
 * alert and list adapter. The binding exists only between onCreateView and onDestroyView. The
 * presenter supplies the language for the adapter and is detached when the view goes away.
 */
package com.sollevia.tv5.alf.details.exercises

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.bilet
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.view.BaseFragment
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.LayoutExercisesListBinding
import com.sollevia.tv5.alf.details.ExerciseAdapterItem
import com.sollevia.tv5.alf.details.ExerciseItemClickListener
import com.sollevia.tv5.alf.details.SeriesDetailsExercisesAdapter
import com.sollevia.tv5.alf.details.SeriesDetailsFragment
import javax.inject.Inject

class ExercisesListFragment : BaseFragment(), ExercisesListContract.View {

    @Inject
    lateinit var presenter: ExercisesListPresenter

    private var _binding: LayoutExercisesListBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null there.
     */
    private val binding get() = _binding!!

    var items: List<ExerciseAdapterItem> = emptyList()
    /**
     * Null when the fragment has no arguments, which hides the flash alert in the same way as
     * false.
     */
    var isFlash: Boolean? = false
    /**
     * A listener set before the view is created takes precedence over the parent fallback in
     * onViewCreated.
     */
    var exerciseClickListener: ExerciseItemClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LayoutExercisesListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The typed getter is only available from API 33 on
        items = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelableArrayList(EXERCISES_KEY, ExerciseAdapterItem::class.java)
            } else {
                args.getParcelableArrayList<ExerciseAdapterItem>(EXERCISES_KEY)
            }
        } ?: emptyList()
        isFlash = arguments?.getBoolean(IS_FLASH_EXERCISES_KEY, false)
        // A page restored by the FragmentManager is not built by the pager adapter, so it takes
        // the listener from the series details screen that holds it.
        exerciseClickListener = exerciseClickListener ?: (parentFragment as? SeriesDetailsFragment)?.presenter
        setupView()
        setupListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        presenter.detachView()
    }

    /**
     * Subscriptions made through the base fragment are stored in the presenter, which is detached
     * together with the view.
     */
    override fun getDisposableManager(): DisposableStore = presenter

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(requireContext()).inject(this)
    }

    override fun onResume() {
        super.onResume()

        binding.exerciseRoot.requestLayout()
    }

    private fun setupView() {
        // The label is formatted with 1, the number of the first exercise that the button starts.
        binding.seriesDetailsStartButton.text = resources.getString(R.string.exercise_start, 1)
        setupFlashAlert()
        setupExercisesList()
    }

    private fun setupFlashAlert() {
        binding.exerciseFlashAlert.visibility = if (isFlash == true) View.VISIBLE else View.GONE
    }

    private fun setupListeners() {
        binding.seriesDetailsStartButton.setOnClickListener {
            // An empty list makes the button do nothing; otherwise it starts the first item with
            // the first-row flag true, the same as tapping row 0.
            if (items.isNotEmpty()) {
                exerciseClickListener?.exerciseItemClicked(items[0].exerciseItem, true)
            }
        }
    }

    private fun setupExercisesList() {
        bilet(items, exerciseClickListener) { list, clickListener ->
            binding.seriesDetailsExerciseList.adapter =
                SeriesDetailsExercisesAdapter(list, presenter.language, clickListener)
            binding.seriesDetailsExerciseList.layoutManager = LinearLayoutManager(context)
        }
    }

    companion object {
        /**
         * Keys shared between newInstance and onViewCreated; changing one side alone would make
         * the page read empty defaults.
         */
        val EXERCISES_KEY = "ExercisesKey"
        val IS_FLASH_EXERCISES_KEY = "isFlashKey"

        /**
         * A null isFlash is stored as false. The list is copied into an ArrayList because Bundle
         * only stores parcelable lists of that type.
         */
        fun newInstance(exercises: List<ExerciseAdapterItem>, isFlash: Boolean?): ExercisesListFragment {
            return ExercisesListFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(EXERCISES_KEY, ArrayList(exercises))
                    putBoolean(IS_FLASH_EXERCISES_KEY, isFlash ?: false)
                }
            }
        }
    }
}
