/*
 * Lets the user pick up to three interest chips and three skill chips and toggle which home page
 * sections are shown, keeping all selections and counts in the presenter, which persists them on
 * save. onCreate reads the onboarding flag, attaches the presenter, builds the switch map, hands
 * control to presenter.onViewCreated and only then wires buttons and switch listeners. Switch
 * changes go to presenter.onSwitchStateChanged, except that turning on the premiere classe switch
 * while signed out opens a login dialog first. A LoginBusEvent resyncs that switch with the
 * sign-in state, and updateHomeWithNewParams broadcasts the change and leaves the screen.
 */
package com.sollevia.tv5.alf.home.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.ToggleButton

import androidx.activity.OnBackPressedCallback

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.getDialog
import com.sollevia.core.extension.changeVisibility
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.visible
import com.sollevia.core.messages.HomeParamsChangedEvent
import com.sollevia.core.messages.LoginBusEvent
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.view.BaseActivity
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.ActivityCustomizeSettingsBinding
import com.sollevia.tv5.alf.navigation.MainActivity
import com.sollevia.tv5.alf.profile.account.login.LoginActivity

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CustomizeSettingsActivity : BaseActivity(), CustomizeSettingsContract.View {
    private var _binding: ActivityCustomizeSettingsBinding? = null
    /**
     * Valid only between onCreate and onDestroy; reading it outside that window throws because
     * _binding is null.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var eventBus: EventBus

    /**
     * When true, the back key, the toolbar back button and a completed save all lead to
     * MainActivity instead of returning to the previous screen.
     */
    private var isFromOnboarding: Boolean = false

    @Inject
    lateinit var presenter: CustomizeSettingsPresenter

    /**
     * Upper limit on checked chips, applied to each chip group separately.
     */
    private val MAX_SELECTION = 3
    /**
     * Tags passed to handleChipSelection and updateSelectionCount to pick which presenter count
     * and set a chip updates.
     */
    private val SELECTION_TYPE_INTERESTS = 1
    private val SELECTION_TYPE_SKILLS = 2

    /**
     * Keyed by the same view ids that the presenter passes back through updateSwitchState and
     * receives in onSwitchStateChanged.
     */
    private lateinit var switches: Map<Int, ToggleButton>

    // Set while a chip is unchecked programmatically, so its listener call is ignored
    private var isRevertingChip = false

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(this).inject(this)
    }

    /**
     * The cast requires the injected presenter to also implement DisposableStore, otherwise it
     * throws ClassCastException.
     */
    override fun disposableManager() = presenter as DisposableStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityCustomizeSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initIntentData()
        presenter.attachView(this)
        // Must run before presenter.onViewCreated, because updateSwitchState reads the lateinit
        // switches map and would throw if the presenter called it while the map was unset.
        initSwitchesData()
        presenter.onViewCreated(this)
        setupBtnAction()
        // Switch listeners are attached here, after onViewCreated, so switch states set
        // synchronously during onViewCreated are not reported back to the presenter.
        initView()
        eventBus.register(this)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the register call in onCreate so the destroyed activity stops receiving
        // LoginBusEvent.
        eventBus.unregister(this)
        presenter.detachView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()

    }

    private fun initIntentData() {
        // Defaults to false when the extra is absent.
        isFromOnboarding = intent.getBooleanExtra("FROM_ONBOARDING", false);
    }

    private fun initSwitchesData() {
        switches = mapOf(
            R.id.settingsFinishedExercisesSwitches to binding.settingsLayout.settingsFinishedExercisesSwitches,
            R.id.settingsOngoingExercisesSwitches to binding.settingsLayout.settingsOngoingExercisesSwitches,
            R.id.settingsFavoritesExercisesSwitches to binding.settingsLayout.settingsFavoritesExercisesSwitches,
            R.id.settingsHomeworkSwitches to binding.settingsLayout.settingsHomeworkSwitches,
            R.id.settingsPremiereClasseSwitches to binding.settingsLayout.settingsPremiereClasseSwitches,
            R.id.settingsVocabSwitches to binding.settingsLayout.settingsVocabSwitches)
    }

    private fun setupBtnAction() {
        binding.homepageCustomizeSaveButton.setOnClickListener {
            presenter.saveSettingsValues()
        }

        // The callback is registered only for onboarding; otherwise back falls through to the
        // default behaviour of finishing the activity.
        if (isFromOnboarding) {
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    goToMain(this@CustomizeSettingsActivity)
                }
            })
        }
    }
    private fun initInterestsChipGroup(subjects: List<String>, context: Context) {
        val chipGroup = binding.settingsLayout.interestsChipGroup
        val progressBar = binding.settingsLayout.interestsProgress
        initChipGroup(chipGroup, progressBar, subjects, presenter.subjectChips,
            presenter.selectedInterestsList,  context,
            SELECTION_TYPE_INTERESTS, presenter.subjectFilters
        )
    }

    private fun initSkillsChipGroup(skills: List<String>, context: Context) {
        val chipGroup = binding.settingsLayout.skillsChipGroup
        val progressBar = binding.settingsLayout.skillsProgress
        initChipGroup(chipGroup, progressBar, skills, presenter.skillChips,
            presenter.selectedSkillsList,  context,
            SELECTION_TYPE_SKILLS, presenter.skillFilters
        )
    }

    /**
     * Rebuilds the group from baseFilters, where each key is the id stored in selectedItems and
     * each value is the chip label. For example, filters {"a" to "Math"} with selectedItems {"a"}
     * give one chip labelled Math that starts checked. An empty map hides both the group and its
     * progress bar.
     */
    private fun initChipGroup(chipGroup: ChipGroup, progressBar: View,
        items: List<String>, chipTexts: List<String>,
        selectedItems: MutableSet<String>, context: Context,
        selectionType: Int,
        baseFilters: LinkedHashMap<String,String>
    ) {
        chipGroup.removeAllViews()
        if (baseFilters.isEmpty()) {
            progressBar.gone()
            chipGroup.gone()
            return
        }
        Log.e("DEVTAG", "begin initChipGroup ************************************************* ")
        baseFilters.entries.forEachIndexed { index, entry ->
            Log.e("DEVTAG", "entry $index : ${entry.value} :  ${entry.key} ")
            val chip = Chip(context).apply {
                text = entry.value
                isCheckable = true
                // The initial state is set before the listener is attached, so pre-checked chips
                // do not reach handleChipSelection or change the count.
                isChecked = selectedItems.contains(entry.key)
                setTextAppearance(R.style.CustomChipStyle)
                setOnCheckedChangeListener { buttonView, isChecked ->
                    handleChipSelection(buttonView, isChecked, selectionType, entry.key)
                }
            }
            chipGroup.addView(chip)

        }
        Log.e("DEVTAG", "end initChipGroup ************************************************* ")

        progressBar.gone()
        chipGroup.visible()
    }

    /**
     * Looks up the presenter's count and id set for the chip's group, refuses any check that would
     * exceed MAX_SELECTION, and otherwise updates the set and stores the new count.
     */
    private fun handleChipSelection(
        buttonView: CompoundButton,
        isChecked: Boolean,
        selectionType: Int,
        idSelectedItem: String?
    ) {
        if (isRevertingChip) return
        val (selectedCount, selectedItems, baseFilters) = when (selectionType) {
            SELECTION_TYPE_INTERESTS -> Triple(
                presenter.selectedInterestsChips,
                presenter.selectedInterestsList,
                presenter.subjectFilters
            )
            SELECTION_TYPE_SKILLS -> Triple(
                presenter.selectedSkillsChips,
                presenter.selectedSkillsList ,
                presenter.skillFilters)
            else -> return
        }

        // For example, unchecking one of two selected chips gives 2 - 1 = 1.
        val updatedCount = selectedCount + if (isChecked) 1 else -1

        // The chip has already been checked by the time this runs, so it is unchecked again, once
        // this listener has returned: the ChipGroup hears of the check only after it and checks
        // the chip again if it is found unchecked by then. The flag keeps that unchecking from
        // re-entering this method and lowering the count a second time. With 3 chips already
        // selected, a fourth check gives 4, so it is reverted and the count stays 3.
        if (isChecked && updatedCount > MAX_SELECTION) {
            buttonView.post {
                isRevertingChip = true
                buttonView.isChecked = false
                isRevertingChip = false
            }
            showMaxErrorMessage()
            return
        }

        // An uncheck, or a check with a null id, removes every matching id from the set.
        if (isChecked && idSelectedItem != null) {
            selectedItems.add(idSelectedItem)
        } else  {
            selectedItems.removeAll { it == idSelectedItem }
        }
        updateSelectionCount(updatedCount, selectionType)
    }

    /**
     * An unrecognised selection type changes neither count.
     */
    private fun updateSelectionCount(count: Int, selectionType: Int) {
        when (selectionType) {
            SELECTION_TYPE_INTERESTS -> presenter.selectedInterestsChips = count
            SELECTION_TYPE_SKILLS -> presenter.selectedSkillsChips = count
        }
    }
    
    private fun showMaxErrorMessage() {
        Toast.makeText(
            this,
            resources.getString(R.string.homepage_customize_max_error_toast),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Called from onCreate after the presenter has set up its state.
     */
    override fun initView() {
        initToolBar()
        initSwitches()
    }

    private fun initToolBar() {
        binding.toolbar.toolbarTitle.text = getText(R.string.home)
        binding.toolbar.toolbarBack.setOnClickListener {
            goToBack()
        }
    }
    /**
     * With the onboarding flag set, this goes straight to MainActivity; otherwise the dispatcher
     * runs any enabled callback or finishes the activity.
     */
    private fun goToBack() {
        if (isFromOnboarding) {
            goToMain(this)
            return
        }
        onBackPressedDispatcher.onBackPressed()

    }
    /**
     * A signed-out user turning on the premiere classe switch gets the login dialog instead of a
     * presenter update, and the switch stays on until the dialog is resolved.
     */
    private fun onCheckedSwitchesListener() {
        switches.forEach { (switchId, switch) ->
            switch.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked && !presenter.isAuthenticated() && switchId == R.id.settingsPremiereClasseSwitches) {
                    displaySwitchLoginPopup(switchId, isChecked)
                    return@setOnCheckedChangeListener
                }
                presenter.onSwitchStateChanged(switchId, isChecked)
            }
        }
    }
    /**
     * Closing or cancelling the dialog turns the switch off both in the presenter and on screen;
     * because the listener is attached, updateSwitchState also reports false once more. If
     * getDialog returns null, nothing is shown and the switch stays on.
     */
    private fun displaySwitchLoginPopup(switchId: Int, isChecked: Boolean) {
        val dialog = getDialog(R.layout.dialog_login, R.style.dialogStyle)
        if (dialog != null) {
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Views click listeners
            val closeButton = dialog.findViewById<ImageView>(R.id.closeButton)
            closeButton.setOnClickListener {
                presenter.onSwitchStateChanged(R.id.settingsPremiereClasseSwitches, false)
                updateSwitchState(R.id.settingsPremiereClasseSwitches, false)
                dialog.dismiss()
            }

            dialog.findViewById<TextView>(R.id.yesButton).setOnClickListener {
                displayLoginPopup()
                dialog.dismiss()
            }

            dialog.setOnCancelListener {
                presenter.onSwitchStateChanged(R.id.settingsPremiereClasseSwitches, false)
                updateSwitchState(R.id.settingsPremiereClasseSwitches, false)
            }

            dialog.show()
        }
    }

    /**
     * Sets the switch to the current sign-in state, on when authenticated and off otherwise. Since
     * the user is then signed in, the listener forwards an on state to the presenter rather than
     * reopening the dialog.
     */
    private fun updatePremiereClasssSwiychState() {
        Log.d("isAuthenticated", "updatePremiereClasssSwiychState**********************" )
        Log.d("isAuthenticated", "isAuthenticated ${presenter.isAuthenticated()}" )

        val authenticated = presenter.isAuthenticated()
        presenter.onSwitchStateChanged(R.id.settingsPremiereClasseSwitches, authenticated)
        updateSwitchState(R.id.settingsPremiereClasseSwitches, authenticated)
    }
    /**
     * Opens the login screen in registration mode, with this screen's title as the back label.
     */
    private fun displayLoginPopup() {
        LoginActivity.start(
            this, openRegistration = true,
            fromParamsActivity = true,
            backText = getText(R.string.homepage_customize_settings_title).toString()
        )
    }
    

    private fun initSwitches() {
        onCheckedSwitchesListener()
    }


    override fun displayPremiereClassSection(isA1: Boolean) {
        val premiereClasseSection: RelativeLayout = binding.settingsLayout.premiereClasseSection
        premiereClasseSection.changeVisibility(isA1)
    }

    private fun getLastFilterValue() {}
    /**
     * Rebuilds both chip groups from the presenter's current filters and selections.
     */
    override fun fetchSpinners(subjects: List<String>, skills: List<String>) {
        getLastFilterValue()
        initInterestsChipGroup(subjects, this)
        initSkillsChipGroup(skills, this)
    }


    override fun updateHomeWithNewParams() {
        // Posted before leaving so the home screen can reload with the saved settings.
        eventBus.post(HomeParamsChangedEvent())
        if (isFromOnboarding) {
            goToMain(this)
            return
        }
        finish()
    }

    private fun goToMain(context: Context) {
        startActivity(
            Intent(context, MainActivity::class.java).apply {
                // CLEAR_TOP brings an existing MainActivity to the front and removes the
                // activities above it; this one is then finished as well.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        )
        finish()
    }

    /**
     * An unknown id is ignored. Changing isChecked fires the switch listener when the state
     * actually changes.
     */
    override fun updateSwitchState(switchId: Int, isChecked: Boolean) {
        val toggleButton = switches[switchId]
        toggleButton?.isChecked = isChecked
    }

    /**
     * Delivered on the main thread because the handler updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginBusEvent) {
        updatePremiereClasssSwiychState()
    }

}
