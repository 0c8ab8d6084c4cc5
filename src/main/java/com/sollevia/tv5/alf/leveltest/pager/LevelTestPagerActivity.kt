/*
 * Hosts a paged level test. On creation it binds the layout, attaches itself to the injected
 * presenter and asks it to load the test. The test comes back through displayTest, which builds
 * one page per item. The presenter moves pages forward through displayNextQuestion. The back key
 * opens a confirmation dialog instead of leaving at once.
 */
package com.sollevia.tv5.alf.leveltest.pager

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sollevia.alf.exercise.model.type.LevelTest
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.getDialog
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.view.BaseActivity
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.ActivityLevelTestPagerBinding
import javax.inject.Inject

class LevelTestPagerActivity : BaseActivity(), LevelTestPagerContract.View {
    companion object {
        fun start(context: Context) {
            ContextCompat.startActivity(context, Intent(context, LevelTestPagerActivity::class.java), null)
        }
    }

    @Inject
    lateinit var presenter: LevelTestPagerPresenter

    private lateinit var binding: ActivityLevelTestPagerBinding

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(this).inject(this)
    }

    /**
     * The presenter is returned as this activity's disposable store, so subscriptions it stores
     * are held there.
     */
    override fun disposableManager(): DisposableStore = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLevelTestPagerBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        // The view is attached before getTest so the presenter has a view to show progress on and
        // to receive the test.
        presenter.attachView(this)
        presenter.getTest()
    }

    override fun displayTest(test: LevelTest) {
        with(binding.levelTestPager) {
            adapter = LevelTestPagerAdapter(test, presenter, supportFragmentManager)
            // Setting the limit to the item count keeps every question page alive once it is
            // created. With 10 items the limit is 10, and with null items it is 0.
            offscreenPageLimit = test.items?.size ?: 0
        }
    }

    override fun displayNextQuestion() {
        binding.levelTestPager.setCurrentItem(binding.levelTestPager.currentItem + 1, true)
    }

    /**
     * Super is never called, so the activity can only be left through the dialog's stop button.
     */
    override fun onBackPressed() {
        displayLeaveTestPopup()
    }

    private fun displayLeaveTestPopup() {
        getDialog(R.layout.dialog_leave_level_test, R.style.dialogStyle)?.apply {
            findViewById<ImageView>(R.id.closeButton).setOnClickListener { dismiss() }
            findViewById<TextView>(R.id.continueButton).setOnClickListener { dismiss() }
            // Stop pauses media through the presenter, closes the dialog and finishes the
            // activity. Close and continue only dismiss the dialog.
            findViewById<TextView>(R.id.stopButton).setOnClickListener {
                presenter.onBackPressed()
                dismiss()
                finish()
            }
        }?.show()
    }
}
