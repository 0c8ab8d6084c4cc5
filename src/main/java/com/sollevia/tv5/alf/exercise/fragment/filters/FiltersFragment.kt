/*
 * Shows dropdown filters and a free-text search for exercise series, and passes every user choice
 * to the injected FiltersPresenter, which answers through the FiltersContract.View callbacks.
 * onCreateView inflates the binding and attaches the view, and onViewCreated notifies the
 * presenter and wires the listeners. The presenter then calls fetchSpinners to fill the dropdowns
 * and restore the last filter passed in through newInstance arguments. When a filter is chosen,
 * the presenter calls one of the filter* methods, and these route the query to the parent
 * ExercisesFragment, an activity-level ParcourSeriesFragment or the grandparent
 * SeriesContainerFragment.
 */
package com.sollevia.tv5.alf.exercise.fragment.filters

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AbsSpinner
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.sollevia.alf.enums.FilterType
import com.sollevia.alf.enums.FilterType.Competence
import com.sollevia.alf.enums.FilterType.ParcourA1
import com.sollevia.alf.enums.FilterType.ParcourB1
import com.sollevia.alf.enums.FilterType.Theme
import com.sollevia.alf.preferences.FilterQuery
import com.sollevia.alf.preferences.model.FilterItem
import com.sollevia.analytics.airship.AirshipHelper
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.changeVisibility
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.hideKeyboard
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.util.FlowTextUtil
import com.sollevia.core.util.SkippedFirstItemAdapter
import com.sollevia.core.view.BaseFragment
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.FragmentFiltersBinding
import com.sollevia.tv5.alf.exercise.fragment.general.ExercisesFragment
import com.sollevia.tv5.alf.exerciseSeries.container.SeriesContainer
import com.sollevia.tv5.alf.exerciseSeries.container.SeriesContainerFragment
import com.sollevia.tv5.alf.exerciseSeries.parcour.ParcourSeriesFragment
import com.sollevia.tv5.alf.navigation.BackPressedListener
import com.sollevia.tv5.alf.navigation.MainActivity
import com.sollevia.tv5.alf.navigation.NavigationPagerAdapter
import javax.inject.Inject

class FiltersFragment : BaseFragment(), FiltersContract.View, BackPressedListener {
    @Inject
    lateinit var presenter: FiltersPresenter

    @Inject
    lateinit var airshipHelper: AirshipHelper

    /**
     * Holds the view binding only between onCreateView and onDestroyView, and is set to null
     * afterwards.
     */
    private var _binding: FragmentFiltersBinding? = null
    /**
     * Throws if it is read outside the view's lifetime, for example from a late callback after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(requireActivity()).inject(this)
    }

    /**
     * The presenter also serves as the disposable store, so subscriptions are managed through the
     * same object that drives the view.
     */
    override fun getDisposableManager(): DisposableStore = presenter

    /**
     * Filters layout
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFiltersBinding.inflate(inflater, container, false)
        // The view is attached here, before onViewCreated, so presenter callbacks can already
        // reach the binding.
        presenter.attachView(this)
        return binding.root
    }

    /**
     * Tells presenter that the view is created and sets up the ui
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        presenter.onViewCreated(requireContext())

        // The image, title, display and margin dimension are handed to FlowTextUtil.flowText, and
        // this step is skipped when no activity or display is available.
        activity?.windowManager?.defaultDisplay?.let {
            FlowTextUtil.flowText(
                binding.filtersImage,
                binding.titleText,
                it,
                resources.getDimension(R.dimen.margin).toInt()
            )
        }

        // Match the search field's text direction to the layout direction
        activity?.window?.decorView?.layoutDirection?.let { layoutDirection ->
            binding.searchField.textDirection = when (layoutDirection) {
                View.LAYOUT_DIRECTION_RTL -> View.TEXT_DIRECTION_RTL
                else -> View.TEXT_DIRECTION_LTR
            }
        }

        // The parcour dropdown gets a listener only when the presenter reports a parcour filter
        // type, and the selected value is then sent with that type.
        presenter.getParcourFilterType()?.let {
            binding.parcourDropdown.onItemSelectedListener = getDropdownItemSelectedListener(it)
        }
        binding.subjectDropdown.onItemSelectedListener = getDropdownItemSelectedListener(
            Theme
        )
        binding.collectionDropdown.onItemSelectedListener = getDropdownItemSelectedListener(
            FilterType.Collection
        )
        binding.skillDropdown.onItemSelectedListener = getDropdownItemSelectedListener(
            Competence
        )

        binding.searchButton.setOnClickListener { performSearch() }

        // Only the keyboard's search action triggers a search and is consumed, and every other
        // action returns false so default handling continues.
        binding.searchField.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    performSearch()
                    true
                }
                else -> false
            }
        }
        binding.showAllButton.setOnClickListener {
            presenter.onShowAllButtonClicked()
        }

        // Show/Hide Hint in EditText
        binding.searchField.setOnFocusChangeListener { _, hasFocus ->
            setHintVisibility(hasFocus)
        }

        // Hide keyboard when tapping somewhere on screen
        binding.scrollView.setOnTouchListener { view, _ ->
            removeFocus(view)
            // Returning false leaves the touch unconsumed, so the scroll view still scrolls after
            // focus is cleared.
            false
        }

        // Return to Exercises Button to return to the outer Series Container

        binding.returnToExercises.setOnClickListener {
            // The container is read before popping, because the pop removes this fragment
            // immediately and its parent may no longer be reachable afterwards.
            val container = parentFragment as? SeriesContainer
            goBackImmediate()
            container?.exercisePageBackInFocus()
        }
    }

    private fun performSearch() {
        activity?.hideKeyboard()
        // Analytics get an event only for non-empty text, but the presenter receives the text even
        // when it is empty.
        if (binding.searchField.text.toString().length > 0)
            airshipHelper.sendSearchEvent(binding.searchField.text.toString())
        presenter.onSearchButtonClicked(binding.searchField.text.toString())
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // The presenter is told whether the activity's current tab is the exercises tab, and this
        // is false when the host is not a MainActivity.
        presenter.onResume((activity as? MainActivity)?.getCurrentTabIndex() == NavigationPagerAdapter.EXERCISES_TAB_ID)
    }

    /**
     * Each non-empty list is changed in place by inserting a placeholder at index 0. The parcour
     * list uses parcourFilterName for this, and the others use string resources. The listener
     * ignores that placeholder position.
     */
    override fun fetchSpinners(
        parcourFilterName: String,
        parcours: MutableList<String>,
        subjects: MutableList<String>,
        collections: MutableList<String>,
        skills: MutableList<String>
    ) {
        // The last filter from the arguments is restored into the presenter first, so the
        // lastFilterType and lastFilterValue read at the end of this method are already set.
        getLastFilterValue()

        // Show/hide table rows according to data size
        binding.skillSection changeVisibility !skills.isEmpty()
        binding.collectionSection changeVisibility !collections.isEmpty()
        binding.subjectSection changeVisibility !subjects.isEmpty()
        binding.parcourSection changeVisibility !parcours.isEmpty()

        activity?.let { activityNullSafe ->
            if (parcours.isNotEmpty()) {
                parcours.add(0, parcourFilterName)
                val spinnerAdapter = SkippedFirstItemAdapter(
                    activityNullSafe,
                    R.layout.view_exercises_sort_spinner_item,
                    R.id.spinnerItemText,
                    parcours
                )
                spinnerAdapter.setDropDownViewResource(R.layout.view_filter_spinner_expanded_item)
                binding.parcourDropdown.adapter = spinnerAdapter
            } else {
                // Empty lists hide their section here too, which matches the visibility already
                // set above.
                binding.parcourSection.gone()
            }

            if (subjects.isNotEmpty()) {
                val defaultItem = resources.getString(R.string.filters_choose_theme)
                subjects.add(0, defaultItem)

                val spinnerAdapter = SkippedFirstItemAdapter(
                    activityNullSafe,
                    R.layout.view_exercises_sort_spinner_item,
                    R.id.spinnerItemText,
                    subjects
                )
                spinnerAdapter.setDropDownViewResource(R.layout.view_filter_spinner_expanded_item)
                binding.subjectDropdown.adapter = spinnerAdapter
            } else {
                binding.subjectSection.gone()
            }

            if (collections.isNotEmpty()) {
                val defaultItem = resources.getString(R.string.filters_choose_collection)
                collections.add(0, defaultItem)

                val spinnerAdapter = SkippedFirstItemAdapter(
                    activityNullSafe,
                    R.layout.view_exercises_sort_spinner_item,
                    R.id.spinnerItemText,
                    collections
                )
                spinnerAdapter.setDropDownViewResource(R.layout.view_filter_spinner_expanded_item)
                binding.collectionDropdown.adapter = spinnerAdapter
            } else {
                binding.collectionSection.gone()
            }

            if (skills.isNotEmpty()) {
                val defaultItem = resources.getString(R.string.filters_choose_competence)
                skills.add(0, defaultItem)

                val spinnerAdapter = SkippedFirstItemAdapter(
                    activityNullSafe,
                    R.layout.view_exercises_sort_spinner_item,
                    R.id.spinnerItemText,
                    skills
                )
                spinnerAdapter.setDropDownViewResource(R.layout.view_filter_spinner_expanded_item)
                binding.skillDropdown.adapter = spinnerAdapter
            } else {
                binding.skillSection.gone()
            }
        }

        // The restored value is selected in the dropdown that matches its type. For example, with
        // type Theme and value "X", the subject dropdown moves to the index of "X", which is index
        // 1 or higher because of the placeholder. A Text filter refills the search field instead.
        when (presenter.lastFilterType) {
            ParcourA1, ParcourB1 -> selectLastItem(
                binding.parcourDropdown,
                presenter.lastFilterValue
            )
            Theme -> selectLastItem(
                binding.subjectDropdown,
                presenter.lastFilterValue
            )
            Competence -> selectLastItem(
                binding.skillDropdown,
                presenter.lastFilterValue
            )
            FilterType.Collection -> selectLastItem(
                binding.collectionDropdown,
                presenter.lastFilterValue
            )
            FilterType.Text -> binding.searchField.setText(presenter.lastFilterValue)
            else -> Unit
        }
    }

    override fun goBack(filterQuery: FilterQuery?) {
        // goBack ignores its query argument and queues a pop of the parent's child back stack,
        // while goBackImmediate pops it right away.
        parentFragment?.childFragmentManager?.popBackStack()
    }

    fun goBackImmediate() {
        parentFragment?.childFragmentManager?.popBackStackImmediate()
    }

    override fun filterSeries(filterQuery: FilterQuery) {
        // If the direct parent is an ExercisesFragment, its presenter loads the series in place.
        // Otherwise the grandparent SeriesContainerFragment switches to the common series, and
        // nothing happens when neither exists.
        val exercisesFragment = parentFragment as? ExercisesFragment

        exercisesFragment?.let {
            it.presenter.onSeriesRequested(filterQuery)
        } ?: run {
            (parentFragment?.parentFragment as? SeriesContainerFragment)?.switchToCommonSeries(
                filterQuery
            )
        }
    }

    override fun filterParcourSeries(selectedText: String, filters: List<FilterItem>) {
        // Without an activity there is no fragment manager to search for the tagged fragment, so
        // the method returns early.
        val fragmentManager = activity?.supportFragmentManager ?: return
        val seriesFragment =
            fragmentManager.findFragmentByTag("ParcourSeriesFragment")

        val parcourFragment = seriesFragment as? ParcourSeriesFragment

        // An existing ParcourSeriesFragment reloads with the selected text and filters. Otherwise
        // the grandparent container switches to its parcour view with the same data.
        parcourFragment?.let {
            it.presenter.onSeriesRequested(SpannableStringBuilder(selectedText), filters)
        } ?: run {
            (parentFragment?.parentFragment as? SeriesContainerFragment)?.switchToParcour(
                SpannableStringBuilder(selectedText),
                filters
            )
        }
    }

    override fun filterCollectionSeries(selectedText: String) {
        // Only the grandparent SeriesContainerFragment is asked to switch, and this is skipped
        // when there is no activity or the grandparent has another type.
        activity?.let { activity ->
            activity.supportFragmentManager?.let {
                (parentFragment?.parentFragment as? SeriesContainerFragment)?.switchToCollection(
                    selectedText
                )
            }
        }
    }

    override fun filterThemeSeries(selectedText: String) {
        activity?.let { activity ->
            activity.supportFragmentManager?.let {
                (parentFragment?.parentFragment as? SeriesContainerFragment)?.switchToTheme(
                    selectedText
                )
            }
        }
    }

    /**
     * This pops this fragment through goBack and then returns false.
     */
    override fun onBackPressed(): Boolean {
        goBack()
        return false
    }

    private fun getDropdownItemSelectedListener(
        filterType: FilterType
    ): AdapterView.OnItemSelectedListener {
        return object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
                // Items are cast to String, which holds because every adapter built in
                // fetchSpinners wraps a list of strings.
                val selectedValue = parent.getItemAtPosition(pos) as String
                // Position 0 is the inserted placeholder, so it never filters. A selection equal
                // to the presenter's last type and value is also skipped, so restoring it in
                // fetchSpinners does not start the same filter again. For example, when Theme "X"
                // is restored and the subject dropdown fires with "X", the presenter is not
                // called.
                if (pos != 0 && (filterType != presenter.lastFilterType
                        || selectedValue != presenter.lastFilterValue)
                ) {
                    presenter.onDropdownItemSelected(
                        filterType,
                        selectedValue
                    )
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
    }

    private fun removeFocus(view: View) {
        // Clearing focus also runs the focus listener, which restores the search hint.
        view.clearFocus()
        activity?.hideKeyboard()
    }

    private fun setHintVisibility(hasFocus: Boolean) {
        // While the field has focus the hint is cleared, and the placeholder text comes back when
        // focus leaves.
        val hint = if (hasFocus) "" else resources.getString(R.string.filters_search_placeholder)
        binding.searchField.hint = hint
    }

    private fun getLastFilterValue() {
        // Restoring happens only when both arguments are present as strings, and a missing or
        // non-string value leaves the presenter unchanged.
        val type = arguments?.get(LAST_TYPE) as? String
        type?.let {
            val value = arguments?.get(LAST_VALUE) as? String
            value?.let {
                presenter.restoreFilterParameters(type, value)
            }
        }
    }

    private fun selectLastItem(spinner: AbsSpinner, lastValue: String?) {
        val adapter = spinner.adapter

        // Only ArrayAdapter-backed spinners can be searched by value, and any other adapter leaves
        // the selection as it is.
        if (adapter is ArrayAdapter<*>) {
            val typedAdapter = adapter as? ArrayAdapter<String>
            // getPosition returns -1 for a value that is absent or null, and in that case the
            // current selection is kept.
            val position = typedAdapter?.getPosition(lastValue)
            position?.let {
                if (it != -1) {
                    spinner.setSelection(it)
                }
            }
        }
    }

    companion object {
        private const val LAST_TYPE = "lastFilterType"
        private const val LAST_VALUE = "lastFilterValue"

        /**
         * The last filter type and value are stored as string arguments so getLastFilterValue can
         * read them back when the dropdowns are filled.
         */
        fun newInstance(lastType: String, lastValue: String) =
            FiltersFragment().apply {
                arguments = Bundle().apply {
                    putString(LAST_TYPE, lastType)
                    putString(LAST_VALUE, lastValue)
                }
            }
    }

    /**
     * The focus notice is passed through to the presenter, which decides how to react when this
     * page is shown again.
     */
    fun filtersPageBackInFocus() {
        presenter.filtersPageBackInFocus()
    }
}
