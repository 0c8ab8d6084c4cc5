/*
 * Shows a list of series grouped by filter, with a title, a level icon and navigation to the
 * details, filters and summary screens. onCreateView attaches this view to the presenter.
 * onViewCreated reads the arguments and hands the title and filters to presenter.onViewCreated,
 * and the same call is repeated whenever a matching FilterEvent arrives. The contract methods
 * build the outer RecyclerView, add detail, filter or summary fragments over parcourSeriesRoot,
 * and push download status into the visible rows. The EventBus subscription lives only between
 * onStart and onStop.
 */
package com.sollevia.tv5.alf.exerciseSeries.parcour

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollevia.alf.enums.FilterType
import com.sollevia.alf.enums.Language
import com.sollevia.alf.preferences.model.FilterItem
import com.sollevia.alf.series.model.Series
import com.sollevia.analytics.airship.AirshipHelper
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.gone
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.utils.SeriesUtil
import com.sollevia.core.view.BaseActivity
import com.sollevia.core.view.BaseFragment
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.FragmentParcourSeriesBinding
import com.sollevia.tv5.alf.details.SeriesDetailsFragment
import com.sollevia.tv5.alf.exercise.fragment.filters.FiltersFragment
import com.sollevia.tv5.alf.exerciseSeries.container.SeriesContainer
import com.sollevia.tv5.alf.exerciseSeries.container.SeriesContainerFragment
import com.sollevia.tv5.alf.home.SerieClickListener
import com.sollevia.tv5.alf.level.Level
import com.sollevia.tv5.alf.navigation.MainActivityListener
import com.sollevia.tv5.alf.navigation.SummaryHelper
import com.sollevia.tv5.alf.premiereClasses.FilterEvent
import com.sollevia.tv5.alf.vocabulary.details.VocabularyDetailsFragment
import com.sollevia.tv5.alf.vocabulary.model.WordDataMerged
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * Acts as the presenter's view, as a MainActivityListener receiving focus callbacks, and as a
 * SeriesContainer that can reset its parent container.
 */
class ParcourSeriesFragment : BaseFragment(), ParcourSeriesContract.View, MainActivityListener,
    SeriesContainer {

    @Inject
    lateinit var preferences: AppPreferences

    @Inject
    lateinit var presenter: ParcourSeriesPresenter

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var airshipHelper: AirshipHelper

    @Inject
    lateinit var imageLoader: ImageLoader

    private var _binding: FragmentParcourSeriesBinding? = null
    /**
     * Only valid between onCreateView and the binding being cleared; reading it earlier throws
     * because of the !! assertion.
     */
    private val binding get() = _binding!!
    /**
     * Stays null until onViewCreated, so every use goes through ?. and contract calls made before
     * then do nothing.
     */
    private var viewHolder: ViewHolder? = null

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(requireActivity()).inject(this)
    }

    /**
     * BaseFragment gets its DisposableStore here, so subscriptions it manages are held by the
     * presenter.
     */
    override fun getDisposableManager(): DisposableStore = presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentParcourSeriesBinding.inflate(inflater, container, false)
        // The view is attached before the root is returned, so the presenter already has it when
        // onViewCreated calls presenter.onViewCreated.
        presenter.attachView(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewHolder = ViewHolder(view)
        // When arguments are missing, the defaults are an empty title, null filters, false and an
        // empty back title.
        val title = arguments?.getString(TITLE) ?: ""
        val filters = arguments?.getParcelableArrayList<FilterItem>(FILTERS)?.toList()
        val isFromPremiereClass = arguments?.getBoolean(FROM_PREMIERE_CLASS, false) ?: false
        val backButtonTitle = arguments?.getString(BACK_BUTTON_TITLE) ?: ""

        viewHolder?.filtersButton?.gone()

        binding.toolbar?.apply {
            // A non-empty back title wins only outside the premiere class flow; the premiere flow
            // always shows premiere_classe, and the remaining case falls back to menu_search.
            toolbarTitle.text = when {
                !isFromPremiereClass && backButtonTitle.isNotEmpty() -> backButtonTitle
                isFromPremiereClass -> resources.getText(R.string.premiere_classe)
                else -> resources.getText(R.string.menu_search)
            }
            toolbarBack.setOnClickListener { goBack() }
        }
        viewHolder?.filtersButton?.setOnClickListener { presenter.onFiltersButtonClicked() }
        // The plain String title is rewrapped as a SpannableStringBuilder because the presenter
        // takes that type.
        presenter.onViewCreated(title = SpannableStringBuilder(title), filters = filters)
    }

    fun goBack() {
        // Going through the dispatcher runs any back callbacks the activity registered, not just a
        // fragment pop.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop keep the calls paired, so
        // FilterEvents reach this fragment only while it is started.
        eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        eventBus.unregister(this)
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun initialize(
        title: SpannableStringBuilder,
        series: List<Pair<FilterItem, List<Series>>>,
        language: Language,
        level: Level
    ) {

        // The level's toString() is lowercased and looked up as a drawable name, so a drawable
        // with exactly that lowercase name must exist.
        val resourceName = level.toString().lowercase()
        val resourceId = resources.getIdentifier(resourceName, "drawable", context?.packageName)
        val image = ContextCompat.getDrawable(requireContext(), resourceId)
        viewHolder?.titleText?.
        setCompoundDrawablesWithIntrinsicBounds(null,null, image, null)
        viewHolder?.titleText?.text = title
        viewHolder?.parcourRecyclerView?.layoutManager = LinearLayoutManager(context)
        // Row clicks go to the presenter, which must implement SerieClickListener; otherwise this
        // cast throws.
        viewHolder?.parcourRecyclerView?.adapter = ParcourSeriesContainerAdapter(
            context = context,
            series = series,
            imageLoader = imageLoader,
            resources = resources,
            currentLanguage = language,
            listener = presenter as SerieClickListener
        )
    }

    override fun showFilters(lastType: FilterType?, lastText: String) {
        // The filters screen is added to the child manager under the tag "FiltersFragment".
        // exercisePageBackInFocus looks it up by that tag, and onMessageEvent clears it by popping
        // the whole child back stack. A null lastType is passed on as an empty string.
        childFragmentManager.beginTransaction()
            .add(
                R.id.parcourSeriesRoot,
                FiltersFragment.newInstance(
                    lastType?.value ?: "",
                    lastText
                ),
                "FiltersFragment"
            )
            .addToBackStack("filtersView")
            .commit()
    }

    override fun showSerie(seriesId: String) {
        // This goes to the activity's manager, not the child one, under the name "seriesDetails"
        // that onMessageEvent pops inclusively.
        activity
            ?.supportFragmentManager?.beginTransaction()
            ?.add(
                R.id.parcourSeriesRoot,
                SeriesDetailsFragment.newInstance(seriesId, R.string.exercises_title),
                "SeriesDetailsFragment"
            )?.addToBackStack("seriesDetails")
            ?.commit()
    }

    override fun showVocabularySerie(seriesId: String) {
        activity?.supportFragmentManager?.apply{
            // The current top entry of the activity back stack is popped before the vocabulary
            // details are added, so the two screens replace each other instead of stacking.
            popBackStack()
            beginTransaction()
                .add(
                    R.id.parcourSeriesRoot,
                    VocabularyDetailsFragment.newInstance(seriesId),
                    "VocabularyDetailsFragment"
                )
                .addToBackStack(VocabularyDetailsFragment.javaClass.simpleName)
                .commit()
        }

    }

    /**
     * Rebinds every row. Nothing happens if no adapter is set yet or if it is of another type.
     */
    override fun refreshRecyclers() {
        (viewHolder?.parcourRecyclerView?.adapter as? ParcourSeriesContainerAdapter)
            ?.notifyDataSetChanged()
    }

    /**
     * Only shown when the host is a BaseActivity; otherwise the request is dropped silently.
     */
    override fun displayExerciseSummaryView(seriesId: String) {
        (activity as? BaseActivity)
            ?.let {
                SummaryHelper.displayExerciseSummaryView(
                    activity = it,
                    rootLayoutId = R.id.parcourSeriesRoot,
                    seriesId = seriesId,
                    previousScreenNameId = R.string.exercises_title
                )
            }
    }

    override fun displayVocabularySummaryView(
        correctWords: List<WordDataMerged>?,
        incorrectWords: List<WordDataMerged>?,
        archivedWords: List<WordDataMerged>?,
        vocabSeriesId: String?
    ) {
        (activity as? BaseActivity)
            ?.let {
                SummaryHelper.displayVocabularySummaryView(
                    activity = it,
                    rootLayoutId = R.id.parcourSeriesRoot,
                    correctWords = correctWords,
                    incorrectWords = incorrectWords,
                    archivedWords = archivedWords,
                    wordsSeriesId = vocabSeriesId
                )
            }
    }

    override fun displaySeriesDetails(seriesId: String) {
        showSerie(seriesId)
    }

    override fun displayVocabularySeriesDetails(seriesId: String) {
        showVocabularySerie(seriesId)
    }

    /**
     * Has no effect unless the parent is a SeriesContainerFragment.
     */
    override fun reset() {
        (parentFragment as? SeriesContainerFragment)?.switchToCommonSeries(null)
    }

    /**
     * An attached FiltersFragment takes the focus callback. The presenter is called only when that
     * fragment is absent or its call yields null.
     */
    override fun exercisePageBackInFocus() {
        Timber.tag("Fragment Recherche").e("exercisePageBackInFocus in exercisePageBackInFocus *************")
        (childFragmentManager.findFragmentByTag("FiltersFragment") as? FiltersFragment)
            ?.filtersPageBackInFocus()
            ?: presenter.exercisePageBackInFocus()
    }

    override fun updateSeriesDownloadStatus(downloadedSeriesIds: List<String>) {
        // Indices of presenter.loadedSeries serve as adapter positions.
        // findViewHolderForAdapterPosition returns null for rows not currently laid out, so only
        // those rows' nested series lists are updated.
        for (i in presenter.loadedSeries.indices) {
            viewHolder?.parcourRecyclerView
                ?.findViewHolderForAdapterPosition(i)
                ?.itemView
                ?.findViewById<RecyclerView>(R.id.parcourSeriesContainerRecyclerView)
                ?.let { SeriesUtil.updateSeriesDownloadStatus(downloadedSeriesIds, it) }
        }
    }

    /**
     * Same walk over laid-out rows as the list overload, for a single series id and its new state.
     */
    override fun updateSeriesDownloadStatus(downloadedSeriesId: String, downloaded: Boolean) {
        for (i in presenter.loadedSeries.indices) {
            viewHolder?.parcourRecyclerView
                ?.findViewHolderForAdapterPosition(i)
                ?.itemView
                ?.findViewById<RecyclerView>(R.id.parcourSeriesContainerRecyclerView)
                ?.let {
                    SeriesUtil.updateSeriesDownloadStatus(downloadedSeriesId, it, downloaded)
                }
        }
    }

    /**
     * Runs on the main thread. It proceeds only when filterItem is non-null and filters is
     * non-empty, so an event with a filterItem but an empty list is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: FilterEvent) {
        event.filterItem?.let {
            event.filters?.takeIf { it.isNotEmpty() }
        }?.let {
            // Removes "seriesDetails" and everything above it from the activity stack, then every
            // child entry including the filters view, before reloading.
            activity?.supportFragmentManager?.popBackStack("seriesDetails", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            // The label is translated into the selected language, or English when none is stored,
            // and becomes an empty title when the label is null.
            presenter.onViewCreated(
                event.filterItem?.label?.getTranslatedText(preferences.selectedLanguage.get() ?: Language.English) ?: SpannableStringBuilder(""),
                event.filters
            )
        }
    }

    companion object {

        /**
         * The same keys must be used here and in onViewCreated; a mismatch silently yields the
         * defaults.
         */
        private const val FILTERS = "filters"
        private const val TITLE = "title"
        private const val FROM_PREMIERE_CLASS = "fromPremiereClass"
        private const val BACK_BUTTON_TITLE = "backbuttontitle"

        /**
         * The title is stored with toString(), so any spans are lost. A null backText reads back
         * as an empty string because of the elvis in onViewCreated.
         */
        fun newInstance(
            title: SpannableStringBuilder,
            filters: ArrayList<FilterItem>?,
            fromPremiereClass: Boolean = false,
            backText: String? = ""
        ): ParcourSeriesFragment {
            return ParcourSeriesFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE, title.toString())
                    putString(BACK_BUTTON_TITLE, backText)
                    putParcelableArrayList(FILTERS, filters)
                    putBoolean(FROM_PREMIERE_CLASS, fromPremiereClass)
                }
            }
        }

        val TAG = "ParcourSeriesFragment"
    }

    /**
     * Looks the three views up once. The layout must contain all three ids, because a missing one
     * puts null into a non-null property and throws when the holder is built.
     */
    class ViewHolder(view: View) {
        val filtersButton: ImageButton = view.findViewById(R.id.filtersButton)
        val titleText: TextView = view.findViewById(R.id.titleText)
        val parcourRecyclerView: RecyclerView = view.findViewById(R.id.parcourRecyclerView)

    }

}
