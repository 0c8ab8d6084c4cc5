/*
 * Base for the app's activities. Before creation it rebuilds the context with the saved language's
 * locale. In onCreate it injects dependencies, inflates a shared layout with a progress overlay,
 * attaches the presenter and listens for media removal broadcasts. Subclass layouts are nested
 * inside the shared layout. Presenter event registration follows onResume and onPause, while the
 * receiver and the subclass's disposables are released in onDestroy.
 */
package com.sollevia.core.view

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity

import com.sollevia.alf.enums.Language
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.db.NotificationModelRepository
import com.sollevia.core.db.model.NotificationModel
import com.sollevia.core.exception.ApiError
import com.sollevia.core.extension.Logger
import com.sollevia.core.extension.getDialog
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.visible
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.utils.MediaStorageActionReceiver
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.ActivityBaseBinding
import com.sollevia.tv5.alf.offline.service.FileDownloader
import com.urbanairship.automation.InAppAutomation

import java.util.Locale

import javax.inject.Inject

import org.json.JSONObject

import timber.log.Timber

abstract class BaseActivity : AppCompatActivity(), BaseActivityContract.View {

    abstract fun injectDependencies()

    /**
     * The returned store is destroyed in onDestroy, ending any subscriptions kept in it.
     */
    abstract fun disposableManager(): DisposableStore

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var masterPresenter: BaseActivityPresenter

    @Inject
    lateinit var notificationModelRepository: NotificationModelRepository

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var fileDownloader: FileDownloader

    /**
     * Null until the first onResume or onPause, then tracks whether the activity is paused.
     */
    private var paused: Boolean? = null

    /**
     * Does nothing unless the Airship consent preference is set; any exception from pausing in-app
     * messages is logged rather than thrown.
     */
    fun setInAppAutomation(isPaused: Boolean) {
        if (appPreferences.isAirshipAccepted.get()) {
            try {
                InAppAutomation.shared().setPaused(isPaused)
            } catch (e: Exception) {
                logger.error(e)
            }
        }
    }

    override fun isPaused() = paused

    /**
     * Pre-N path: changes the existing resources' configuration in place and returns the same
     * context.
     */
    private fun updateResourcesLocaleLegacy(context: Context, locale: Locale): Context {
        val resources = context.resources
        val configuration = resources.configuration
        configuration.locale = locale
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return context
    }

    /**
     * Returns a new context built from the configuration with the locale set, so the caller must
     * use the returned context.
     */
    private fun updateResourcesLocale(context: Context, locale: Locale): Context {
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }

    private fun updateLocale(context: Context): Context {
        // Falls back to French when no language is saved; this also sets currentLanguage, which
        // setLayoutDirection reads later.
        currentLanguage = Tv5AlfApplication.appPreferences.selectedLanguage.get() ?: Language.French
        val locale = currentLanguage.locale
        Locale.setDefault(locale)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            updateResourcesLocale(context, locale)
        } else {
            updateResourcesLocaleLegacy(context, locale)
        }
    }

    /**
     * Relies on currentLanguage having been set in attachBaseContext, so it is only valid once the
     * activity has a base context.
     */
    protected fun setLayoutDirection() {
        if (currentLanguage.isLeftToRight) {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        } else {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // Runs before onCreate, so resources loaded by the activity already use the chosen locale;
        // a null context throws here.
        super.attachBaseContext(updateLocale(newBase!!))
    }

    private lateinit var binding: ActivityBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
        // The binding is created here, so setContentView must not be called before super.onCreate.
        binding = ActivityBaseBinding.inflate(layoutInflater)
        masterPresenter.attachView(this)
        registerReciver(receiver)
    }

    // The given layout is placed inside the base layout's content container.
    override fun setContentView(@LayoutRes layoutResID: Int) {
        super.setContentView(binding.root)
        // attachToRoot is true, so the inflated views are added straight into the container.
        layoutInflater.inflate(layoutResID, findViewById<LinearLayout>(R.id.contentContainer), true)
    }

    override fun onResume() {
        super.onResume()
        masterPresenter.onResume()
        paused = false
    }

    override fun onPause() {
        super.onPause()
        masterPresenter.onPause()
        paused = true
    }

    lateinit var currentLanguage: Language

    override fun showProgress() {
        // Guards against calls made before onCreate has inflated the binding; such calls do
        // nothing.
        if (this::binding.isInitialized) {
            binding.progressContainer?.visible()
        }
    }

    override fun hideProgress() {
        if (this::binding.isInitialized) {
            binding.progressContainer?.gone()
        }
    }

    override fun showErrorMessage(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun showErrorMessage(@StringRes resource: Int) {
        showErrorMessage(resources.getString(resource))
    }

    override fun closeCurrentView() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposableManager().destroy()
        unregisterReceiver(receiver)
    }

    /**
     * The started activity becomes the root of a new task, and every activity in the existing task
     * is cleared.
     */
    fun <T : BaseActivity> startActivityWithClearTask(intentClass: Class<T>) {
        Intent(this, intentClass).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }.also {
            startActivity(it)
        }
    }

    fun startActivityWithClearTask(intent: Intent) {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    override fun showGeneralError() {
        showError(ApiError.GENERAL_ERROR)
    }

    override fun showError(apiError: ApiError) {
        Toast.makeText(this, apiError.name, Toast.LENGTH_LONG).show()
    }

    private fun registerReciver(mediaReceiver: MediaStorageActionReceiver){
        val filter = IntentFilter()
        mediaReceiver.mediaRemovalActionsList.forEach { filter.addAction(it) }
        // Media broadcasts carry a file URI, and an intent with data only matches a filter that
        // declares its scheme.
        filter.addDataScheme("file")
        registerReceiver(mediaReceiver,filter)
    }

    /**
     * When a media removal action arrives while downloads are set to external storage, downloads
     * are stopped at once so files are not written to storage that is going away.
     */
    private val receiver = MediaStorageActionReceiver {
        if (masterPresenter.isExternalStorageDownloadSelected()) {
            fileDownloader.stopDownloadImmidiatelly()
        }
    }

    /**
     * Copies Airship push extras into a NotificationModel and saves it. Returns the deep link, or
     * null when the bundle is null or any step fails.
     */
    fun saveNotification(notificationBundle: Bundle?): String? {
        if (notificationBundle != null) {
            try {
                val notificationModel = NotificationModel()
                // Reuses the id of a saved notification with the same push id, so createOrUpdate
                // replaces that row rather than adding a duplicate; a missing push id is looked up
                // as an empty string.
                notificationModel.id = notificationModelRepository.getNotificationById(
                    notificationBundle.get("com.urbanairship.push.PUSH_ID")?.toString() ?: ""
                )?.id
                notificationBundle.get("com.urbanairship.style")?.toString()?.takeIf { it.isNotEmpty() }?.let { style ->
                    notificationModel.imageUrl = JSONObject(style).optString("big_picture")
                }
                notificationModel.message = notificationBundle.get("com.urbanairship.push.ALERT")?.toString()
                // The deep link is the value under the "^d" key of the actions JSON, if present.
                notificationBundle.get("com.urbanairship.actions")?.toString()?.takeIf { it.isNotEmpty() }?.let { action ->
                    notificationModel.deepLink = JSONObject(action).opt("^d")?.toString()
                }
                notificationModel.summary = notificationBundle.get("com.urbanairship.summary")?.toString()
                notificationModel.title = notificationBundle.get("com.urbanairship.title")?.toString()
                notificationModel.notificationId = notificationBundle.get("com.urbanairship.push.PUSH_ID")?.toString()
                notificationModel.date = System.currentTimeMillis()
                // When the alert is empty, the message is read from the in-app display JSON; a
                // failure there is logged without stopping the save.
                try {
                    if (notificationModel.message.isNullOrEmpty())
                        notificationModel.message = JSONObject(
                            JSONObject(notificationBundle.get("com.urbanairship.in_app").toString())["display"].toString()
                        ).getString("alert")
                } catch (e: Exception) {
                    logger.error(e)
                }
                notificationModelRepository.createOrUpdate(notificationModel)
                Timber.tag("BASE_EXTRAS").i("Notification: $notificationModel")
                return notificationModel.deepLink
            } catch (e: Exception) {
                logger.error(e)
            }
        }
        return null
    }

    protected fun displayInformationDialog(dialogId: Int) {
        // Nothing is shown if getDialog returns null; both buttons only dismiss the dialog.
        this.getDialog(dialogId, R.style.dialogStyle)?.apply {
            findViewById<ImageView>(R.id.exitButton).setOnClickListener { dismiss() }
            findViewById<TextView>(R.id.confirmationButton).setOnClickListener { dismiss() }
            show()
        }
    }

}
