/*
 * Hosts one content page inside R.id.seriesContainer and moves between series pages. At view
 * creation it picks the child from themeId, then collectionId, and otherwise shows a general
 * exercises list. replace swaps that child through the child manager and records it in
 * currentContent; switchToCommonSeries reuses it. switchToParcour, switchToCollection and
 * switchToTheme instead add pages to the activity's manager under the same container id and push
 * them onto its back stack. exercisePageBackInFocus forwards the callback to whichever of the two
 * tagged pages it finds in those managers.
 */
package com.sollevia.tv5.alf.exerciseSeries.container

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.sollevia.alf.preferences.FilterQuery
import com.sollevia.alf.preferences.model.FilterItem
import com.sollevia.analytics.atinternet.AtInternetTrackingService
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.exerciseSeries.theme.ThemeSeriesFragment
import javax.inject.Inject
import timber.log.Timber

class SeriesContainerFragment(
    val collectionId: String? = null,
    val themeId: String? = null
) :
    Fragment() {

    @Inject
    lateinit var atInternetTrackingService: AtInternetTrackingService

    /**
     * Holds the child set by replace or restored in onCreateView. Pages added by the switchTo
     * methods are never stored here.
     */
    var currentContent: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection fills the lateinit atInternetTrackingService. It runs before onCreateView, so
        // the field is set before the view is built.
        Tv5AlfApplication.getApplicationComponent(requireContext()).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_series_container, container, false)
        // A recreated container keeps the child its manager restored, since the ids are gone.
        if (savedInstanceState != null) {
            currentContent = childFragmentManager.findFragmentById(R.id.seriesContainer)
            return view
        }
        // A non-null themeId wins even when collectionId is also set: themeId "a" with
        // collectionId "b" shows the theme page. replace returns Unit, so once a branch runs the
        // elvis fallbacks are skipped. A blank collectionId, or both ids null, leads to the
        // unfiltered exercises list. themeId has no blank check.
        themeId?.let {
            replace(
                com.sollevia.tv5.alf.exerciseSeries.theme.ThemeSeriesFragment.newInstance(
                    themeId,
                    false
                )
            )
        } ?: collectionId?.let {
            if (!it.isBlank()) {
                replace(
                    com.sollevia.tv5.alf.exerciseSeries.collection.CollectionSeriesFragment.newInstance(
                        collectionId,
                        false
                    )
                )
            } else {
                replace(
                    com.sollevia.tv5.alf.exercise.fragment.general.ExercisesFragment.newInstance(
                        null
                    )
                )
            }
        }
            ?: replace(
                com.sollevia.tv5.alf.exercise.fragment.general.ExercisesFragment.newInstance(
                    null
                )
            )

        return view
    }

    /**
     * The tag is the fragment's class simple name, which lets exercisePageBackInFocus find
     * ExercisesFragment by the literal "ExercisesFragment". commit() is asynchronous, but
     * currentContent is set at once, so it can name a fragment that is not yet attached.
     */
    fun replace(fragment: Fragment) {
        Timber.tag("collection").e("replace ${fragment.javaClass.simpleName} *************")
        this.childFragmentManager
            .beginTransaction()
            .replace(R.id.seriesContainer, fragment, fragment.javaClass.simpleName)
            .commit()
        currentContent = fragment
    }


    /**
     * paramValues is copied into a fresh ArrayList before it is handed over. add keeps the current
     * page underneath, and addToBackStack lets Back remove the added page. If activity is null,
     * the whole chain does nothing.
     */
    fun switchToParcour(title: SpannableStringBuilder, paramValues: List<FilterItem>) {
        Timber.tag("collection").e("switchToParcour ParcourSeriesFragment  $title*************")

        activity?.supportFragmentManager
            ?.beginTransaction()
            ?.add(
                R.id.seriesContainer,
                com.sollevia.tv5.alf.exerciseSeries.parcour.ParcourSeriesFragment.Companion.newInstance(
                    title,
                    ArrayList<FilterItem>(paramValues)
                ),
                "ParcourSeriesFragment"
            )
            ?.addToBackStack(com.sollevia.tv5.alf.exerciseSeries.parcour.ParcourSeriesFragment.Companion::class.java.simpleName)
            ?.commit()
    }

    /**
     * Uses the same add-and-back-stack pattern as switchToParcour. The id is passed as a
     * collection id with the flag false, under the literal tag "CollectionSeriesFragment".
     */
    fun switchToCollection(idCollection: String) {
        Timber.tag("collection").e("collection  switchToCollection  $idCollection*************")
        activity?.supportFragmentManager?.beginTransaction()
            ?.add(
                R.id.seriesContainer,
                com.sollevia.tv5.alf.exerciseSeries.collection.CollectionSeriesFragment.newInstance(
                    idCollection,
                    false
                ),
                "CollectionSeriesFragment"
            )
            ?.addToBackStack(com.sollevia.tv5.alf.exerciseSeries.collection.CollectionSeriesFragment.Companion::class.java.simpleName)
            ?.commit()
    }

    /**
     * The id goes to ThemeSeriesFragment with two false flags. Its tag is the companion object's
     * simple name rather than a literal like the other two switch methods use.
     */
    fun switchToTheme(idCollection: String) {
        Timber.tag("collection").e("collection  switchToTheme  $idCollection*************")

        activity?.supportFragmentManager?.beginTransaction()
            ?.add(
                R.id.seriesContainer,
                ThemeSeriesFragment.newInstance(idCollection, false, false),
                ThemeSeriesFragment.Companion::class.java.simpleName
            )
            ?.addToBackStack(ThemeSeriesFragment.Companion::class.java.simpleName)
            ?.commit()
    }

    /**
     * Unlike the other switch methods, this swaps the child in place with no back-stack entry. A
     * null filterQuery is passed through unchanged.
     */
    fun switchToCommonSeries(filterQuery: FilterQuery?) {
        Timber.tag("collection").e(" collection switchToCommonSeries  $filterQuery*************")
        replace(
            com.sollevia.tv5.alf.exercise.fragment.general.ExercisesFragment.newInstance(
                filterQuery
            )
        )
    }

    /**
     * The two lookups run independently, so if both pages exist, each one gets the callback. A tag
     * match of another type is skipped by the safe casts.
     */
    fun exercisePageBackInFocus() {
        Timber.tag("collection").e("exercisePageBackInFocus  *************")
        childFragmentManager.findFragmentByTag("ExercisesFragment")
            ?.let {
                Timber.tag("collection").e("exercisePageBackInFocus  ExercisesFragment*************")
                (it as? com.sollevia.tv5.alf.exercise.fragment.general.ExercisesFragment)?.exercisePageBackInFocus()
            }

        // switchToParcour adds this tag to the activity's manager, so it is looked up there.
        activity?.supportFragmentManager?.findFragmentByTag("ParcourSeriesFragment")
            ?.let {
                Timber.tag("collection")
                    .e("exercisePageBackInFocus  ParcourSeriesFragment*************")
                (it as? com.sollevia.tv5.alf.exerciseSeries.parcour.ParcourSeriesFragment)?.exercisePageBackInFocus()
            }
    }
}
