/*
 * Shows an onboarding screen that offers to customize the home. The activate button goes through
 * the presenter, which calls back goToCustomizeSettingsActivity; the later button calls goToMain
 * directly. Both exits save isCustomizerHomeConsentSeen as true, finish this screen and start the
 * next one. The presenter also serves as the disposable store and is destroyed before
 * super.onDestroy.
 */
package com.sollevia.tv5.alf.onboarding.customize

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.view.BaseActivity
import com.sollevia.tv5.alf.databinding.ActivityCustomizeHomeBinding
import com.sollevia.tv5.alf.home.settings.CustomizeSettingsActivity
import com.sollevia.tv5.alf.navigation.MainActivity
import javax.inject.Inject

class CustomizeHomeActivity : BaseActivity(), CustomizeHomeContract.View {

    private lateinit var binding: ActivityCustomizeHomeBinding

    @Inject
    lateinit var presenter: CustomizeHomePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomizeHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // presenter is lateinit, so injectDependencies must have filled it before this line, or
        // the access throws.
        presenter.attachView(this)

        with(binding) {
            customizeActivateButton.setOnClickListener { presenter.onCustomizeClicked(this@CustomizeHomeActivity, this@CustomizeHomeActivity) }
            customizeLaterButton.setOnClickListener { goToMain(this@CustomizeHomeActivity, false) }
        }
    }


    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(this).inject(this)
    }

    override fun disposableManager(): DisposableStore = presenter

    /**
     * Whatever isActive is, this opens MainActivity and stores the flag, so the screen counts as
     * seen.
     */
    override fun goToMain(context: Context, isActive: Boolean) {
        val intent = Intent(context, MainActivity::class.java)
        appPreferences.isCustomizerHomeConsentSeen.save(true)
        finish()
        startActivity(intent)
    }

    override fun goToCustomizeSettingsActivity() {
        val intent = Intent(this, CustomizeSettingsActivity::class.java)
        // Marks the settings screen as opened from this onboarding step.
        intent.putExtra(FROM_ONBOARDING, true)
        appPreferences.isCustomizerHomeConsentSeen.save(true)
        finish()
        startActivity(intent)
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    companion object {
        const val SHOULD_PROCEED = "SHOULD_PROCEED"
        const val FROM_ONBOARDING = "FROM_ONBOARDING"

        /**
         * Opens this screen with the given shouldProceed under SHOULD_PROCEED and no launch
         * options.
         */
        fun start(context: Context, shouldProceed: Boolean) {
            Intent(context, CustomizeHomeActivity::class.java).apply {
                putExtra(SHOULD_PROCEED, shouldProceed)
            }.let {
                ContextCompat.startActivity(context, it, null)
            }
        }
    }

}
