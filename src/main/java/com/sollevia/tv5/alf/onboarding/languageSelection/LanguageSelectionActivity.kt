/*
 * Runs the onboarding language picker. The presenter answers onViewCreated through
 * displayLanguages, reloadWith and updateStaticUiElements. Spinner labels keep the order of the
 * language list, so a spinner position indexes that list both on selection and on continue.
 */
package com.sollevia.tv5.alf.onboarding.languageSelection

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.sollevia.alf.enums.Language
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.enums.resourceId
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.view.BaseActivity
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.ActivityLanguageSelectionBinding
import com.sollevia.tv5.alf.onboarding.languageSelection.mvp.LanguageSelectionContract
import com.sollevia.tv5.alf.onboarding.languageSelection.mvp.LanguageSelectionPresenter
import com.sollevia.tv5.alf.onboarding.tutorial.TutorialActivity
import com.sollevia.tv5.alf.profile.consent.ConsentActivity
import javax.inject.Inject

class LanguageSelectionActivity : BaseActivity(), LanguageSelectionContract.View {

    private lateinit var binding: ActivityLanguageSelectionBinding

    // Skips the selection event fired when the spinner's adapter and initial selection are set
    var ignoreFirstSelectionEvent = true

    /**
     * Starts as this activity; each reloadWith replaces it, so labels built later in
     * displayLanguages come from the latest context passed in.
     */
    var updatedContext: Context = this

    @Inject
    lateinit var presenter: LanguageSelectionPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view is attached first, so any callback made during onViewCreated has a view to
        // reach.
        presenter.attachView(this)
        presenter.onViewCreated(applicationContext)
    }

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(this).inject(this)
    }

    override fun disposableManager(): DisposableStore = presenter

    override fun goForward() {
        // If the stored flag is true, the tutorial comes next; otherwise the consent screen opens
        // with shouldProceed = true. Either way this screen finishes.
        if (appPreferences.isDidomiSeen.get()) TutorialActivity.start(this)
        else ConsentActivity.start(this, shouldProceed = true)

        finish()
    }

    /**
     * Sets LTR or RTL on the decor view and explicitly on the title, button and spinner, swaps the
     * spinner background to match, then reloads the texts from the given context.
     */
    override fun reloadWith(context: Context, selectedLanguage: Language) {
        updatedContext = context
        if (selectedLanguage.isLeftToRight) {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
            binding.languageSelectionPageTitle.layoutDirection = View.LAYOUT_DIRECTION_LTR
            binding.continueButton.layoutDirection = View.LAYOUT_DIRECTION_LTR
            binding.langSelectionSpinner.layoutDirection = View.LAYOUT_DIRECTION_LTR
            binding.langSelectionSpinner.setBackgroundResource(R.drawable.spinner_rounded_background_ltr)
        } else {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.languageSelectionPageTitle.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.continueButton.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.langSelectionSpinner.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.langSelectionSpinner.setBackgroundResource(R.drawable.spinner_rounded_background_rtl)
        }
        binding.languageSelectionPageTitle.text = context.getString(R.string.lang_selection_title)
        updateContinueButton(context)
        binding.langSelectionSpinner.invalidate()
    }

    override fun displayLanguages(availableLanguages: List<Language>, selectedLanguage: Language) {
        val languageLabels = availableLanguages.map { language ->
            updatedContext.getString(language.resourceId())
        }
        val dataAdapter = ArrayAdapter(this, R.layout.view_simple_spinner_dropdown_item, languageLabels)

        // The position is read at click time, so the language shown is the one sent.
        binding.continueButton.setOnClickListener {
            presenter.onContinueClicked(availableLanguages[binding.langSelectionSpinner.selectedItemPosition])
        }


        binding.langSelectionSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // The language shown already is no new choice either: a selection event can come
                // more than once for the same programmatic selection.
                if (ignoreFirstSelectionEvent || availableLanguages[position] == selectedLanguage) {
                    // Example: with [A, B, C] and B shown, setSelection(1) fires position 1, which
                    // is skipped and clears the flag; picking C then reaches the presenter.
                    ignoreFirstSelectionEvent = false
                    return
                }
                // baseContext is passed here, not updatedContext.
                presenter.languageSelected(baseContext, availableLanguages[binding.langSelectionSpinner.selectedItemPosition])
            }

            override fun onNothingSelected(parent: AdapterView<*>) = Unit
        }

        binding.langSelectionSpinner.adapter = dataAdapter
        // The flag is set again just before setSelection, so the event from this programmatic
        // selection is the one skipped on every call.
        ignoreFirstSelectionEvent = true
        binding.langSelectionSpinner.setSelection(availableLanguages.indexOf(selectedLanguage))
        updateContinueButton(updatedContext)
    }

    /**
     * Only the texts change; layout direction and spinner labels stay as they are.
     */
    override fun updateStaticUiElements(context: Context) {
        updateContinueButton(context)
        binding.languageSelectionPageTitle.text = context.getString(R.string.lang_selection_title)
    }

    private fun updateContinueButton(context: Context) {
        binding.continueButton.text = context.resources.getString(R.string.contiune_in)
    }
}
