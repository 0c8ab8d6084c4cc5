/*
 * Base fragment that forwards progress, error and close requests to its host activity when that
 * host is a BaseActivity, and does nothing otherwise. It tracks resume state for isPaused and runs
 * injection before attaching. When its view is destroyed, it hides progress and destroys the
 * disposable store that the subclass supplies. Each lifecycle callback passes its class name and a
 * package-filtered call path to log.
 */
package com.sollevia.core.view

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.sollevia.core.exception.ApiError
import com.sollevia.core.extension.Logger
import com.sollevia.core.mvp.BaseContract
import com.sollevia.core.rx.DisposableStore
import javax.inject.Inject

abstract class BaseFragment : Fragment(), BaseContract.BaseView {

    @Inject lateinit var logger: Logger

    /**
     * Starts true, so isPaused reports paused before the first onResume; onResume clears it and
     * onPause sets it again.
     */
    private var paused = true

    override fun isPaused(): Boolean = paused

    private val LIFECYCLE_TAG = "LIFECYCLE"

    /**
     * May return null, in which case onDestroyView skips disposal.
     */
    abstract fun getDisposableManager(): DisposableStore?

    abstract fun injectDependencies()

    override fun showProgress() {
        (activity as? BaseActivity)?.showProgress()
    }

    override fun hideProgress() {
        (activity as? BaseActivity)?.hideProgress()
    }

    override fun closeCurrentView() {
        (activity as? BaseActivity)?.closeCurrentView()
    }

    /////////// lifecycle monitoring ///////////

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so whatever injectDependencies sets is ready
        // before the framework's attach work and every later callback.
        injectDependencies()
        super.onAttach(context)
        log(LIFECYCLE_TAG, javaClass.simpleName, getSimplifiedStackTrace())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        log(LIFECYCLE_TAG, javaClass.simpleName, getSimplifiedStackTrace())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        log(LIFECYCLE_TAG, javaClass.simpleName, getSimplifiedStackTrace())
    }

    override fun onStart() {
        super.onStart()
        log(LIFECYCLE_TAG, javaClass.simpleName, getSimplifiedStackTrace())
    }

    override fun onResume() {
        super.onResume()
        paused = false
        log(LIFECYCLE_TAG, javaClass.simpleName, getSimplifiedStackTrace())
    }

    override fun onPause() {
        super.onPause()
        paused = true
        log(LIFECYCLE_TAG, javaClass.simpleName, getSimplifiedStackTrace())

    }

    override fun onStop() {
        super.onStop()
        log(LIFECYCLE_TAG, javaClass.simpleName, getSimplifiedStackTrace())
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, so a spinner shown through this fragment is cleared and
        // its subscriptions are destroyed each time the view goes away, even if the fragment
        // instance lives on.
        hideProgress()
        getDisposableManager()?.destroy()
        super.onDestroyView()
        log(LIFECYCLE_TAG, javaClass.simpleName, getSimplifiedStackTrace())
    }

    override fun onDestroy() {
        super.onDestroy()
        log(LIFECYCLE_TAG, javaClass.simpleName, getSimplifiedStackTrace())
    }

    override fun onDetach() {
        super.onDetach()
        log(LIFECYCLE_TAG, javaClass.simpleName, getSimplifiedStackTrace())
    }

    override fun showGeneralError() {
        (activity as? BaseActivity)?.showGeneralError()
    }

    override fun showError(apiError: ApiError) {
        (activity as? BaseActivity)?.showError(apiError)
    }

    override fun showErrorMessage(message: String?) {
        (activity as? BaseActivity)?.showErrorMessage(message)
    }

    override fun showErrorMessage(resource: Int) {
        // Resolves the id through this fragment's resources, which needs the fragment to be
        // attached, then reuses the String overload.
        showErrorMessage(resources.getString(resource))
    }

    /**
     * Example: doOrToast(items.isNotEmpty(), ::open, "Empty") calls open for a non-empty list and
     * shows "Empty" through the host otherwise.
     */
    fun doOrToast(condition: Boolean, action: () -> Unit, message: String) {
        if (condition) action.invoke() else showErrorMessage(message)
    }

    /**
     * Builds a short call path for lifecycle logs, newest frame first, joined with " < ". Only
     * frames whose class name contains "com.sollevia" are kept, so framework frames drop out.
     * Example: "ProfileFragment.onStart < BaseFragment.onStart".
     */
    private fun getSimplifiedStackTrace(): String {
        val stackTrace: Array<StackTraceElement> = Thread.currentThread().stackTrace
        // Drops this method's own frame, while frames from java.lang.Thread and the framework fail
        // the package check.
        val filteredStackTrace = stackTrace.filter { it.className.contains("com.sollevia") && it.methodName != "getSimplifiedStackTrace" }
        // Keeps only the simple class name, so "com.sollevia.app.ProfileFragment" with onStart
        // becomes "ProfileFragment.onStart"; a nested class keeps its "Outer$Inner" form.
        val formattedStackTrace = filteredStackTrace.map { "${it.className.split(".").last()}.${it.methodName}" }
        return TextUtils.join(" < ", formattedStackTrace)
    }

    // Lifecycle logging is disabled; calls are no-ops.
    private fun log(tag: String, vararg params: String) {
    }

}
