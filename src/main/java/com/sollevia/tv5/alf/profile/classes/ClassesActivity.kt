/*
 * Shows the user's classes, joins a new class from a code typed into a dialog, and opens a class's
 * homework screen. This activity is the view side of ClassesContract. It passes requests such as
 * getClasses and registerToClass to the injected presenter. The presenter answers through
 * displayClasses, the no-content methods, displayHomework and displayClassRegistrationResult. The
 * presenter must be attached in onCreate before the first getClasses call. The list is fetched
 * again whenever a join succeeds or the homework screen reports that the class was left.
 */
package com.sollevia.tv5.alf.profile.classes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollevia.alf.classes.model.WorkGroup
import com.sollevia.alf.classes.service.ClassRegistrationResult
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.getDialog
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.visible
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.view.BaseActivity
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.ActivityClassesBinding
import com.sollevia.tv5.alf.exercise.view.CustomTextInputEditText
import com.sollevia.tv5.alf.profile.classes.homework.HomeworkActivity
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

/**
 * The user's classes: the list, joining one by its code, and a class's homework on tap.
 */
class ClassesActivity : BaseActivity(), ClassesContract.View {

    @Inject
    lateinit var presenter: ClassesPresenter

    @Inject
    lateinit var eventBus: EventBus

    private lateinit var binding: ActivityClassesBinding

    /**
     * The presenter is handed over as the DisposableStore, so the subscriptions it holds are the
     * ones the base class manages.
     */
    override fun disposableManager(): DisposableStore = presenter

    override fun injectDependencies() {
        // Fills the @Inject fields from the application component; presenter and eventBus are
        // lateinit and cannot be touched until this has run.
        Tv5AlfApplication.getApplicationComponent(this).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityClassesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Attached before any presenter call below, because getClasses answers through this view.
        presenter.attachView(this)

        binding.toolbarLayout.toolbarTitle.text = getText(R.string.my_homework_title)
        binding.toolbarLayout.toolbarBack.setOnClickListener { goBack() }
        // The included homework item layout is not used on this screen and stays hidden.
        binding.homeworkView.itemLayout.gone()
        binding.classesRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.addClassButton.setOnClickListener { displayAddClassPopup() }
        // First load of the list; the outcome comes back through the View callbacks below.
        presenter.getClasses()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A class left from its homework screen leaves the list
        if (requestCode == HomeworkActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK &&
            data?.getBooleanExtra(HomeworkActivity.CLASS_QUIT_KEY, false) == true) {
            // Fetches the list again so the class that was left disappears.
            presenter.getClasses()
        }
    }

    override fun hideNoContentMessage() {
        binding.noContentMessage.gone()
    }

    override fun displayNoContentMessage() {
        binding.noContentMessage.visible()
    }

    override fun displayClasses(classes: List<WorkGroup>) {
        // A new adapter is built on every load instead of updating the old one, with the presenter
        // and this activity passed in.
        binding.classesRecyclerView.adapter = ClassesAdapter(resources, classes, presenter, this)
    }

    override fun displayHomework(workGroup: WorkGroup) {
        HomeworkActivity.start(this, workGroup)
    }

    override fun goBack() = onBackPressed()

    /**
     * The message is shown for success and failure alike; only a success reloads the list.
     */
    override fun displayClassRegistrationResult(result: ClassRegistrationResult) {
        if (result.success) {
            presenter.getClasses()
        }
        showErrorMessage(result.message)
    }

    private fun displayAddClassPopup() {
        getDialog(R.layout.dialog_add_class, R.style.dialogStyle).apply {
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val codeInput = findViewById<CustomTextInputEditText>(R.id.classCodeInput)
            val confirmButton = findViewById<TextView>(R.id.addClassConfirmButton)
            // Starts disabled so an empty code cannot be sent; the watcher below turns it on as
            // soon as the field holds at least one character and off again when it is cleared.
            confirmButton.isEnabled = false
            codeInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    confirmButton.isEnabled = !s.isNullOrEmpty()
                }
            })
            findViewById<ImageView>(R.id.closeButton).setOnClickListener { dismiss() }
            confirmButton.setOnClickListener {
                // The code is sent exactly as typed and the dialog closes at once; the outcome
                // arrives later through displayClassRegistrationResult.
                presenter.registerToClass(codeInput.text.toString())
                dismiss()
            }
            show()
        }
    }

    companion object {
        fun start(context: Context) {
            // Started without a request code, so the caller gets no onActivityResult back from
            // this screen.
            ContextCompat.startActivity(context, Intent(context, ClassesActivity::class.java), null)
        }
    }
}
