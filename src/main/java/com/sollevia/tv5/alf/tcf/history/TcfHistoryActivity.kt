/*
 * Screen listing past TCF tests. On creation it loads the saved tests synchronously from the
 * presenter, then shows either the adapter-backed list or an empty state. It serves as the
 * adapter's callback and opens TcfResultActivity for a clicked row. The injected presenter also
 * acts as the disposable store and is detached in onDestroy.
 */
package com.sollevia.tv5.alf.tcf.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.db.model.SavedTest
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.visible
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.view.BaseActivity
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.ActivityTcfHistoryBinding
import com.sollevia.tv5.alf.tcf.tcfResultActivity.TcfResultActivity
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject

class TcfHistoryActivity : BaseActivity(), TcfHistoryActivityContract.View, HistoryTcfAdapterInterface {

    private lateinit var binding: ActivityTcfHistoryBinding

    @Inject
    lateinit var presenter: TcfHistoryPresenter

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(this).inject(this)
    }

    override fun disposableManager(): DisposableStore = presenter

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTcfHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only sends the dashboard analytics event; no data is loaded here.
        presenter.onViewCreated()

        binding.toolbarLayout.toolbarBack.setOnClickListener {
            finish()
        }
        binding.toolbarLayout.toolbarCenteredTitle.setText(R.string.tcf_dashboard_section_title)

        // Read once here, so neither the list nor each item's level is refreshed while the screen
        // stays open.
        val list: List<SavedTest> = presenter.getTestsInDatabase()

        if (list.isNotEmpty()) {
            binding.emptyHistoryLayout.gone()
            binding.historyRecyclerView.visible()
            binding.historyRecyclerView.isNestedScrollingEnabled = false
            binding.historyRecyclerView.adapter =
                HistoryTcfAdapter(list, presenter.getLanguage(), this, this)
            binding.historyRecyclerView.layoutManager = LinearLayoutManager(this)
        } else {
            binding.emptyHistoryLayout.visible()
            binding.historyRecyclerView.gone()
            binding.discoverTrainings.setOnClickListener {
                // Closing with RESULT_OK is the only result this screen sets.
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    override fun showResultScreen(id: Int, isSimulation: Boolean) {
        // The id and the simulation flag come straight from the clicked row.
        TcfResultActivity.start(this, id, isSimulation, true)
    }

    companion object {
        fun start(context: Context) {
            // Plain launch with no extras, because the screen gets everything from the presenter.
            context.startActivity(Intent(context, TcfHistoryActivity::class.java))
        }
    }

}
