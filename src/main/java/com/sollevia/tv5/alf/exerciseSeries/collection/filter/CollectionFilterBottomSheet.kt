/*
 * Bottom sheet where the user picks a sort order and three filter checkboxes (completed,
 * downloadable, flash) for the collection series list. On view creation it binds the widgets,
 * restores the checkboxes from the presenter unless presenter.reset is true, and builds one radio
 * button per key of presenter.sortOptions. Finally it wires the validate button. Validation sends
 * either a sort choice plus the flags, or only the flags, to the presenter, then dismisses the
 * sheet.
 */
package com.sollevia.tv5.alf.exerciseSeries.collection.filter

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sollevia.core.enums.DeepLinksSortStringEnum
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.exerciseSeries.collection.exercises.CollectionSeriesListFragment
import com.sollevia.tv5.alf.exerciseSeries.collection.exercises.CollectionSeriesListPresenter

/**
 * Shown by the series list, whose presenter it reads on each use, so a sheet the system recreates
 * from saved state finds the list's presenter again.
 */
class CollectionFilterBottomSheet : BottomSheetDialogFragment() {
    /**
     * Throws if the sheet is not attached as a child of a fragment, and the cast fails if that
     * parent is not a CollectionSeriesListFragment.
     */
    val presenter: CollectionSeriesListPresenter
        get() = (requireParentFragment() as CollectionSeriesListFragment).presenter
    /**
     * These widget fields stay null until initUIComponent runs in onViewCreated.
     */
    private var completedExercisesSwitch: CheckBox? = null
    private var downloadableExercisesSwitch: CheckBox? = null
    private var isFlashExercisesSwitch: CheckBox? = null
    private var radioGroup: RadioGroup? = null
    private var validatedButton: LinearLayout? = null
    /**
     * textSize is in sp, while hauteur and padding are in dp and go through dpToPx.
     */
    private val textSize: Float = 16F
    private val hauteur:Int = 42
    private val padding:Int = 8
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.view_bottom_sheet_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first, since the later steps read the widget fields it fills; radioGroup!!
        // throws if the layout lacks sortRadioGroup.
        initUIComponent(view)
        initLastFilterChecked()
        loadSortOptions(
            presenter.sortOptions.keys.toMutableList(),
            radioGroup!!
        )
        handleValidateBtnAction()

    }

    private fun handleValidateBtnAction(){
            validatedButton?.setOnClickListener {
                // With nothing checked the id is -1, findViewById returns null and the else branch
                // runs; the !! only throws if radioGroup itself is null.
                val selectedId = radioGroup?.checkedRadioButtonId
                val selectedSort: RadioButton? = radioGroup?.findViewById(selectedId!!)
                if (selectedSort !== null) {
                    // Passes the button's label, which is a key of sortOptions, not its mapped
                    // sort value.
                    val sort = selectedSort.text.toString()
                    radioGroup?.clearCheck()
                    // Clearing reset makes the next opening restore the checkboxes and sort from
                    // the last query.
                    presenter.let { it.reset = false
                        it.onSortOptionSelected(
                            sort,
                            completedExercisesSwitch?.isChecked ?: false,
                            downloadableExercisesSwitch?.isChecked ?: false,
                            isFlashExercisesSwitch?.isChecked ?: false
                        )

                    }
                }else{
                    // Without a sort choice only the checkbox states are sent, and presenter.reset
                    // is left unchanged.
                    presenter.reloadDownloadableSeries(
                        completedExercisesSwitch?.isChecked ?: false,
                        downloadableExercisesSwitch?.isChecked ?: false,
                        isFlashExercisesSwitch?.isChecked ?: false)

                }
                dismiss()
            }
    }

    private fun initLastFilterChecked() {
        // While reset is true, every box starts unchecked; otherwise completed mirrors
        // displayCompletedSeries and the other two need their query flag to equal 1, so a null
        // query gives false.
        completedExercisesSwitch?.isChecked =
            (presenter.displayCompletedSeries && presenter.reset == false)
        downloadableExercisesSwitch?.isChecked =
            (presenter.getLastQuery()?.downloadable == 1 && presenter.reset == false)
        isFlashExercisesSwitch?.isChecked =
            (presenter.getLastQuery()?.isFlash == 1 && presenter.reset == false)
    }

    private fun initUIComponent(view: View) {
        downloadableExercisesSwitch =
            view.findViewById<CheckBox>(R.id.downloadableExercisesCheckBox)
        completedExercisesSwitch =
            view.findViewById<CheckBox>(R.id.completedExercisesCheckBox)
        isFlashExercisesSwitch =
            view.findViewById<CheckBox>(R.id.isFlashExercisesCheckBox)
        radioGroup = view.findViewById(R.id.sortRadioGroup)
        validatedButton = view.findViewById<LinearLayout>(R.id.filterValidationButton)

    }

    private fun loadSortOptions(options: MutableList<String>, radioGroup: RadioGroup) {
        for (count in 0 until options.size) {
            var sort = RadioButton(requireContext())
            sort.text = options[count]
            // A fresh generated id lets the validate handler find the checked button again with
            // findViewById.
            sort.id = View.generateViewId()
            // With reset false, a button is checked when its mapped value equals the last query's
            // sort; with reset true, only the option mapped to IS_PUBLISH_DATE_DESC is checked.
            sort.isChecked =
                ((presenter.getLastQuery()?.sort == presenter.sortOptions[options[count]]) &&
                        (presenter.reset == false)) ||
                ((presenter.reset == true) && (presenter.sortOptions[options[count]] ==
                        DeepLinksSortStringEnum.IS_PUBLISH_DATE_DESC.value) )
            sort.setButtonDrawable(resources.getDrawable(R.drawable.custom_radio_button))
            sort.setTextSize(
                TypedValue.COMPLEX_UNIT_SP, textSize
            )
            sort.setTextColor(resources.getColor(R.color.chipsTextColor))
            val response = ResourcesCompat.getFont(requireContext(), R.font.sf_ui_display)
            sort.typeface = Typeface.create(response, Typeface.NORMAL)
            // Padding is applied equally on all four sides and is recomputed for every button.
            val paddingInPx = dpToPx(padding)
            sort.setPadding(paddingInPx,paddingInPx,paddingInPx,paddingInPx)
            sort.layoutParams =
                RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.WRAP_CONTENT ,
                    dpToPx(hauteur)
                )
            radioGroup.addView(sort)
        }
    }
    /**
     * Multiplies by screen density and truncates: 42 dp at density 2.625 gives 110.25, so 110 px.
     */
    fun dpToPx(dp: Int): Int {
        val density = resources.displayMetrics.density
        return (dp * density).toInt()
    }

    override fun getTheme() = R.style.RoundedBackgroundBottomSheetDialog

}
