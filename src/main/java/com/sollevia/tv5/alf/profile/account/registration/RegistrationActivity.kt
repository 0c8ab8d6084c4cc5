/*
 * Runs the account sign-up screen and hands every decision to the injected presenter. The activity
 * inflates the layout, attaches itself to the presenter, then wires the fields and buttons. On
 * submit it builds a RegistrationData and asks the presenter to validate it, and it calls register
 * only when validation passes. The presenter answers through the display callbacks, which turn
 * invalid fields red and show the matching hint views. Each edit of a field resets that field's
 * text color, so red marks last only until the user changes the field.
 */
package com.sollevia.tv5.alf.profile.account.registration

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import android.widget.TextView
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.changeVisibility
import com.sollevia.core.extension.getCompatColor
import com.sollevia.core.extension.getDialog
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.hideKeyboard
import com.sollevia.core.extension.setDrawableStart
import com.sollevia.core.extension.visible
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.view.BaseActivity
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.ActivityRegistrationBinding
import javax.inject.Inject

class RegistrationActivity : BaseActivity(), RegistrationContract.View {

    @Inject lateinit var presenter: RegistrationPresenter
    private lateinit var binding: ActivityRegistrationBinding

    /**
     * The presenter also serves as the disposable store, so subscriptions made during registration
     * share the presenter's lifecycle.
     */
    override fun disposableManager(): DisposableStore = presenter

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(this).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view is attached before the listeners are wired, so a click can never reach a
        // presenter that has no view to call back.
        presenter.attachView(this)
        setupView()
        attachListeners()
    }

    override fun displayRegistrationSuccessPopup() {
        // When getDialog returns null, the safe call skips everything and no popup appears.
        getDialog(R.layout.dialog_registration_success, R.style.dialogStyle)?.apply {
            setCanceledOnTouchOutside(false)

            // The close icon and the exit button do the same thing: they dismiss the dialog and
            // then end this screen.
            findViewById<ImageView>(R.id.closeButton).setOnClickListener {
                dismiss()
                goToLoginActivity()
            }
            findViewById<TextView>(R.id.exitButton).setOnClickListener {
                dismiss()
                goToLoginActivity()
            }
            show()
        }
    }

    private fun goToLoginActivity() {
        finish()
    }

    override fun displayApiError(errorCode: String) {
        // The error code names a string resource; fall back to the generic error if none exists
        val resourceId = resources.getIdentifier(errorCode, "string", packageName)
        val message = resources.getString(if (resourceId > 0) resourceId else R.string.error)
        showErrorMessage(message)
    }

    override fun displayNetworkUnavailableMessage() {
        showErrorMessage(R.string.serie_not_accessible_in_offline_mode_message)
    }

    private fun goBack() {
        setResult(RegistrationSuccessCode)
        finish()
    }

    private fun setupView() {
        binding.toolbarLayout.toolbarTitle.text = getText(R.string.profile_login_title)
        binding.toolbarLayout.toolbarBack.setOnClickListener{onBackPressed()}

        //Check if activity was launched from the params screen
        if(intent?.extras?.getBoolean(DISPLAY_LOGIN_TEXT) == true){
            binding.signinButton.visible()
        }else{
            binding.signinButton.gone()
        }

    }

    private fun attachListeners() {
        binding.apply {
            username.addTextChangedListener(getTextWatcher(username))
            email.addTextChangedListener(getTextWatcher(email))
            password.addTextChangedListener(getTextWatcher(password))
            confirmPassword.addTextChangedListener(getTextWatcher(confirmPassword))

            createAccountButton.setOnClickListener {
                this@RegistrationActivity.hideKeyboard()
                val data = RegistrationData(
                    username.text.toString(),
                    email.text.toString().lowercase().trim(),
                    password.text.toString(),
                    confirmPassword.text.toString()
                )
                // The data is sent to register only after validation returns true. A failed check
                // is reported through the display callbacks instead.
                if (presenter.onValidationButtonClicked(data)) {
                    presenter.register(data)
                }
            }

            signinButton.setOnClickListener{
                finish()
            }
        }
    }

    /**
     * Each watcher recolors its own field on every keystroke, which clears the red that the
     * validation callbacks set.
     */
    private fun getTextWatcher(view: TextView) = object : TextWatcher {
     override fun afterTextChanged(s: Editable?) {}

     override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

     override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
         view.setTextColor(getCompatColor(R.color.series_details_exercise_text_color))
     }
    }

    override fun displayUsernameValidationResult(isUsernameValid: Boolean) {
        binding.invaildUsernameView.changeVisibility(!isUsernameValid)
        // Red is applied only on failure. A valid result leaves the color the text watcher last
        // set.
        if (!isUsernameValid) binding.username.setTextColor(getCompatColor(R.color.defaultRed))
    }

    override fun displayEmailValidationResult(isEmailValid: Boolean) {
        binding.invaildEmailView.changeVisibility(!isEmailValid)
        if (!isEmailValid) binding.email.setTextColor(getCompatColor(R.color.defaultRed))
    }

    override fun displayPasswordValidationResult(result: RegistrationValidationResult) {
        // The result picks one of three states: all valid hides both hints, mismatched passwords
        // show only the mismatch hint, and matching passwords that break a rule show the rule
        // checklist.
        if (result.isPasswordValid) {
            binding.notSamePasswordsView.gone()
            binding.passValidationBox.gone()
        } else {
            if (!result.hasSamePasswords) {
                binding.apply {
                    password.setTextColor(getCompatColor(R.color.defaultRed))
                    confirmPassword.setTextColor(getCompatColor(R.color.defaultRed))
                    notSamePasswordsView.visible()
                    passValidationBox.gone()
                }
            } else {
                binding.apply {
                    password.setTextColor(getCompatColor(R.color.defaultRed))
                    confirmPassword.setTextColor(getCompatColor(R.color.defaultRed))
                    notSamePasswordsView.gone()
                    passValidationBox.visible()
                }
                // Each rule line gets a validate or error icon according to its own flag, so the
                // user sees which requirements are still unmet.
                setDrawableStart(binding.passUpperCaseAlert, result.passwordHasUpperCase)
                setDrawableStart(binding.passLowerCaseAlert, result.passwordHasLowerCase)
                setDrawableStart(binding.passSpecialCharacterAlert, result.passwordHasSpecialCharacter)
                setDrawableStart(binding.passLengthAlert, result.passwordIsLongEnough)
                setDrawableStart(binding.passNumberAlert, result.passwordHasDigit)
            }
        }
    }

    companion object {
        private const val RegistrationSuccessCode = 222
        fun getRegistrationSuccessCode() = RegistrationSuccessCode
        const val DISPLAY_LOGIN_TEXT = "DISPLAY_LOGIN_TEXT"

        fun start(activity: BaseActivity, fromParamsActivity: Boolean? = false) {
            val intent = Intent(activity, RegistrationActivity::class.java).apply {
                putExtra(DISPLAY_LOGIN_TEXT, fromParamsActivity)
            }
            // The request code is the same value that getRegistrationSuccessCode returns, so a
            // caller can match this result in onActivityResult.
            activity.startActivityForResult(intent, RegistrationSuccessCode)
        }
    }

    private fun setDrawableStart(textView: TextView, value: Boolean) {
        // true selects the validate pictogram, and false selects the error pictogram.
        textView.setDrawableStart(if (value) R.drawable.picto_validate else R.drawable.picto_error)
    }

}
