/*
 * Hosts the login screen: it collects the username and password, keeps the login button enabled
 * only while both fields have text, and hands clicks to the injected presenter. The presenter
 * answers through the LoginContract.View callbacks here, which show or hide the loading overlay,
 * show error text or password-reset result dialogs, or finish a successful login. Every way out of
 * the screen posts LoginBusEvent(false) on the event bus before the activity closes. The view must
 * be attached to the presenter before the listeners are wired.
 */
package com.sollevia.tv5.alf.profile.account.login

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import com.sollevia.analytics.airship.AirshipHelper
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.getDialog
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.isValidEmail
import com.sollevia.core.extension.visible
import com.sollevia.core.messages.LoginBusEvent
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.view.BaseActivity
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.ActivityLoginBinding
import com.sollevia.tv5.alf.exercise.view.CustomTextInputEditText
import com.sollevia.tv5.alf.profile.account.registration.RegistrationActivity
import java.util.Locale
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class LoginActivity : BaseActivity(), LoginContract.View {

    @Inject
    lateinit var presenter: LoginPresenter
    @Inject
    lateinit var eventBus: EventBus
    @Inject
    lateinit var preferences: AppPreferences
    @Inject
    lateinit var airshipHelper: AirshipHelper
    private lateinit var binding: ActivityLoginBinding

    /**
     * Label passed in the BACK_BUTTON_TEXT extra; setupView shows it as the toolbar title when it
     * is non-empty.
     */
    private var text: String = ""

    /**
     * The presenter also serves as the disposable store, so the base activity's subscription
     * cleanup goes through it.
     */
    override fun disposableManager(): DisposableStore = presenter

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(this).inject(this)
    }

    companion object {
        const val OPEN_REGISTRATION = "OPEN_REGISTRATION"
        const val BACK_BUTTON_TEXT = "BACK_BUTTON_TEXT"
        const val IS_FROM_PARAMS = "IS_FROM_PARAMS"

        /**
         * Puts all three extras on the intent and starts the activity with no request code. The
         * default empty backText makes the toolbar fall back to the profile title.
         */
        fun start(context: Context, openRegistration: Boolean = false, fromParamsActivity: Boolean? = false, backText: String = "") {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra(OPEN_REGISTRATION, openRegistration)
            intent.putExtra(BACK_BUTTON_TEXT, backText)
            intent.putExtra(IS_FROM_PARAMS, fromParamsActivity)
            ContextCompat.startActivity(context, intent, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)



        // Attached before the listeners exist, so no click can reach the presenter while no view
        // is attached.
        presenter.attachView(this)

        // Must be read before setupView, which uses it for the toolbar title.
        text = intent?.extras?.getString(BACK_BUTTON_TEXT) ?: ""
        setupView()
        attachListeners()

        val extras = intent?.extras
        // Registration is opened at once on top of this screen. The guard already requires the
        // flag to be true, so the argument passed on is always true.
        if (extras != null && extras.getBoolean(OPEN_REGISTRATION)) {
            RegistrationActivity.start(this, extras.getBoolean(OPEN_REGISTRATION, false))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A registration success result closes the login screen the same way a successful login
        // does.
        if (resultCode == RegistrationActivity.getRegistrationSuccessCode())
            goBack()
    }


    override fun goBack() {
        eventBus.post(LoginBusEvent(false))
        onBackPressed()
    }

    override fun successfulLogin() {

        // The user id is read from preferences at this moment, after Airship has been told of the
        // login/logout change.
        airshipHelper.handleLoginLogout()
        airshipHelper.sendLoginEvent(preferences.userId.get())
        goBack()
    }

    private fun setupView() {

        // ORing the underline flag into the existing flags keeps any paint flags already set.
        binding.createAccount.paintFlags = binding.createAccount.paintFlags or
                Paint.UNDERLINE_TEXT_FLAG
        // With backText "" the title is the profile_title string; with any other text, that text
        // is shown.
        binding.toolbarLayout.toolbarTitle.text  = text.takeIf { it.isNotEmpty() } ?: getText(R.string.profile_title)
        binding.toolbarLayout.toolbarBack.setOnClickListener {
            eventBus.post(LoginBusEvent(false))
            onBackPressed()
        }
        // The system back gesture is tied to this activity's lifecycle: it posts the event and
        // finishes.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                eventBus.post(LoginBusEvent(false))
                finish()
            }
        })

        // Runs once at start, so the button begins disabled while both fields are empty.
        validateForm()
    }

    private fun attachListeners() {
        // Each field gets its own watcher, and any edit in either field re-runs validateForm.
        binding.username.addTextChangedListener(getTextWatcher())
        binding.password.addTextChangedListener(getTextWatcher())
        binding.loginButton.setOnClickListener {
            // The username is normalised, so " User@Mail " becomes "user@mail". The password is
            // passed exactly as typed.
            presenter.onLoginButtonClicked(
                username = binding.username.text.toString().lowercase(Locale.ROOT).trim(),
                password = binding.password.text.toString()
            )
        }
        binding.remindPassword.setOnClickListener {
            displayPasswordReminderPopup()
        }
        binding.createAccount.setOnClickListener {
            RegistrationActivity.start(this)
        }
    }

    override fun showLoginProgressBar() {
        binding.loginLoadingOverlay.visible()
        binding.loginLoadingSpinner.visible()
    }

    override fun hideLoginProgressBar() {
        binding.loginLoadingOverlay.gone()
        binding.loginLoadingSpinner.gone()
    }

    private fun displayPasswordReminderPopup() {
        // getDialog can return null, in which case nothing is configured or shown.
        getDialog(R.layout.dialog_pass_reset, R.style.dialogStyle)?.apply {
            // The dialog spans the full window width and is only as tall as its content.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            findViewById<ImageView>(R.id.closeButton).setOnClickListener {
                dismiss()
            }
            findViewById<TextView>(R.id.sendButton).setOnClickListener {
                val email = findViewById<CustomTextInputEditText>(R.id.mailInput).text.toString().trim()
                // An invalid address shows an error and leaves the dialog open for correction. A
                // valid one is lowercased and sent, and the outcome comes back later through the
                // success or fail popup callbacks.
                if (email.isValidEmail()) {
                    presenter.requestPasswordReset(email.lowercase(Locale.ROOT))
                    dismiss()
                } else showErrorMessage(R.string.forgot_password_mail_validation_message)
            }
        }?.show()
    }

    private fun displayPasswordReminderResultPopup(messageTitle: String, messageContent: String) {
        getDialog(R.layout.dialog_pass_reset_result, R.style.dialogStyle)?.apply {
            findViewById<ImageView>(R.id.closeButton).setOnClickListener { dismiss() }
            findViewById<TextView>(R.id.exitButton).setOnClickListener { dismiss() }
            findViewById<TextView>(R.id.messageTitle).text = messageTitle
            findViewById<TextView>(R.id.messageContent).text = messageContent
        }?.show()
    }

    override fun displayPasswordReminderFailPopup(errorCode: String) {
        // getIdentifier returns 0 when no string resource has this name, so an unknown code shows
        // the generic R.string.error text.
        val codeId = resources.getIdentifier(errorCode, "string", packageName)
        val messageTitle = resources.getString(R.string.forgot_password_fail_title)
        val messageErrorCode = resources.getString(
            if (codeId > 0) codeId else R.string.error
        )
        displayPasswordReminderResultPopup(messageTitle, messageErrorCode)
    }

    override fun displayPasswordReminderSuccessPopup() {
        val messageTitle = resources.getString(R.string.forgot_password_sent_title)
        val messageContent = resources.getString(R.string.forgot_password_sent_message)
        displayPasswordReminderResultPopup(messageTitle, messageContent)
    }

    override fun displayNetworkUnavailableMessage() {
        showErrorMessage(R.string.serie_not_accessible_in_offline_mode_message)
    }

    private fun getTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // noop
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // noop
            }

            /**
             * Only this callback acts, revalidating on every keystroke.
             */
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateForm()
            }
        }
    }

    private fun validateForm() {
        // The check uses the raw text, so a field holding only a space still counts as filled.
        binding.loginButton.isEnabled = binding.username.text.isNullOrEmpty().not() &&
            binding.password.text.isNullOrEmpty().not()
    }

    override fun displayApiError(errorCode: String) {
        // Uses the same code-to-resource mapping as the fail popup, but the result is shown
        // through showErrorMessage rather than in a dialog.
        val codeId = resources.getIdentifier(errorCode, "string", packageName)
        val errorMessage = resources.getString(
            if (codeId > 0) codeId else R.string.error
        )

        showErrorMessage(errorMessage)
    }
}
