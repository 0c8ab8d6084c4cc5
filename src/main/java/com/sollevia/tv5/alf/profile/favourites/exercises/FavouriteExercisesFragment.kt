/*
 * Shows the favourite series in a RecyclerView and serves both as the presenter's View and as the
 * EditableChecklist used by the hosting FavouritesActivity. The presenter is attached in
 * onCreateView, and the list is loaded in onViewCreated and again whenever load() is called. Each
 * showFavouriteSeries replaces the adapter and leaves edit mode. In edit mode, clicks report the
 * checked count to the activity instead of opening details, and deleteChecked hands the adapter's
 * checked series to the presenter.
 */
package com.sollevia.tv5.alf.profile.favourites.exercises

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollevia.alf.series.model.Series
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.visible
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.utils.SeriesUtil
import com.sollevia.core.view.BaseFragment
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.databinding.FragmentFavouritesListBinding
import com.sollevia.tv5.alf.home.SerieClickListener
import com.sollevia.tv5.alf.profile.favourites.EditableChecklist
import com.sollevia.tv5.alf.profile.favourites.EditableSerieItemAdapter
import com.sollevia.tv5.alf.profile.favourites.FavouritesActivity
import javax.inject.Inject

class FavouriteExercisesFragment : BaseFragment(), FavouriteExercisesContract.View, EditableChecklist {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var presenter: FavouriteExercisesPresenter

    private var _binding: FragmentFavouritesListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws
     * NullPointerException through the !!.
     */
    private val binding get() = _binding!!

    private var adapter: EditableSerieItemAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentFavouritesListBinding.inflate(inflater, container, false)
        // The view is attached before the presenter's other calls, so its callbacks have a target.
        presenter.attachView(this)
        presenter.onCreateView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.loadFavouriteSeries()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    /**
     * The presenter serves as the store for this fragment's disposables.
     */
    override fun getDisposableManager(): DisposableStore = presenter

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(requireContext()).inject(this)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept reachable from the
        // fragment.
        _binding = null
    }

    override fun load() {
        presenter.loadFavouriteSeries()
    }

    override fun showFavouriteSeries(series: List<Series>) {
        // The empty message is shown for an empty list and hidden otherwise.
        if (series.isEmpty()) {
            binding.myFavouritesEmptyListMessge.visibility = View.VISIBLE
        } else {
            binding.myFavouritesEmptyListMessge.visibility = View.GONE
        }
        binding.myFavouritesExercises.layoutManager = LinearLayoutManager(requireContext())

        // A fresh adapter is built on every load, so any earlier checked selection is discarded
        // along with the old adapter.
        adapter = EditableSerieItemAdapter(
            series,
            imageLoader,
            resources,
            presenter.currentLanguage,
            object : SerieClickListener {
                override fun onSerieClicked(serie: Series) {
                    // Reads the adapter field at click time, which is the adapter currently shown.
                    adapter?.let { adapter ->
                        if (adapter.isEditing) {
                            (activity as? FavouritesActivity)?.onCheckedItemsCountChanged(adapter.seriesChecked.size)
                        } else {
                            presenter.onSeriesClicked(serie)
                        }
                    }
                }
            }
        )
        binding.myFavouritesExercises.adapter = adapter
        // Makes sure every newly shown list starts outside edit mode.
        disableEditMode()
    }

    override fun showSeriesDetailsFragment(serieId: String) {
        (activity as? FavouritesActivity)?.showExerciseSeriesDetails(serieId)
    }

    override fun updateSeriesDownloadStatus(downloadedSeriesIds: List<String>) {
        SeriesUtil.updateSeriesDownloadStatus(downloadedSeriesIds, binding.myFavouritesExercises)
    }

    override fun updateSeriesDownloadStatus(downloadedSeriesId: String, downloaded: Boolean) {
        SeriesUtil.updateSeriesDownloadStatus(downloadedSeriesId, binding.myFavouritesExercises, downloaded)
    }

    override fun onCheckedItemsDeleted() {
        (activity as? FavouritesActivity)?.onCheckedItemsDeleted()
    }

    override fun enableEditMode() {
        // Does nothing before the first list has been shown.
        adapter?.let { adapter ->
            adapter.isEditing = true
        }
    }

    override fun disableEditMode() {
        adapter?.let { adapter ->
            adapter.isEditing = false
        }
    }

    override fun deleteChecked() {
        // With no adapter yet, nothing is passed to the presenter.
        adapter?.let { adapter ->
            presenter.deleteFavouriteExercises(adapter.seriesChecked)
        }
    }

    override fun isEmpty(): Boolean {
        // With no adapter yet, the list counts as empty.
        return adapter?.series?.isEmpty() ?: true
    }

    override fun isNothingChecked(): Boolean {
        // With no adapter yet, nothing counts as checked.
        return adapter?.seriesChecked?.isEmpty() ?: true
    }

    override fun showProgress() {
        binding.progressbar.visible()
    }

    override fun hideProgress() {
        binding.progressbar.gone()
    }
}
