/*
 * Shows the user's favourite vocabulary series as a list that the hosting FavouritesActivity can
 * switch into a checklist edit mode, and lets the user delete the checked entries. onCreateView
 * inflates the binding, attaches the presenter and registers on the event bus; onDestroyView
 * unregisters and clears the binding. The list is requested on view creation, on load(), and
 * whenever a VocabularySeriesFavEvent arrives, and the presenter answers through
 * showFavouriteSeries. Clicks, checked counts and deletion results go to the activity, and
 * edit-mode state lives in the adapter.
 */
package com.sollevia.tv5.alf.profile.favourites.vocabulary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollevia.alf.vocabulary.api.VocabSeries
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.changeVisibility
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.visible
import com.sollevia.core.messages.VocabularySeriesFavEvent
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.view.BaseFragment
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.databinding.FragmentFavouritesListBinding
import com.sollevia.tv5.alf.profile.favourites.EditableChecklist
import com.sollevia.tv5.alf.profile.favourites.FavouritesActivity
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FavouriteVocabularyFragment : BaseFragment(), FavouriteVocabularyContract.View, EditableChecklist {
    @Inject
    lateinit var presenter: FavouriteVocabularyPresenter
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var eventBus: EventBus

    private var _binding: FragmentFavouritesListBinding? = null
    /**
     * Throws if read outside the span between onCreateView and onDestroyView, because _binding is
     * null there.
     */
    private val binding: FragmentFavouritesListBinding get() = _binding!!

    /**
     * Stays null until the first showFavouriteSeries, so the edit-mode and query methods treat
     * null as "nothing loaded".
     */
    private var adapter: EditableVocabularyItemAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        _binding = FragmentFavouritesListBinding.inflate(inflater, container, false)

        // The presenter is attached before onViewCreated starts the first load, so the result
        // always has a view to call back.
        presenter.attachView(this)
        // Paired with the unregister in onDestroyView, so events only trigger reloads while a
        // binding exists.
        eventBus.register(this)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.loadFavouriteSeries()
    }

    override fun showFavouriteSeries(series: List<VocabSeries>) {
        binding.myFavouritesEmptyListMessge.changeVisibility(series.isEmpty())
        // A new adapter is built on every load, so edit mode and checked items reset after each
        // reload, including the one after a delete; the list is shown in reverse of the model's
        // order.
        adapter = EditableVocabularyItemAdapter(series.reversed(), imageLoader, presenter.getSelectedLanguage(), ::onSeriesClicked)
        binding.myFavouritesExercises.adapter = adapter
        binding.myFavouritesExercises.layoutManager = LinearLayoutManager(requireContext())
    }

    /**
     * In edit mode a click only reports how many series are now checked; otherwise it opens the
     * series details, and a series with a null id is ignored.
     */
    internal fun onSeriesClicked(series: VocabSeries) {
        adapter?.apply {
            if (isEditing) {
                (activity as? FavouritesActivity)?.onCheckedItemsCountChanged(seriesChecked.size)
            } else {
                series.id?.let {
                    (activity as? FavouritesActivity)?.showVocabularySeriesDetails(it)
                }
            }
        }
    }

    override fun load() {
        presenter.loadFavouriteSeries()
    }

    override fun enableEditMode() {
        // Before the first load there is no adapter, so the call does nothing.
        adapter ?: return
        adapter?.isEditing = true
    }

    override fun disableEditMode() {
        adapter ?: return
        adapter?.isEditing = false
    }

    override fun deleteChecked() {
        // Checked series without an id are dropped before the ids go to the presenter.
        adapter?.seriesChecked?.let { series ->
            presenter.deleteFavouritSeries(series.mapNotNull { it.id })
        }
    }

    override fun onCheckedItemsDeleted() {
        (activity as? FavouritesActivity)?.onCheckedItemsDeleted()
    }

    override fun isEmpty(): Boolean {
        // Reports empty while no adapter exists yet.
        return adapter?.series?.isEmpty() ?: true
    }

    override fun isNothingChecked(): Boolean {
        return adapter?.seriesChecked?.isEmpty() ?: true
    }

    override fun showProgress() {
        binding.progressbar.visible()
    }

    override fun hideProgress() {
        binding.progressbar.gone()
    }

    /**
     * The presenter is the store that keeps this screen's subscriptions.
     */
    override fun getDisposableManager(): DisposableStore = presenter

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(requireContext()).inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        eventBus.unregister(this)
        _binding = null
    }

    /**
     * Delivered on the main thread, so the reload and its progress call start on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: VocabularySeriesFavEvent) {
        presenter.loadFavouriteSeries()
    }
}
