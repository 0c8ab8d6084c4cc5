/*
 * Shows the available top-level filter items in a RecyclerView and, when one is tapped, opens a
 * series screen with that item's child filters. The fragment is the MVP view: it attaches the
 * presenter, prepares the list, then asks the presenter to load. The two view callbacks react to
 * the results. onAvailableFiltersReceived installs a fresh adapter. onFilterDataReceived stacks a
 * ParcourSeriesFragment inside this screen's layout.
 */
package com.sollevia.tv5.alf.premiereClasses

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.sollevia.alf.preferences.model.FilterItem
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.view.BaseFragment
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.FragmentPremiereClassesBinding
import com.sollevia.tv5.alf.exerciseSeries.parcour.ParcourSeriesFragment
import com.sollevia.tv5.alf.navigation.BackPressedListener

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class PremiereClassesFragment : BaseFragment(), BackPressedListener,
    PremiereClassesFragmentContract.View, PremiereClassesAdapter.PremiereClassClickListener {

    private var _binding: FragmentPremiereClassesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding: FragmentPremiereClassesBinding get() = _binding!!

    @Inject
    lateinit var presenter: PremiereClassesFragmentPresenter

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var preferences: AppPreferences

    /**
     * The presenter also serves as the store for this fragment's disposables.
     */
    override fun getDisposableManager(): DisposableStore = presenter

    companion object {
        const val TAG = "PremiereClassesFragment"
        fun newInstance() = PremiereClassesFragment()
    }

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(requireContext()).inject(this)
    }

    override fun onBackPressed(): Boolean {
        activity?.onBackPressed()
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPremiereClassesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching comes before setupViews and onViewCreated so that results arriving from the
        // presenter find a view and a RecyclerView that already has its layout manager.
        presenter.attachView(this)
        setupViews()
        presenter.onViewCreated()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is detached before the binding is cleared, so it no longer holds this view
        // once the views are released.
        presenter.detachView()
        hideProgress()
        _binding = null
    }

    private fun setupViews() {
        binding.toolbarLayout.root.visibility = View.GONE
        binding.premiereClasses.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun onAvailableFiltersReceived(filterItems: List<FilterItem>) {
        // Each delivery builds a new adapter, which replaces any earlier list; this fragment is
        // passed as the click listener.
        binding.premiereClasses.adapter =
            PremiereClassesAdapter(filterItems, preferences, this@PremiereClassesFragment)
    }

    override fun closeCurrentView() {
        onBackPressed()
    }

    override fun onPremiereClassClick(premiereClass: FilterItem) {
        presenter.getDataForSelectedFilter(premiereClass)
    }

    override fun onFilterDataReceived(filters: List<FilterItem>, premiereClass: FilterItem) {
        // The series fragment is added over this one, not swapped in, and pushed on the back stack
        // so back returns here. The title is the item's label translated into the presenter's
        // current language, or an empty string when there is no label or translation.
        activity?.supportFragmentManager?.let { supportFragmentManager ->
            supportFragmentManager.beginTransaction().add(
                R.id.premiereclasseLayoutRoot,
                ParcourSeriesFragment.newInstance(
                    premiereClass.label?.getTranslatedText(presenter.currentLanguage)
                        ?: SpannableStringBuilder(""),
                    ArrayList(filters),
                    true
                ),
                ParcourSeriesFragment.TAG
            ).addToBackStack(ParcourSeriesFragment.javaClass.simpleName).commit()
        }
    }
}
