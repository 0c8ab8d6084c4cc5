/*
 * Shows one theme collection: a header with image, title, description and tag chips, then either a
 * scaled carousel of its series or, when it has no series but lists levels, a row of level
 * buttons. onCreate reads the collection id and two flags from the arguments and attaches the
 * fragment to the presenter, and onCreateView starts the load. The presenter then drives the
 * screen through initialize, displayResulCount, showSerie, updateWithLevel and the progress
 * callbacks. The binding lives from onCreateView until onDestroy, where the presenter is also
 * destroyed and detached. Leaving the screen goes through the parent fragment manager, the
 * activity's fragment manager or MainActivity.recreate.
 */
package com.sollevia.tv5.alf.exerciseSeries.theme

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
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.sollevia.alf.enums.FilterType
import com.sollevia.alf.enums.Language
import com.sollevia.alf.series.model.Series
import com.sollevia.alf.series.model.api.FilterCollectionSeries
import com.sollevia.analytics.airship.AirshipHelper
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.shareData
import com.sollevia.core.extension.visible
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.view.BaseFragment
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.FragmentThemeSeriesBinding
import com.sollevia.tv5.alf.exercise.fragment.filters.FiltersFragment
import com.sollevia.tv5.alf.exercise.view.ScaledWidthLayoutManager
import com.sollevia.tv5.alf.exerciseSeries.collection.CollectionSeriesDetailsChipAdapter
import com.sollevia.tv5.alf.exerciseSeries.collection.CollectionSeriesFragment
import com.sollevia.tv5.alf.exerciseSeries.container.SeriesContainerFragment
import com.sollevia.tv5.alf.home.adapter.ExerciseSerieAdapter
import com.sollevia.tv5.alf.level.Level
import com.sollevia.tv5.alf.menuExercise.ExerciseCollectionsAdapter
import com.sollevia.tv5.alf.menuExercise.MenuExerciseContract
import com.sollevia.tv5.alf.navigation.MainActivity
import com.sollevia.tv5.alf.navigation.MainActivityListener

import javax.inject.Inject

class ThemeSeriesFragment : BaseFragment(), ThemeSeriesContract.View, MainActivityListener {

    /**
     * Back stack name given to the filters screen pushed in showFilters.
     */
    private val backStack = "filtersView"

    /**
     * Must be injected before onCreate, which calls attachView on it; the other injected fields
     * are used only once views exist.
     */
    lateinit var presenter: ThemeSeriesPresenter
        @Inject set
    lateinit var imageLoader: ImageLoader
        @Inject set
    lateinit var preferences: AppPreferences
        @Inject set
    lateinit var airshipHelper: AirshipHelper
        @Inject set


    /**
     * Set in onCreateView and nulled in onDestroy; the binding getter throws outside that window.
     */
    private var _binding: FragmentThemeSeriesBinding? = null
    private val binding get() = _binding!!

    private var collectionIdParam: String? = null
    /**
     * Holds the fromMenuExercise flag; updateWithLevel uses it to pick the screen index passed to
     * MainActivity.recreate.
     */
    private var param2: Boolean? = false
    private var isDeeplink : Boolean? = false

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(requireActivity()).inject(this)
    }

    /**
     * The presenter itself serves as the DisposableStore that the base fragment is given.
     */
    override fun getDisposableManager(): DisposableStore = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            collectionIdParam = it.getString(ARG_FILTER)
            // getBoolean returns false when the key is absent, so a missing flag counts as not
            // opened from the exercise menu.
            param2 = it.getBoolean(ARG_PARAM2)
            isDeeplink = it.getBoolean(ARG_PARAM3, false)
        }
        presenter.attachView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentThemeSeriesBinding.inflate(inflater, container, false)
        // Loading starts before the view is returned; a missing collection id is sent as an empty
        // string.
        presenter.onViewCreated(collectionIdParam ?: "")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolBar()
        handleBtnAction()
    }
    private fun handleBtnAction() {
        binding.collectionShareButton.setOnClickListener {
            presenter.onShareButtonClicked()
        }
    }
    /**
     * Opens the share chooser titled with the share string; nothing happens while detached from an
     * activity.
     */
    override fun displayShareChooser(dataToShare: String){
        activity?.let { it.shareData(resources.getString(R.string.share), dataToShare) }
    }

    private fun setupToolBar() {
            binding.toolbar.toolbarTitle.text = resources.getText(R.string.back)
            binding.toolbar.toolbarBack.setOnClickListener { goBack() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Binding is cleared before the presenter is destroyed and detached, so the presenter must
        // make no view call after this.
        _binding = null
        presenter.destroy()
        presenter.detachView()
    }


    /**
     * With entries on the parent back stack this fragment is removed by a plain transaction;
     * otherwise the containing SeriesContainerFragment, if any, is asked to switch to common
     * series with null.
     */
    fun goBack() {
        // reset pagination before leaving this screen
        presenter.resetPageCounter()
        if (parentFragmentManager.backStackEntryCount > 0 ){
            parentFragmentManager.beginTransaction().remove(this).commit()
        }else{
            activity?.run {
                if (supportFragmentManager != null) {
                    ((parentFragment as? SeriesContainerFragment))?.switchToCommonSeries(null)
                }
            }
        }

    }

    /**
     * Language and level are not used here; header and series section are built from the same
     * object, so a null object shows the error toast twice.
     */
    override fun initialize(
        collectionObject: FilterCollectionSeries?,
        language: Language?,
        level: Level
    ) {
        initHeader(collectionObject)
        initCollection(collectionObject)
    }

    /**
     * The count digits are coloured inside the pluralised text; if the text reads "12
     * collections", indexOf gives 0 and the span covers characters 0 to 2.
     */
    override fun displayResulCount(count: Int){
        // highlight the count inside the result text
        val resultText = resources.getQuantityString(R.plurals.collections_count, count, count)
        val spannable = SpannableString(resultText)
        // When the digits are not found in the text the span starts at 0 and covers as many
        // characters as the number has digits.
        val startIndex: Int = if (resultText.indexOf(count.toString()) >= 0) {
            resultText.indexOf(count.toString())
        }else{
            0
        }
        val endIndex: Int = startIndex + count.toString().length
        spannable.setSpan(ForegroundColorSpan(resources.getColor(R.color.blue_result)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.resultsCount.setText(spannable)
        binding.resultsCount.visible()
    }
    private fun initCollection(collectionObject: FilterCollectionSeries?) {
        if (collectionObject != null) {
            // Three outcomes: non-empty items show the carousel; no items but a level list show
            // the level buttons; no items and no levels leave both sections as they were.
            if(collectionObject.items != null && collectionObject.items!!.isNotEmpty()){
                binding.collectionSection.visible()
                // Small scaled width, not short, no label, collection mode.
                fillCollectionsRecyclerView(
                    collectionObject.items ?: listOf(),
                    binding.collectionRecyclerView,
                    ExerciseSerieAdapter.SMALL_ITEM_SCALE_WIDTH,
                    false,
                    false,
                    true
                )
                binding.collectionSection.showSection()
                binding.noSeriesLayout.hideSection()
            }else if (collectionObject.level != null){
                //display level section
                displayNoCollectionUI(collectionObject)
            }
        } else {
            Toast.makeText(
                requireContext(),
                requireContext().resources.getString(R.string.ua_content_error),
                Toast.LENGTH_LONG
            ).show()
        }
    }
    private fun displayNoCollectionUI(collectionObject: FilterCollectionSeries){
        binding.noSeriesLayout.showSection()
        binding.collectionSection.hideSection()
        displayCollectionLevel(collectionObject)
        handleLevelBtnAction(collectionObject)
    }

    private fun handleLevelBtnAction(collectionObject: FilterCollectionSeries){
        // Each button passes its level and the collection id, or an empty string if the id is
        // null, to the presenter.
        binding.a1Btn.setOnClickListener{presenter.onLevelSelected(Level.A1, collectionObject.idCollection ?: "")}
        binding.a2Btn.setOnClickListener{presenter.onLevelSelected(Level.A2, collectionObject.idCollection ?: "")}
        binding.b1Btn.setOnClickListener{presenter.onLevelSelected(Level.B1, collectionObject.idCollection ?: "")}
        binding.b2Btn.setOnClickListener{presenter.onLevelSelected(Level.B2, collectionObject.idCollection ?: "")}
    }

    /**
     * Two ids map to each of the four buttons; entries with any other id are skipped, and a button
     * stays hidden unless a matching entry exists.
     */
    private fun displayCollectionLevel(collectionObject: FilterCollectionSeries){
       collectionObject.level?.let {
           for (collection in it){
               when(collection.id){
                   19,371 -> setupLevelButton(binding.a1Btn, binding.a1Text, collection.title?.getTranslatedText(presenter.currentLanguage))
                   20,372 -> setupLevelButton(binding.a2Btn, binding.a2Text, collection.title?.getTranslatedText(presenter.currentLanguage))
                   21,373 -> setupLevelButton(binding.b1Btn, binding.b1Text, collection.title?.getTranslatedText(presenter.currentLanguage))
                   22,374 -> setupLevelButton(binding.b2Btn, binding.b2Text, collection.title?.getTranslatedText(presenter.currentLanguage))
               }
           }
       }
    }

    /**
     * Shows the button and sets its label; a null translation leaves the label empty.
     */
    private fun setupLevelButton(btn:LinearLayout, btnText:TextView, translatedText: SpannableStringBuilder?){
        btn.visible()
        btnText.text = translatedText
    }

    private fun fillCollectionsRecyclerView(
        series: List<Series>,
        recyclerView: RecyclerView,
        widthScale: Double,
        isShortItem: Boolean,
        itemWithLabel: Boolean,
        isCollection: Boolean
    ) {
        // The presenter is cast to the click listener, so a presenter that does not implement it
        // throws ClassCastException here.
        val collectionCardAdapter =
            ExerciseCollectionsAdapter(
                imageLoader,
                resources,
                presenter.currentLanguage,
                series,
                presenter as MenuExerciseContract.ExerciseSeriesClickListener,
                isShortItem,
                itemWithLabel,
                isCollection
            )
        recyclerView.adapter = collectionCardAdapter
        // widthScale sets each item's width through ScaledWidthLayoutManager.
        recyclerView.layoutManager =
            ScaledWidthLayoutManager(requireContext(), widthScale)
    }

    /**
     * Local shorthands that map section visibility onto the visible and gone extensions.
     */
    private fun View.showSection() = this.visible()
    private fun View.hideSection() = this.gone()

    private fun initHeader(collectionObject: FilterCollectionSeries?) {
        if (collectionObject != null) {
            setupTags(collectionObject)
            setupCollectionHeaderUi(collectionObject)
        }else{
            Toast.makeText(
                requireContext(),
                requireContext().resources.getString(R.string.ua_content_error),
                Toast.LENGTH_LONG
            ).show()
        }

    }

    /**
     * Image, title and description are each hidden when null; none of them is made visible again
     * here once hidden.
     */
    private fun setupCollectionHeaderUi(collectionObject: FilterCollectionSeries) {
        //setup section Header Ui
        binding.headerLayout.visible()
        if (collectionObject.vignette != null) {
            binding.collectionImage.visible()
            binding.collectionImagePb.visible()
            // A null vignette file is sent as an empty path; the progress bar is handed to the
            // loader along with the placeholder.
            imageLoader.loadFittedCenter(
                collectionObject.vignette?.file ?: "",
                binding.collectionImage,
                R.drawable.logo_tv5_placeholder,
                progressBar = binding.collectionImagePb
            )
        } else {
            binding.collectionImage.gone()
            binding.collectionImagePb.gone()
        }
        if (collectionObject.title != null) {
            binding.collectionTitle.text =
                collectionObject.title?.getTranslatedText(presenter.currentLanguage)
        } else {
            binding.collectionTitle.gone()
        }

        if (collectionObject.description != null) {
            binding.collectionDescription.text =
                collectionObject.description?.getTranslatedText(presenter.currentLanguage)
        } else {
            binding.collectionDescription.gone()
        }
    }

    private fun setupTags(collectionObject: FilterCollectionSeries) {
        // A new layout manager and chip adapter are built on every call.
        val chipsLayoutManager = ChipsLayoutManager.newBuilder(context)
            .setOrientation(ChipsLayoutManager.HORIZONTAL)
            .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
            .build()

        //add the spacing decoration only once
        if (binding.seriesDetailsTags.itemDecorationCount == 0) {
            binding.seriesDetailsTags.addItemDecoration(
                SpacingItemDecoration(
                    resources.getDimensionPixelOffset(R.dimen.margin_tiny),
                    resources.getDimensionPixelOffset(R.dimen.margin_tiny)
                )
            )
        }

        val chipsAdapter =
            CollectionSeriesDetailsChipAdapter(
                presenter.currentLanguage,
                presenter.currentLevel,
                collectionObject
            )
        binding.seriesDetailsTags.layoutManager = chipsLayoutManager
        binding.seriesDetailsTags.adapter = chipsAdapter
    }

    override fun showFilters(lastType: FilterType?, lastText : String) {
        // The filters screen is added over parcourSeriesRoot in the child fragment manager and
        // joins the child back stack under the backStack name.
        childFragmentManager.beginTransaction()
            .add(
                R.id.parcourSeriesRoot,
                FiltersFragment.newInstance(lastType?.value ?: "", lastText),
                "FiltersFragment"
            )
            .addToBackStack(backStack)
            .commit()
    }

    /**
     * The series screen goes on the activity's layoutRoot, tagged and stacked under the
     * companion's simple class name; nothing happens without an activity.
     */
    override fun showSerie(seriesId: String) {
        activity?.run {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.layoutRoot,
                    CollectionSeriesFragment.newInstance(
                        param1 = seriesId,
                        fromMenuExercise = true
                    ),
                    CollectionSeriesFragment.javaClass.simpleName
                )
                .addToBackStack(CollectionSeriesFragment.javaClass.simpleName)
                .commit()
        }
    }

    override fun showViewProgress() {
        binding.uiListPb.visible()
    }

    override fun hideViewProgress() {
        binding.uiListPb.gone()
    }

    /**
     * Nothing happens when the chosen level is already current; from the exercise menu the
     * activity is recreated with index 0, otherwise with 2 for A1 and 1 for A2, B1 or B2, always
     * with the theme id.
     */
    override fun updateWithLevel(selectedLevel: Level, idTheme: String) {
        if (selectedLevel != presenter.currentLevel) {
            if (param2 == true) {
                // opened from the exercise menu
                (activity as? MainActivity)?.let {
                    MainActivity.recreate(it, 0, themeId = idTheme)
                }
            } else {
                (activity as? MainActivity)?.let {
                    MainActivity.recreate(it, if (selectedLevel== Level.A1) 2 else 1, themeId = idTheme)
                }
            }
        }
    }



    companion object {
        const val NO_SCALE_WIDTH = 0.0
        const val TAG = "FROM_MENU_EXERCISE_FRAGMENT"
        const val ARG_FILTER = "COLLECTION_ID"
        const val ARG_PARAM2 = "FROM_MENU_EXERCISE_FRAGMENT"
        const val ARG_PARAM3 = "FROM_MENU_DEEPLINK"

        /**
         * A null isDeeplink writes no ARG_PARAM3 key, and onCreate then reads false.
         */
        fun newInstance(param1: String, fromMenuExercise: Boolean, isDeeplink : Boolean?= false): ThemeSeriesFragment =
            ThemeSeriesFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_FILTER, param1)
                    putBoolean(ARG_PARAM2, fromMenuExercise)  //true from MenuExerciseFragment
                    isDeeplink?.let { putBoolean(ARG_PARAM3, it) }  //true when opened from a deeplink
                }
            }
    }
}
