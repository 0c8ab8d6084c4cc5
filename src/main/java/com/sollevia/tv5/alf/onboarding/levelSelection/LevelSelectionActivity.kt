/*
 * Runs the onboarding screen where the user picks one of four levels (A1, A2, B1, B2), asks for
 * level details or starts a level test. Each click goes to the injected presenter, and the
 * presenter answers through the View methods, which swap drawables, colours and buttons. If a
 * level was already saved, onCreate skips straight to goForward. The view must be attached to the
 * presenter before it is asked for the saved level, and the listeners are wired before
 * presenter.start().
 */
package com.sollevia.tv5.alf.onboarding.levelSelection

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.view.BaseActivity
import com.sollevia.tv5.alf.databinding.ActivityLevelSelectionBinding
import com.sollevia.tv5.alf.level.Level
import com.sollevia.tv5.alf.leveltest.pager.LevelTestPagerActivity
import com.sollevia.tv5.alf.onboarding.consentNotification.ConsentNotificationActivity
import com.sollevia.tv5.alf.onboarding.customize.CustomizeHomeActivity
import com.sollevia.tv5.alf.onboarding.levelSelection.levelDetails.LevelInfoFragment
import javax.inject.Inject

/**
 * The presenter's callbacks only change this screen's widgets or start the next activity. All of
 * the screen's state lives in the presenter and its model.
 */
class LevelSelectionActivity : BaseActivity(), LevelSelectionContract.View {

    /**
     * Set by injectDependencies through the application component. Because it is lateinit, any use
     * before injection throws.
     */
    @Inject
    lateinit var presenter: LevelSelectionPresenter

    private val targetVersionCode = "6.5"

    /**
     * Assigned at the start of onCreate. Every View callback and toggle helper reads it, so none
     * of them may run before that.
     */
    private lateinit var binding: ActivityLevelSelectionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLevelSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setInAppAutomation(true)

        // Attached first so that getSelectedLevel and any later callback can reach this view.
        presenter.attachView(this)

        // A saved level means the choice is already made. goForward finishes the activity, and the
        // return skips initView and start, so no listeners are wired and the presenter is never
        // started.
        if(presenter.getSelectedLevel() != null) {
            goForward()
            return
        }

        initView()
        // Called after the listeners are set, so any state the presenter pushes at start lands on
        // fully wired views.
        presenter.start()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    /**
     * Image taps select a level, info icons open its details, and the two buttons start the test
     * or confirm the choice. The presenter decides what each tap changes.
     */
    fun initView() {
        binding.a1Image.setOnClickListener { presenter.onLevelClicked(Level.A1) }
        binding.a2Image.setOnClickListener { presenter.onLevelClicked(Level.A2) }
        binding.b1Image.setOnClickListener { presenter.onLevelClicked(Level.B1) }
        binding.b2Image.setOnClickListener { presenter.onLevelClicked(Level.B2) }

        binding.a1Info.setOnClickListener { presenter.onInfoClicked(Level.A1) }
        binding.a2Info.setOnClickListener { presenter.onInfoClicked(Level.A2) }
        binding.b1Info.setOnClickListener { presenter.onInfoClicked(Level.B1) }
        binding.b2Info.setOnClickListener { presenter.onInfoClicked(Level.B2) }

        binding.beginTestButton.setOnClickListener { presenter.onBeginTestClicked() }
        // Gets the base context rather than the activity itself.
        binding.continueButton.setOnClickListener { presenter.onContinueClicked(baseContext) }
    }

    //--------------------------------------------------------------------------------------------
    // Implementation of [LevelSelectionContract.View]
    //--------------------------------------------------------------------------------------------

    override fun showLevelInfo(level: Level) {
        // The fragment is added on top of layoutRoot rather than replacing its content.
        val fragment = LevelInfoFragment.getLevelInfo(level)
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        ft.add(com.sollevia.tv5.alf.R.id.layoutRoot, fragment).commit()
    }

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(this).inject(this)
    }

    /**
     * The presenter doubles as the disposable store this activity reports to its base class.
     */
    override fun disposableManager(): DisposableStore = presenter

    override fun goForward() {
        // The stored Airship flag picks the next screen: the consent screen when it is true, the
        // home customisation screen otherwise. finish() then takes this screen off the back stack.
        if (appPreferences.isAirshipAccepted.get()) {
            startActivity(Intent(this, ConsentNotificationActivity::class.java))
        } else {
            startActivity(Intent(this, CustomizeHomeActivity::class.java))
        }
        finish()
    }

    override fun toggleContinueButton(isEnabled: Boolean) {
        binding.continueButton.isEnabled = isEnabled
    }

    /**
     * All four levels are reset first, so at most one is ever highlighted. For example,
     * highlightLevel(B1, true) makes A1, A2 and B2 inactive and B1 selected, while
     * highlightLevel(B1, false) leaves all four inactive.
     */
    override fun highlightLevel(level: Level, selected: Boolean) {
        toggleA1(false)
        toggleA2(false)
        toggleB1(false)
        toggleB2(false)
        when (level) {
            Level.A1 -> toggleA1(selected)
            Level.A2 -> toggleA2(selected)
            Level.B1 -> toggleB1(selected)
            Level.B2 -> toggleB2(selected)
            else -> {}
        }
    }

    /**
     * Only the background changes. The click listener stays set, so taps still reach the
     * presenter.
     */
    override fun enableOnlineOptions() {
        binding.beginTestButton.background = ResourcesCompat.getDrawable(
            resources,
            com.sollevia.tv5.alf.R.drawable.blue_horizontal_rounded_gradient, null)
    }

    /**
     * Swaps in a grey background but leaves the button clickable.
     */
    override fun disableOnlineOptions() {
        binding.beginTestButton.background = ResourcesCompat.getDrawable(
        resources,
        com.sollevia.tv5.alf.R.drawable.disabled_item_gray_background, null)
    }

    override fun displayTest() {
        LevelTestPagerActivity.start(this)
    }

    override fun displayConnectionErrorMessage() {
        showErrorMessage(getString(com.sollevia.tv5.alf.R.string.serie_not_accessible_in_offline_mode_message))
    }

    //--------------------------------------------------------------------------------------------
    // Private
    //--------------------------------------------------------------------------------------------

    private fun toggleA1(toggle: Boolean) {
        if (toggle) {
            binding.a1Image.setImageDrawable(resources.getDrawable(com.sollevia.tv5.alf.R.drawable.a1_level_selected))
            binding.a1Text.setTextColor(resources.getColor(com.sollevia.tv5.alf.R.color.orange))
            binding.a1Text.setTypeface(binding.a2Text.typeface, Typeface.BOLD)
            binding.a1Info.setImageDrawable(resources.getDrawable(com.sollevia.tv5.alf.R.drawable.ic_info_big))
        } else {
            binding.a1Image.setImageDrawable(resources.getDrawable(com.sollevia.tv5.alf.R.drawable.a1_level_inactive))
            binding.a1Text.setTextColor(resources.getColor(com.sollevia.tv5.alf.R.color.blue_dim))
            binding.a1Text.setTypeface(binding.a1Text.typeface, Typeface.NORMAL)
            binding.a1Info.setImageDrawable(resources.getDrawable(com.sollevia.tv5.alf.R.drawable.ic_info))
        }
    }

    private fun toggleA2(toggle: Boolean) {
        if (toggle) {
            binding.a2Image.setImageDrawable(resources.getDrawable(com.sollevia.tv5.alf.R.drawable.a2_level_selected))
            binding.a2Text.setTextColor(resources.getColor(com.sollevia.tv5.alf.R.color.green))
            binding.a2Text.setTypeface(binding.a2Text.typeface, Typeface.BOLD)
            binding.a2Info.setImageDrawable(resources.getDrawable(com.sollevia.tv5.alf.R.drawable.ic_info_big))
        } else {
            binding.a2Image.setImageDrawable(resources.getDrawable(com.sollevia.tv5.alf.R.drawable.a2_level_inactive))
            binding.a2Text.setTextColor(resources.getColor(com.sollevia.tv5.alf.R.color.blue_dim))
            binding.a2Text.setTypeface(binding.a2Text.typeface, Typeface.NORMAL)
            binding.a2Info.setImageDrawable(resources.getDrawable(com.sollevia.tv5.alf.R.drawable.ic_info))
        }
    }

    private fun toggleB1(toggle: Boolean) {
        if (toggle) {
            binding.b1Image.setImageDrawable(resources.getDrawable(com.sollevia.tv5.alf.R.drawable.b1_level_selected))
            binding.b1Text.setTextColor(resources.getColor(com.sollevia.tv5.alf.R.color.blue))
            binding.b1Text.setTypeface(binding.b1Text.typeface, Typeface.BOLD)
            binding.b1Info.setImageDrawable(resources.getDrawable(com.sollevia.tv5.alf.R.drawable.ic_info_big))
        } else {
            binding.b1Image.setImageDrawable(resources.getDrawable(com.sollevia.tv5.alf.R.drawable.b1_level_inactive))
            binding.b1Text.setTextColor(resources.getColor(com.sollevia.tv5.alf.R.color.blue_dim))
            binding.b1Text.setTypeface(binding.b1Text.typeface, Typeface.NORMAL)
            binding.b1Info.setImageDrawable(resources.getDrawable(com.sollevia.tv5.alf.R.drawable.ic_info))
        }
    }

    private fun toggleB2(toggle: Boolean) {
        if (toggle) {
            binding.b2Image.setImageDrawable(resources.getDrawable(com.sollevia.tv5.alf.R.drawable.b2_level_selected))
            binding.b2Text.setTextColor(resources.getColor(com.sollevia.tv5.alf.R.color.violet))
            binding.b2Text.setTypeface(binding.b2Text.typeface, Typeface.BOLD)
            binding.b2Info.setImageDrawable(resources.getDrawable(com.sollevia.tv5.alf.R.drawable.ic_info_big))
        } else {
            binding.b2Image.setImageDrawable(resources.getDrawable(com.sollevia.tv5.alf.R.drawable.b2_level_inactive))
            binding.b2Text.setTextColor(resources.getColor(com.sollevia.tv5.alf.R.color.blue_dim))
            binding.b2Text.setTypeface(binding.b2Text.typeface, Typeface.NORMAL)
            binding.b2Info.setImageDrawable(resources.getDrawable(com.sollevia.tv5.alf.R.drawable.ic_info))
        }
    }
}
