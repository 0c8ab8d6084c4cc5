/*
 * Shows the terms of use in a web view. On creation it inflates the binding, attaches itself to
 * the injected presenter and starts it, and the presenter calls back into loadTerms with the
 * address to display. The presenter also serves as this screen's DisposableStore, and the back
 * button just finishes the activity.
 */
package com.sollevia.tv5.alf.profile.terms

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.view.BaseActivity
import com.sollevia.tv5.alf.databinding.ActivityTermsBinding
import javax.inject.Inject

class TermsActivity : BaseActivity(), TermsContract.View {

    private lateinit var binding: ActivityTermsBinding

    @Inject
    lateinit var presenter: TermsPresenter

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(this).inject(this)
    }

    override fun disposableManager(): DisposableStore = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =  ActivityTermsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view must be attached before start, because start hands the address to the attached
        // view and skips loading if none is attached.
        presenter.attachView(this)
        presenter.start()
        binding.termsBackButton.setOnClickListener { finish() }
    }

    override fun loadTerms(termsURL: String) {
        binding.termsWebView.loadUrl(termsURL)
    }

    companion object {
        fun start(context: Context) = context.startActivity(Intent(context, TermsActivity::class.java))
    }
}
