/*
 * Shows the outcome of a level test and sends the user onward. On creation it injects
 * dependencies, inflates the layout, attaches itself to the injected presenter and asks it to
 * start. The presenter later calls displayTestResult with the loaded result, which fills the
 * header, image and level block texts in the current language. The main button hands control to
 * the presenter, which saves the level and calls displayHome. The FAQ link opens a dialog built
 * from the same cached result, read back through the presenter.
 */
package com.sollevia.tv5.alf.leveltest.result

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sollevia.alf.exercise.model.data.LevelTestResult
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.getDialog
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.view.BaseActivity
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.ActivityLevelTestResultBinding
import com.sollevia.tv5.alf.exercise.render.ExerciseObjectView
import com.sollevia.tv5.alf.navigation.MainActivity
import javax.inject.Inject

class LevelTestResultActivity : BaseActivity(), LevelTestResultContract.View {

    @Inject
    lateinit var presenter: LevelTestResultPresenter

    @Inject
    lateinit var imageLoader: ImageLoader

    private lateinit var binding: ActivityLevelTestResultBinding

    companion object {
        /**
         * Starts the screen with no extras, because it gets its data from the presenter and not
         * from the intent.
         */
        fun start(context: Context) {
            ContextCompat.startActivity(context, Intent(context, LevelTestResultActivity::class.java), null)
        }
    }

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(this).inject(this)
    }

    /**
     * Subscriptions the presenter stores are held by the presenter itself, which serves as this
     * screen's disposable store.
     */
    override fun disposableManager(): DisposableStore = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is assigned before the presenter is attached and started, so any display
        // callback finds the views ready.
        binding = ActivityLevelTestResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        presenter.attachView(this)
        presenter.start()

        setupView()
        setupListeners()
    }

    /**
     * A null result leaves every view as laid out. Otherwise a missing block or field is skipped,
     * or is set as null text, which a TextView shows as empty.
     */
    override fun displayTestResult(result: LevelTestResult?) {
        result?.run {
            val language = presenter.getLanguage()

            binding.levelTestResultTitle.text = header?.title?.getTranslatedText(language)

            levelBlock?.image?.let {
                imageLoader.loadFitWidthAdjustHeight(it, binding.levelTestResultImage, R.drawable.logo_tv5_placeholder)
            }

            binding.levelTestResultH1.text = levelBlock?.title?.getTranslatedText(language)
            binding.levelTestResultH2.text = levelBlock?.title2?.getTranslatedText(language)
            levelBlock?.text?.let {
                // Rich text is parsed into exercise objects by the presenter and handed to the
                // custom view, which is told to center it.
                binding.levelTestResultText1.initialiseWaitingWidth(
                    valueObject = presenter.parseValueObject(it),
                    center = true
                )
            }
            levelBlock?.text2?.let {
                binding.levelTestResultText2.initialiseWaitingWidth(
                    valueObject = presenter.parseValueObject(it),
                    center = true
                )
            }

            binding.levelTestResultButton.text = levelBlock?.link2?.getTranslatedText(language)
        }
    }

    override fun displayHome() {
        val intent = Intent(this, MainActivity::class.java)
        // Clearing the task together with starting a new one leaves MainActivity as the only
        // activity, so pressing back does not return to this result.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    private fun setupView() {
        binding.toolbarLayout.toolbarTitle.text = getString(R.string.back)
    }

    private fun setupListeners() {
        binding.levelTestResultButton.setOnClickListener { exercisesButtonClicked() }
        binding.levelTestResultFaq.setOnClickListener { displayFaq() }
        binding.toolbarLayout.toolbarBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun displayFaq() {
        // Nothing happens if getDialog yields null. The window is made full width, and its height
        // follows the content.
        getDialog(R.layout.dialog_level_test_faq, R.style.dialogStyle)?.let { dialog ->
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            val language = presenter.getLanguage()
            // Both sections come from the result cached by the presenter. Before that result loads
            // they are null, so the titles are cleared and the text views are left unfilled.
            val faq = presenter.getTestResult()?.faq
            val evalang = presenter.getTestResult()?.evalang

            val faqTitleView = dialog.findViewById<TextView>(R.id.faqTitle)
            val evalangTitleView = dialog.findViewById<TextView>(R.id.evalangTitle)
            val faqTextView = dialog.findViewById<ExerciseObjectView>(R.id.faqText)
            val evalangTextView = dialog.findViewById<ExerciseObjectView>(R.id.evalangText)
            val closeButton = dialog.findViewById<ImageView>(R.id.closeButton)

            closeButton.setOnClickListener {
                dialog.dismiss()
            }

            faqTitleView.text = faq?.title?.getTranslatedText(language)
            evalangTitleView.text = evalang?.title?.getTranslatedText(language)

            faq?.text?.let {
                faqTextView.initialiseWaitingWidth(valueObject = presenter.parseValueObject(it), center = true)
            }
            evalang?.text?.let {
                evalangTextView.initialiseWaitingWidth(valueObject = presenter.parseValueObject(it), center = true)
            }

            dialog.show()
        }
    }

    private fun exercisesButtonClicked() {
        presenter.onExerciseButtonClicked()
    }
}
