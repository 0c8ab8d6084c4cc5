/*
 * Shows the user's favourite series in a list, lets them enter an edit mode to tick series for
 * removal, and opens series or vocabulary details as fragments stacked over the layout root. The
 * activity attaches itself to the presenter in onCreate and passes on pause and resume; the
 * presenter then calls back showMyFavourites, which rebuilds the adapter and ends in non-edit
 * mode. Edit mode lives in the adapter's isEditing flag, and one toolbar button reads Edit, Cancel
 * or Remove depending on that flag and on how many series are ticked. A back press first clears
 * every detail fragment and reloads the list, then leaves edit mode, and only after that finishes.
 */
package com.sollevia.tv5.alf.profile.myFavourites

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollevia.alf.series.model.Series
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.utils.SeriesUtil
import com.sollevia.core.view.BaseActivity
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.details.SeriesDetailsFragment
import com.sollevia.tv5.alf.home.SerieClickListener
import com.sollevia.tv5.alf.navigation.SummaryFragmentHost
import com.sollevia.tv5.alf.navigation.SummaryHelper
import com.sollevia.tv5.alf.databinding.ActivityMyFavouritesBinding
import com.sollevia.tv5.alf.vocabulary.details.VocabularyDetailsFragment
import javax.inject.Inject

class MyFavouritesActivity : BaseActivity(), MyFavouritesContract.View, SummaryFragmentHost {

    companion object {
        /**
         * Starts the screen from any context through ContextCompat, with no options bundle.
         */
        fun start(context: Context) {
            val intent = Intent(context, MyFavouritesActivity::class.java)
            ContextCompat.startActivity(context, intent, null)
        }
    }

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var presenter: MyFavouritesPresenter

    override fun disposableManager(): DisposableStore = presenter

    /**
     * Null until the presenter first delivers favourites; toolbar button clicks go through ?.let,
     * so they do nothing before then.
     */
    private var adapter: EditableSerieItemAdapter? = null

    // The layout's views, under the names the screen used before view binding
    private lateinit var binding: ActivityMyFavouritesBinding
    private val myFavouritesEmptyListMessge get() = binding.myFavouritesEmptyListMessge
    private val myFavouritesExercises get() = binding.myFavouritesExercises
    private val toolbarTitle get() = binding.toolbarLayout.toolbarTitle
    private val toolbarBack get() = binding.toolbarLayout.toolbarBack
    private val toolbarButton get() = binding.toolbarLayout.toolbarButton

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(this).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_favourites)
        // The binding wraps the already inflated root, so it must come after setContentView and
        // before setupViews reads views through the getters above.
        binding = ActivityMyFavouritesBinding.bind(findViewById(R.id.layoutRoot))
        // attachView has to come before onCreateView and loadMyFavourites, so the presenter has a
        // view to call back.
        presenter.attachView(this)
        presenter.onCreateView()

        setupViews()
        setupListeners()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            // A null name with POP_BACK_STACK_INCLUSIVE removes every back stack entry at once, so
            // nested series and vocabulary details close together.
            supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            // Refresh the list of my favourites
            presenter.loadMyFavourites()
        } else {
            // With no detail fragment open, back leaves edit mode if it is on and finishes the
            // activity only when it is not.
            adapter?.let {
                if (it.isEditing) {
                    stopEditing()
                } else {
                    finish()
                }
            }
        }
    }

    override fun showMyFavourites(series: List<Series>) {
        // An empty list shows the empty message and hides the toolbar button, so edit mode cannot
        // be entered with nothing to remove.
        if (series.isEmpty()) {
            myFavouritesEmptyListMessge.visibility = View.VISIBLE
            toolbarButton.visibility = View.GONE
        }

        // A new layout manager and adapter are built on each delivery, so every reload replaces
        // the whole list.
        myFavouritesExercises.layoutManager = LinearLayoutManager(this)
        val currentLanguage = presenter.currentLanguage

        // In edit mode a click only relabels the toolbar button from the adapter's seriesChecked:
        // Cancel when it is empty, Remove otherwise. Outside edit mode the presenter handles the
        // click.
        val listener = object : SerieClickListener {
            override fun onSerieClicked(serie: Series) {
                adapter?.let {
                    if (it.isEditing) {
                        if (it.seriesChecked.isEmpty()) {
                            toolbarButton.text = getText(R.string.cancel)
                        } else {
                            toolbarButton.text = getText(R.string.remove)
                        }
                    } else {
                        presenter.onSeriesClicked(serie)
                    }
                }
            }
        }

        adapter = EditableSerieItemAdapter(series, imageLoader, resources, currentLanguage, listener)
        myFavouritesExercises.adapter = adapter
        // Puts the new adapter and the toolbar into non-edit mode, so a reload after a deletion
        // also leaves edit mode.
        stopEditing()
    }

    /**
     * Both overloads pass the work to SeriesUtil with the list view: this one for a batch of
     * downloaded ids, the next for one id and its state.
     */
    override fun updateSeriesDownloadStatus(downloadedSeriesIds: List<String>) {
        SeriesUtil.updateSeriesDownloadStatus(downloadedSeriesIds, myFavouritesExercises)
    }

    override fun updateSeriesDownloadStatus(downloadedSeriesId: String, downloaded: Boolean) {
        SeriesUtil.updateSeriesDownloadStatus(downloadedSeriesId, myFavouritesExercises, downloaded)
    }

    private fun setupViews() {
        toolbarTitle.text = getText(R.string.profile_title)
        // The button starts visible; showMyFavourites hides it again if the list comes back empty.
        toolbarButton.visibility = View.VISIBLE
        presenter.loadMyFavourites()
    }

    private fun setupListeners() {
        toolbarBack.setOnClickListener { onBackPressed() }

        // One button serves both modes: outside edit mode it starts editing, inside it removes the
        // ticked series or cancels.
        toolbarButton.setOnClickListener {
            adapter?.let {
                if (!it.isEditing) {
                    startEditing()
                } else {
                    deleteCheckedMyFavourites()
                }
            }
        }
    }

    private fun startEditing() {
        adapter?.isEditing = true
        toolbarButton.text = getText(R.string.cancel)
        // Bold marks the button while editing; title and back become INVISIBLE rather than GONE,
        // so they still take up their space in the toolbar.
        toolbarButton.setTypeface(null, Typeface.BOLD)
        toolbarTitle.visibility = View.INVISIBLE
        toolbarBack.visibility = View.INVISIBLE
    }

    private fun stopEditing() {
        adapter?.isEditing = false
        toolbarButton.text = getText(R.string.edit)
        toolbarButton.setTypeface(null, Typeface.NORMAL)
        toolbarTitle.visibility = View.VISIBLE
        toolbarBack.visibility = View.VISIBLE
    }

    /**
     * With nothing ticked the button reads Cancel, so a press just leaves edit mode. Otherwise the
     * ticked series go to the presenter, and edit mode is not left here.
     */
    private fun deleteCheckedMyFavourites() {
        adapter?.let {
            if (it.seriesChecked.isNotEmpty()) {
                presenter.deleteCheckedMyFavourites(it.seriesChecked)
            } else {
                stopEditing()
            }
        }
    }

    /**
     * The fragment is added, not replaced, over layoutRoot and put on the back stack, so
     * onBackPressed can pop it and reload. The header string is passed to the fragment with the
     * id.
     */
    override fun showSeriesDetailsFragment(serieId: String) {
        supportFragmentManager
                .beginTransaction()
                .add(R.id.layoutRoot, SeriesDetailsFragment.newInstance(serieId, R.string.favourites_header),
                        "SeriesDetailsFragment")
                .addToBackStack("seriesDetails")
                .commit()
    }

    /**
     * The result is also passed to SummaryHelper, along with this activity and layoutRoot as the
     * container id.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        SummaryHelper.exercisePagerActivityResult(this, R.id.layoutRoot, requestCode, resultCode, data)
    }

    /**
     * Both SummaryFragmentHost calls use the same layoutRoot container and back stack as the
     * series details, so one back press clears them all.
     */
    override fun displaySeriesDetailsInCurrentContainer(seriesId: String) {
        showSeriesDetailsFragment(seriesId)
    }

    override fun displayVocabularySeriesDetailsInCurrentContainer(seriesId: String) {
        supportFragmentManager
                .beginTransaction()
                .add(R.id.layoutRoot, VocabularyDetailsFragment.newInstance(seriesId), "VocabularyDetailsFragment")
                .addToBackStack("vocabularySeriesDetails")
                .commit()
    }
}
