/*
 * Shows a class's homework as two series lists, active and expired, and lets the user leave the
 * class. The activity reads the class from its launch intent and hands its homework to the
 * injected presenter. The presenter calls back through the view methods to fill a list, toggle the
 * empty message, mark downloads or report the leave result. The presenter also serves as the
 * disposable store and has pause and resume forwarded to it. A successful leave returns RESULT_OK
 * with CLASS_QUIT_KEY set to true to the activity that called start.
 */
package com.sollevia.tv5.alf.profile.classes.homework

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollevia.alf.classes.model.WorkGroup
import com.sollevia.alf.enums.ClassQuitResult
import com.sollevia.alf.series.model.Series
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.changeVisibility
import com.sollevia.core.extension.getDialog
import com.sollevia.core.extension.getResIdByName
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.visible
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.utils.SeriesUtil
import com.sollevia.core.view.BaseActivity
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.ActivityHomeworkBinding
import com.sollevia.tv5.alf.details.SeriesDetailsFragment
import javax.inject.Inject

class HomeworkActivity : BaseActivity(), HomeworkContract.View {
    private lateinit var binding: ActivityHomeworkBinding
    /**
     * Code of the launching class; it stays null if the intent carries no class, and then
     * confirming the leave popup sends no request.
     */
    private var classCode: String? = null

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var presenter: HomeworkPresenter

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(this).inject(this)
    }

    override fun disposableManager(): DisposableStore = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeworkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view is attached before presenter.onCreate and before any homework is requested, so
        // presenter callbacks always have a view to reach.
        presenter.attachView(this)
        presenter.onCreate()
        setupView()
        setupListeners()
        intent.getParcelableExtra<WorkGroup>(CURRENT_CLASS_KEY)?.let {
            classCode = it.code
            // Homework is requested only when the class has a non-null homework list; otherwise
            // neither list is ever filled.
            it.homework?.let { homework -> presenter.getHomework(homework) }
        }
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
     * Each call builds a fresh adapter for one list only: isExpired true replaces the expired list
     * and leaves the active list as it was, and false does the reverse.
     */
    override fun displayHomework(series: List<Series>, isExpired: Boolean) {
        val adapter = HomeworkAdapter(
            imageLoader,
            resources,
            presenter.selectedLanguage,
            series,
            isExpired,
            presenter
        )
        (if (isExpired) {
            binding.expiredHomeworkRecyclerView
        } else {
            binding.activeHomeworkRecyclerView
        }).apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(this@HomeworkActivity)
        }
        if (isExpired) {
            // A section title shows only when its list has at least one series; an empty list
            // hides it.
            binding.pastHomeworkTitle.changeVisibility(series.isNotEmpty())
        } else {
            binding.toDoHomeworkTitle.changeVisibility(series.isNotEmpty())
        }
    }

    override fun displayNoContentMessage() {
        binding.noContentMessage.visible()
    }

    override fun hideNoContentMessage() {
        binding.noContentMessage.gone()
    }

    /**
     * Both lists are updated because a given series id may sit in either of them.
     */
    override fun updateSeriesDownloadStatus(downloadedSeriesIds: List<String>) {
        SeriesUtil.updateSeriesDownloadStatus(
            downloadedSeriesIds,
            binding.activeHomeworkRecyclerView
        )
        SeriesUtil.updateSeriesDownloadStatus(
            downloadedSeriesIds,
            binding.expiredHomeworkRecyclerView
        )
    }

    override fun updateSeriesDownloadStatus(seriesId: String, downloaded: Boolean) {
        SeriesUtil.updateSeriesDownloadStatus(
            seriesId,
            binding.activeHomeworkRecyclerView,
            downloaded
        )
        SeriesUtil.updateSeriesDownloadStatus(
            seriesId,
            binding.expiredHomeworkRecyclerView,
            downloaded
        )
    }

    override fun afterClassQuit(errorMessage: String?) {
        // A NotRegistered result is handled the same as a null error, so the caller is told the
        // class was quit.
        if (errorMessage == null || errorMessage == ClassQuitResult.NotRegistered.value) {
            val returnIntent = Intent()
            // The caller can read this flag from the result intent to learn that the class was
            // left.
            returnIntent.putExtra(CLASS_QUIT_KEY, true)

            setResult(Activity.RESULT_OK, returnIntent)
            goBack()
        } else {
            // The error text is used as a string resource name; when the lookup yields a
            // non-positive id, the generic error message is shown instead.
            showErrorMessage(getResIdByName(errorMessage, "string").let {
                if (it <= 0) R.string.general_error else it
            })
        }
    }

    override fun refreshHomework() {
        // A list has no adapter until displayHomework has filled it, so the null-safe call skips a
        // list that was never shown.
        binding.activeHomeworkRecyclerView.adapter?.notifyDataSetChanged()
        binding.expiredHomeworkRecyclerView.adapter?.notifyDataSetChanged()
    }

    override fun showSeries(series: Series) {
        // The details fragment is added over the root layout and put on the back stack, so going
        // back removes it and shows the homework lists again.
        supportFragmentManager.beginTransaction()
            .add(
                R.id.layoutRoot, SeriesDetailsFragment.newInstance(
                    series.id,
                    R.string.profile_history
                )
            )
            .addToBackStack(SeriesDetailsFragment.javaClass.simpleName)
            .commit()
    }

    override fun goBack() = onBackPressed()

    private fun displayLeaveClassPopup() {
        // getDialog may return null, and in that case no popup is shown.
        val dialog = getDialog(R.layout.dialog_leave_class, R.style.dialogStyle)

        dialog?.apply {
            val closeDialogButton = findViewById<ImageView>(R.id.closeButton)
            closeDialogButton.setOnClickListener {
                dismiss()
            }
            val noButton = findViewById<TextView>(R.id.noButton)
            noButton.setOnClickListener {
                dismiss()
            }
            val yesButton = findViewById<TextView>(R.id.yesButton)
            yesButton.setOnClickListener {
                // The leave request goes out only when a class code was read; the dialog is
                // dismissed either way.
                classCode?.let { code -> presenter.leaveClass(code) }
                dismiss()
            }
            show()
        }
    }

    private fun setupView() {
        binding.toolbarLayout.toolbarTitle.text = getText(R.string.my_homework_title)
        binding.toolbarLayout.toolbarButton.text = getText(R.string.leave)
        binding.toolbarLayout.toolbarButton.visible()
    }

    private fun setupListeners() {
        binding.toolbarLayout.toolbarButton.setOnClickListener {
            displayLeaveClassPopup()
        }
        binding.toolbarLayout.toolbarBack.setOnClickListener {
            goBack()
        }
    }

    companion object {
        private const val CURRENT_CLASS_KEY = "currentClass"
        val REQUEST_CODE = 594
        val CLASS_QUIT_KEY = "classQuitKey"

        /**
         * The activity is launched for a result with REQUEST_CODE so the caller can match the
         * reply, and the WorkGroup travels as a parcelable extra under CURRENT_CLASS_KEY.
         */
        fun start(activity: Activity, workGroup: WorkGroup, backBtnText: String? = null) {
            val intent = Intent(activity, HomeworkActivity::class.java)
            intent.putExtra(CURRENT_CLASS_KEY, workGroup)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }
}
