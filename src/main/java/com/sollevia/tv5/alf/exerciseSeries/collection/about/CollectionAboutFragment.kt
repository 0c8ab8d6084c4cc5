/*
 * The collection is handed in through setCollectionObject before the view is created and is held
 * only in a field. Once the view exists, the presenter receives the collection and calls
 * showCollection back. showCollection fills three sections and hides each one that is left empty,
 * and partner and card views with a URL open it in the browser. The presenter is attached in
 * onCreateView and detached in onDestroyView, and the binding is valid only between those two
 * calls.
 */
package com.sollevia.tv5.alf.exerciseSeries.collection.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sollevia.alf.enums.Language
import com.sollevia.alf.series.model.api.FilterCollectionSeries
import com.sollevia.analytics.airship.AirshipHelper
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.changeVisibility
import com.sollevia.core.extension.openBrowser
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.view.BaseFragment
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.CellCollectionAroundBinding
import com.sollevia.tv5.alf.databinding.FragmentCollectionAboutBinding
import com.sollevia.tv5.alf.databinding.PartnerImageTemplateBinding
import com.sollevia.tv5.alf.exerciseSeries.collection.exercises.CollectionSeriesListFragment
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * "About" tab of a collection page: its plus text, its partners and the cards around the
 * collection, each opening its web page.
 */
class CollectionAboutFragment : BaseFragment() {

    /**
     * Attached to this fragment between onCreateView and onDestroyView; it also holds this
     * fragment's disposables.
     */
    @Inject
    lateinit var presenter: CollectionAboutPresenter

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var preferences: AppPreferences

    @Inject
    lateinit var airshipHelper: AirshipHelper

    private var _binding: FragmentCollectionAboutBinding? = null
    /**
     * Throws outside the view's lifetime, so showCollection may only run while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Must be set before onViewCreated, which hands it to the presenter; when it is null, nothing
     * is shown.
     */
    private var collection: FilterCollectionSeries? = null

    fun setCollectionObject(collectionObject: FilterCollectionSeries?) {
        collection = collectionObject
    }

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(requireActivity()).inject(this)
    }

    override fun getDisposableManager(): DisposableStore = presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCollectionAboutBinding.inflate(inflater, container, false)
        // Attached before onViewCreated passes the collection on, so the presenter's callback
        // finds a view.
        presenter.attachView(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewCreated(collection)
    }

    override fun onResume() {
        super.onResume()
        // The pager of the collection page takes the height of the page shown.
        view?.let { (parentFragment as? CollectionSeriesListFragment.HeightAdjustable)?.onContentHeightChanged(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detached before the binding is cleared, so no presenter callback reaches a cleared
        // binding.
        presenter.detachView()
        _binding = null
    }

    /**
     * Empties the partner and card lists before refilling them, so calling it again does not
     * duplicate items.
     */
    fun showCollection(collectionObject: FilterCollectionSeries, language: Language) {
        val plus = collectionObject.plus?.getTranslatedText(language)
        binding.collectionAboutTabPlusDesc.text = plus
        // Missing or blank plus text hides the whole plus block.
        binding.collectionAboutTabPlus.changeVisibility(!plus.isNullOrBlank())

        val partners = collectionObject.partners.orEmpty()
        binding.collectionAboutTabPartnersLl.removeAllViews()
        partners.forEach { partner ->
            val item = PartnerImageTemplateBinding.inflate(layoutInflater, binding.collectionAboutTabPartnersLl, true)
            item.partnerImage.contentDescription = partner.title?.getTranslatedText(language)
            // A missing vignette is passed as an empty path, together with the placeholder and the
            // item's progress bar.
            imageLoader.loadFittedInside(partner.vignette ?: "", item.partnerImage, R.drawable.logo_tv5_placeholder, progressBar = item.partnerImagePb)
            // Items without a URL get no click listener.
            partner.url?.let { url -> item.root.setOnClickListener { context?.openBrowser(url) } }
        }
        // Visibility follows the source list, so an empty partner list hides the section.
        binding.collectionAboutTabPartners.changeVisibility(partners.isNotEmpty())

        val around = collectionObject.aroundCollection.orEmpty()
        binding.collectionAboutAroundLl.removeAllViews()
        around.forEach { card ->
            val item = CellCollectionAroundBinding.inflate(layoutInflater, binding.collectionAboutAroundLl, true)
            item.collectionTitle.text = card.title?.getTranslatedText(language)
            item.collectionDescription.text = card.description?.getTranslatedText(language)
            imageLoader.loadFittedCenter(card.vignette ?: "", item.collectionImage, R.drawable.logo_tv5_placeholder, progressBar = item.aroundImagePb)
            card.url?.let { url -> item.root.setOnClickListener { context?.openBrowser(url) } }
        }
        // The title and the list hide together when there are no cards.
        binding.collectionAboutAroundTitle.changeVisibility(around.isNotEmpty())
        binding.collectionAboutAroundLl.changeVisibility(around.isNotEmpty())
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Stores the two strings in the arguments under the two keys. The collection itself still
         * has to be set through setCollectionObject.
         */
        fun newInstance(param1: String, param2: String) = CollectionAboutFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PARAM1, param1)
                putString(ARG_PARAM2, param2)
            }
        }
    }
}
