/*
 * Hosts the multiple-choice quiz screen: a caller starts it for a result with an optional
 * QuizDataObject, and onCreate reads that object back from the intent and hands it to a new
 * QuizFragment. The injected fields must be filled before use, and the presenter also serves as
 * the activity's disposable store. A back press closes the whole activity.
 */
package com.sollevia.tv5.alf.exercise.fragment.mcq

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import com.sollevia.analytics.airship.AirshipHelper
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.enums.AppScreenEnum
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.view.BaseActivity
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import javax.inject.Inject

class QuizActivity : BaseActivity() {

    companion object {
        private const val QUIZ_DATA = "quiz_data"
        private const val RESULT_CODE_QUIZ = 652

        /**
         * Puts quizData, which may be null, in the extras under QUIZ_DATA and passes
         * RESULT_CODE_QUIZ as the request code, so the calling activity can match the reply in its
         * result callback.
         */
        fun start(activity: Activity, quizData: QuizDataObject?) {
            val intent = Intent(activity, QuizActivity::class.java)
            val b = Bundle()
            b.putParcelable(QUIZ_DATA, quizData)
            intent.putExtras(b)
            activity.startActivityForResult(intent, RESULT_CODE_QUIZ)
        }
    }

    @Inject
    lateinit var presenter: QuizPresenter

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var airshipHelper: AirshipHelper

    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz)
        // From API 33 the typed lookup is used; older releases read an untyped Parcelable, and the
        // as? cast yields null when the extra is absent or of another class.
        val quizData: QuizDataObject? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(QUIZ_DATA, QuizDataObject::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>(QUIZ_DATA) as? QuizDataObject
            }

        // The fragment is added only on first creation; after recreation the fragment manager
        // restores it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.fragmentContainer,
                    QuizFragment.newInstance(quizData),
                    QuizFragment::class.simpleName
                )
                .addToBackStack(QuizFragment::class.simpleName)
                .commit()
        }

        // Unlike the fragment add, this tracking call runs on every creation, recreation included.
        airshipHelper.appScreenTracking(AppScreenEnum.OUTOF_FLASHCARD_VOCAB_GAME.value)

        // Binding the callback to this activity's lifecycle removes it when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(this).inject(this)
    }

    override fun disposableManager(): DisposableStore = presenter
}
