/*
 * Shows a collection's series as a list, or one of two empty states when the count is zero, with
 * the presenter supplying the data and calling back through the contract's view methods. The
 * fields series, idC, itemsCount and otherLevels must be set before the view is created, because
 * onCreateView hands them to the presenter and onViewCreated renders them straight away. A series
 * click goes to the presenter, which answers through showSerie and pushes a details fragment. A
 * level choice returns through updateWithLevel and may restart MainActivity. After each visibility
 * change, updateUi asks a parent fragment that implements HeightAdjustable to remeasure.
 */
package com.sollevia.tv5.alf.exerciseSeries.collection.exercises

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollevia.alf.series.model.Series
import com.sollevia.alf.series.model.api.TitleCollection
import com.sollevia.analytics.airship.AirshipHelper
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.visible
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.view.BaseFragment
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.FragmentCollectionSeriesListBinding
import com.sollevia.tv5.alf.details.SeriesDetailsFragment
import com.sollevia.tv5.alf.exercise.fragment.general.ExercisesSerieAdapter
import com.sollevia.tv5.alf.exerciseSeries.collection.filter.CollectionFilterBottomSheet
import com.sollevia.tv5.alf.home.SerieClickListener
import com.sollevia.tv5.alf.level.Level
import com.sollevia.tv5.alf.navigation.MainActivity
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class CollectionSeriesListFragment : BaseFragment(), CollectionSeriesListContract.View {

    @Inject
    lateinit var presenter: CollectionSeriesListPresenter

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var preferences: AppPreferences

    @Inject
    lateinit var airshipHelper: AirshipHelper

    var adapter: ExercisesSerieAdapter? = null
    private var _binding: FragmentCollectionSeriesListBinding? = null
    /**
     * Throws when read while _binding is null, that is before onCreateView or after onDestroyView,
     * so a late callback that touches binding would crash.
     */
    private val binding get() = _binding!!
    var idC: String? = null
    private var param1: String? = null
    private var param2: String? = null


    /**
     * The total result count, not the size of series, decides between the list and the empty
     * states, so a count of 0 with a non-empty list still shows an empty panel.
     */
    var itemsCount = 0

    /**
     * Declared nullable, but onViewCreated and the reset handler use series!!, so setting it to
     * null crashes those paths.
     */
    var series: List<Series>? = emptyList()
    private val bottomSheetTag = "FiltersBottomSheet"
    private var bottomSheetFragment: CollectionFilterBottomSheet? = null
    var nestedScrollView: NestedScrollView? = null
    private val backStack = "seriesDetails"
    /**
     * Read only by displayCollectionLevel; if it is null or holds no matching ids, no level button
     * is made visible.
     */
    var otherLevels: List<TitleCollection>? = null

    companion object {
        const val ARG_PARAM1 = "param1"
        const val ARG_PARAM2 = "param2"

        /**
         * param1 and param2 travel through the arguments Bundle so they survive fragment
         * recreation, and onCreate reads them back.
         */
        fun newInstance(param1: String, param2: String) = CollectionSeriesListFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PARAM1, param1)
                putString(ARG_PARAM2, param2)
            }
        }
    }

    /**
     * Uses requireActivity, so this can only run while the fragment is attached.
     */
    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(requireActivity()).inject(this)
    }

    /**
     * The presenter itself serves as the DisposableStore that BaseFragment gets here.
     */
    override fun getDisposableManager(): DisposableStore {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCollectionSeriesListBinding.inflate(inflater, container, false)
        // The view is attached on each view creation, matching the detach in onDestroyView.
        presenter.attachView(this)
        // Runs after attachView, so the presenter already has a view when it gets the fragment's
        // current series, idC and itemsCount.
        presenter.onCreateView(series, idC, itemsCount)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The count text, the adapter and the filter listener are set before setupContent picks a
        // panel, and updateUi runs last so the parent measures the final layout.
        displayResulCount(itemsCount)
        initRecyclerView()
        setupFilter()
        setupContent(series!!.toMutableList(), itemsCount, isFilteredData = false)
        updateUi()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is detached before the binding is cleared, so its later calls stop
        // reaching view methods that would hit a null binding.
        presenter.detachView()
        _binding = null
    }

    override fun setupContent(
        series: MutableList<Series>,
        count: Int,
        isFilteredData: Boolean
    ) {
        if (count > 0) {
            showSeries(series, isFilteredData)
        } else {
            // The reset panel shows when completed series are hidden or the downloadable or flash
            // flag is set. The level picker shows only in the remaining case: for example
            // displayCompletedSeries=true, displayDownloadableSeries=false and isFlashSeries=false
            // lead to showLevelButton.
            if (!presenter.displayCompletedSeries || presenter.displayDownloadableSeries || presenter.isFlashSeries)
                showResetButton()
            else showLevelButton(isFilteredData)
        }
    }

    private fun showResetButton() {
        binding.seriesRecyclerView.gone()
        binding.noSeriesLayout.gone()
        binding.resetFilterLayout.visible()
        binding.filterBottomSheetBtn.gone()
        hideSeriesProgress()
        hideProgress()
        hideLoadMoreProgress()
        // The click listener is set again each time the panel is shown, and each new one replaces
        // the one before.
        handleResetFilterBtnAction()
        updateUi()

    }


    private fun handleResetFilterBtnAction() {
        with(binding) {
            resetFilterBtn.setOnClickListener {
                displayResulCount(itemsCount)
                // Redraws from the fragment's own series and itemsCount without a new query, then
                // raises presenter.reset.
                setupContent(series!!.toMutableList(), itemsCount, isFilteredData = false)
                hideSeriesProgress()
                presenter.reset = true
                updateUi()

            }
        }
    }

    private fun setupFilter() {
        with(binding) {
            filterBottomSheetBtn.setOnClickListener {
                // Each tap makes a new sheet, and the tag lets childFragmentManager find it by
                // that name.
                bottomSheetFragment = CollectionFilterBottomSheet()
                bottomSheetFragment?.show(childFragmentManager, bottomSheetTag)
            }
        }
    }

    private fun initRecyclerView() {
        // This adapter is not attached to the RecyclerView here; showSeries makes a fresh adapter
        // and attaches that one instead.
        adapter = ExercisesSerieAdapter(series ?: emptyList(), imageLoader, resources, presenter.currentLanguage,
            object : SerieClickListener {
                override fun onSerieClicked(serie: Series) {
                    presenter.onSerieClicked(serie)
                }
            })
    }

    private fun showLevelButton(isFilteredData: Boolean) {
        binding.seriesRecyclerView.gone()
        binding.noSeriesLayout.visible()
        binding.resetFilterLayout.gone()
        binding.filterBottomSheetBtn.gone()
        hideSeriesProgress()
        hideLoadMoreProgress()
        hideProgress()
        displayCollectionLevel()
        handleLevelBtnAction()
        updateUi()
    }

    private fun handleLevelBtnAction() {
        with(binding) {
            a1Btn.setOnClickListener {
                presenter.onLevelSelected(requireContext(), Level.A1)
            }
            a2Btn.setOnClickListener {
                presenter.onLevelSelected(requireContext(), Level.A2)

            }
            b1Btn.setOnClickListener {
                presenter.onLevelSelected(requireContext(), Level.B1)
            }
            b2Btn.setOnClickListener {
                presenter.onLevelSelected(requireContext(), Level.B2)
            }
        }
    }

    private fun displayCollectionLevel() {
        // Each branch maps two collection ids onto the same button. Buttons are only made visible
        // here, never hidden, so a button stays as it was unless its id appears.
        otherLevels?.forEach { collection ->
            when (collection.id) {
                19, 371 -> setupLevelButton(
                    binding.a1Btn,
                    binding.a1Text,
                    collection.title?.getTranslatedText(presenter.currentLanguage)
                )
                20, 372 -> setupLevelButton(
                    binding.a2Btn,
                    binding.a2Text,
                    collection.title?.getTranslatedText(presenter.currentLanguage)
                )
                21, 373 -> setupLevelButton(
                    binding.b1Btn,
                    binding.b1Text,
                    collection.title?.getTranslatedText(presenter.currentLanguage)
                )
                22, 374 -> setupLevelButton(
                    binding.b2Btn,
                    binding.b2Text,
                    collection.title?.getTranslatedText(presenter.currentLanguage)
                )
            }
        }
    }

    private fun setupLevelButton(
        btn: LinearLayout,
        btnText: TextView,
        translatedText: SpannableStringBuilder?
    ) {
        btn.visible()
        // A null translation leaves the label with no text.
        btnText.text = translatedText
    }

    override fun displayResulCount(count: Int) {
        // The count is both the plural selector and the format argument. The span colours the
        // first place the count's digits occur: with count 12 and text "12 results", start is 0
        // and end is 2. If the digits are not found, start falls back to 0, so the first
        // characters get the colour.
        val str: String = resources.getQuantityString(R.plurals.series_results_count, count, count)
        var start: Int = str.indexOf(count.toString())
        if (start < 0) {
            start = 0
        }
        val end: Int = start + count.toString().length

        val spanned: Spannable = SpannableString(str)

        spanned.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.blue_result)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.resultsCount.text = spanned
        binding.resultsCount.visible()

    }

    override fun showSeries(loadedSeries: MutableList<Series>, isf: Boolean) {
        // The progress bar shows while a new vertical LinearLayoutManager and adapter are set up,
        // and it is hidden again at the end of this method.
        showSeriesProgress()
        binding.seriesRecyclerView.visible()
        binding.noSeriesLayout.gone()
        binding.resetFilterLayout.gone()
        binding.filterBottomSheetBtn.visible()
        binding.seriesRecyclerView.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )


        adapter = ExercisesSerieAdapter(
            loadedSeries.toList(),
            imageLoader,
            resources,
            presenter.currentLanguage,
            object : SerieClickListener {
                override fun onSerieClicked(serie: Series) {
                    presenter.onSerieClicked(serie)
                }
            }
        )

        binding.seriesRecyclerView.adapter = adapter
        hideSeriesProgress()
        hideLoadMoreProgress()
    }


    fun loadMoreData() {
        // Asks for more only while fewer series are loaded than the presenter's total, and only
        // once an adapter exists. It hands over the load-more progress bar and the last query so
        // the presenter can extend the same result set.
        if (presenter.loadedSeries.size < presenter.itemsCount)
            adapter?.let { presenter.onMoreSeriesRequested(it, binding.seriesListPb, presenter.getLastQuery()) }

    }

    override fun showSeriesProgress() {
        binding.seriesRecyclerView.gone()
        binding.UiPb.visible()
    }

    override fun hideSeriesProgress() {
        binding.UiPb.gone()
    }

    override fun showLoadMoreProgress() {
        binding.seriesListPb.visible()
    }

    override fun hideLoadMoreProgress() {
        binding.seriesListPb.gone()
    }

    override fun showSerie(seriesId: String) {
        // add, not replace, stacks the details screen over the list inside collectionsSeriesRoot,
        // and the named back-stack entry lets Back remove it. Nothing happens when the fragment
        // has no activity.
        activity?.supportFragmentManager?.beginTransaction()
            ?.add(
                R.id.collectionsSeriesRoot,
                SeriesDetailsFragment.newInstance(seriesId, R.string.exercises_title),
                "SeriesDetailsFragment"
            )
            ?.addToBackStack(backStack)
            ?.commit()
    }

    override fun updateWithLevel(context: Context, levels: List<Level>, selectedLevel: Level) {
        // Choosing the level that is already current does nothing. Any other choice sets the
        // analytics tag first and then recreates MainActivity, passing 3 for A1 and 2 for every
        // other level.
        if (selectedLevel != presenter.currentLevel) {
            airshipHelper.setLevelChangedTag(selectedLevel)
            (activity as? MainActivity)?.let {
                MainActivity.recreate(it, if (selectedLevel == Level.A1) 3 else 2)
            }
        }
    }

    override fun loadMore() {

    }
    override fun updateUi() {
        // Does nothing when there is no view or when the parent fragment does not implement
        // HeightAdjustable.
        view?.let { (parentFragment as? HeightAdjustable)?.onContentHeightChanged(it) }

    }
    /**
     * A parent fragment implements this to resize itself when this list's content changes height,
     * for example when switching between the list and an empty panel.
     */
    interface HeightAdjustable {
        fun onContentHeightChanged(view: View)
    }


}
