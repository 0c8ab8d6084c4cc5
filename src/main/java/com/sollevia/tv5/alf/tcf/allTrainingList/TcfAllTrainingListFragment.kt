/*
 * Screen that lists every training and opens a training's details when its row is tapped. onCreate
 * takes the list from the presenter and fires the tracking call. onViewCreated runs after
 * onCreate, so the list is already set when it sets up the toolbar and builds the RecyclerView
 * with an AllTrainingListAdapter. The fragment passes itself to the adapter as the click callback,
 * and showTrainingDetail then pushes a TrainingDetailsFragment on top.
 */
package com.sollevia.tv5.alf.tcf.allTrainingList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.sollevia.alf.tcf.model.TcfTrainingResponses
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.visible
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.view.BaseFragment
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.FragmentTcfAllTrainingListBinding
import com.sollevia.tv5.alf.navigation.BackPressedListener
import com.sollevia.tv5.alf.tcf.trainingDetails.TrainingDetailsFragment

import javax.inject.Inject

class TcfAllTrainingListFragment : BaseFragment(), TcfAllTrainingListContract.View, BackPressedListener,
    AllTrainingListAdapterInterface {

    private var _binding: FragmentTcfAllTrainingListBinding? = null
    /**
     * Throws if read before onCreateView or after _binding has been cleared in onDestroy.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var presenter: AllTrainingListPresenter

    /**
     * Set in onCreate; it stays null only if that has not run yet.
     */
    private var trainingList: TcfTrainingResponses? = null

    /**
     * The injected presenter also serves as this fragment's DisposableStore.
     */
    override fun getDisposableManager(): DisposableStore = presenter

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(requireContext()).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTcfAllTrainingListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The left toolbar text reads "back", and the centred title is made visible before its
        // text is set.
        binding.toolbarLayout.toolbarTitle.text = getText(R.string.back)
        binding.toolbarLayout.toolbarCenteredTitle.visible()
        binding.toolbarLayout.toolbarCenteredTitle.text = getText(R.string.tcf_training_navigation_title)
        binding.toolbarLayout.toolbarBack.setOnClickListener { onBackPressed() }
        // The adapter and layout manager are set up only when both the list and the host activity
        // are present. Otherwise the RecyclerView stays empty.
        trainingList?.let {
            activity?.let { _ ->
                binding.tcfTrainingRecyclerview.isNestedScrollingEnabled = false
                binding.tcfTrainingRecyclerview.adapter = AllTrainingListAdapter(
                    it,
                    presenter.language,
                    this)
                val manager = LinearLayoutManager(requireContext())
                binding.tcfTrainingRecyclerview.layoutManager = manager
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter reads the list from the model, and the fragment keeps that reference for
        // the adapter.
        trainingList = presenter.trainingList
        presenter.onCreateView()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Hands the back action to the host activity and always returns false.
     */
    override fun onBackPressed(): Boolean {
        activity?.onBackPressed()
        return false
    }

    /**
     * The detail is added on top of the list, not replacing it. Its back-stack entry lets back pop
     * the detail and show the list again.
     */
    override fun showTrainingDetail(trainingId: String) {
        activity?.apply {
            supportFragmentManager.beginTransaction()
                .add(R.id.rootView, TrainingDetailsFragment.newInstance(trainingId), "TrainingDetailsFragment")
                .addToBackStack("TrainingDetailsFragment")
                .commit()
        }
    }

}
