/*
 * Builds and runs the filter and sort sheet shown over the exercise list. The three checkboxes are
 * preset from the presenter's last query and its displayCompletedSeries flag. One radio button is
 * then added per sort option key, checked when its mapped value equals the last query's sort. The
 * validation button reads every control at once and sends the result to the presenter through one
 * of two calls, depending on whether a sort is checked, then closes the sheet.
 */
package com.sollevia.tv5.alf.exercise.fragment.bottomsheet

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
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.exercise.fragment.general.ExercisesFragment
import com.sollevia.tv5.alf.exercise.fragment.general.ExercisesPresenter

/**
 * Bottom sheet that edits the exercise list filters and sort order held by the presenter; it reads
 * the presenter's last query to preset its controls and writes the choices back on validation.
 * The presenter is the one of the exercise list beside the sheet, read on each use, so a sheet the
 * system recreates from saved state finds it again.
 */
class FiltersBottomSheet : BottomSheetDialogFragment() {
    /**
     * Looked up by tag on every access and cast without a check. It throws if no fragment with
     * that tag is present or if that fragment is not an ExercisesFragment.
     */
    val presenter: ExercisesPresenter
        get() = (parentFragmentManager.findFragmentByTag("ExercisesFragment") as ExercisesFragment).presenter

    /**
     * Text size in sp for each generated radio button.
     */
    private val textSize = 16f
    /**
     * Height in dp of each generated radio button, converted through dpToPx.
     */
    private val hauteur = 42
    /**
     * Padding in dp applied to all four sides of each radio button.
     */
    private val padding = 8

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        return inflater.inflate(R.layout.view_bottom_sheet_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val downloadableExercisesCheckBox = view.findViewById<CheckBox>(R.id.downloadableExercisesCheckBox)
        val isCompletedExercisesCheckBox = view.findViewById<CheckBox>(R.id.completedExercisesCheckBox)
        val isFlashExercisesCheckBox = view.findViewById<CheckBox>(R.id.isFlashExercisesCheckBox)
        val sortRadioGroup = view.findViewById<RadioGroup>(R.id.sortRadioGroup)
        val filterValidationButton = view.findViewById<LinearLayout>(R.id.filterValidationButton)

        isCompletedExercisesCheckBox?.isChecked = presenter.displayCompletedSeries
        downloadableExercisesCheckBox?.apply {
            val downloadable = presenter.lastQuery?.downloadable
            // Checked only when there is a last query and its downloadable value is exactly 1. A
            // null query, a null value or any other number leaves the box unchecked.
            isChecked = presenter.lastQuery != null && downloadable != null && downloadable == 1
        }
        val isFlash = presenter.lastQuery?.isFlash
        // Same rule as the downloadable box, applied to the query's isFlash value.
        isFlashExercisesCheckBox.isChecked = presenter.lastQuery != null && isFlash != null && isFlash == 1

        // The keys are shown in reverse of the map's iteration order, so keys A, B, C appear as C,
        // B, A.
        val sortList: MutableList<String> = presenter.sortOptions.keys.reversed().toMutableList()
        loadSortOptions(sortList, sortRadioGroup)

        filterValidationButton?.setOnClickListener {
            // Yields the checked RadioButton itself, not an id. With nothing checked,
            // checkedRadioButtonId is -1, no view matches, and the call falls to the run branch.
            val selectedRadioButtonId = sortRadioGroup.findViewById<RadioButton>(sortRadioGroup.checkedRadioButtonId)
            selectedRadioButtonId?.let {
                val selectedValue = selectedRadioButtonId.text.toString()
                // The label is read before the group is cleared, so the selected value survives
                // clearCheck.
                sortRadioGroup.clearCheck()
                presenter.onSortOptionSelected(selectedValue, isCompletedExercisesCheckBox.isChecked, downloadableExercisesCheckBox.isChecked, isFlashExercisesCheckBox.isChecked)
            } ?: run {
                // With no sort chosen, only the three filter flags are sent and no sort label is
                // passed.
                presenter.reloadDownloadableSeries(isCompletedExercisesCheckBox.isChecked, downloadableExercisesCheckBox.isChecked, isFlashExercisesCheckBox.isChecked)
            }
            // Runs after either presenter call, so the sheet closes whichever branch was taken.
            dismiss()
        }
    }

    private fun loadSortOptions(list: List<String>, sortRadioGroup: RadioGroup) {
        for (i in list.indices) {
            // Creates each of the radiobuttons and their layouts
            val radioButton = RadioButton(requireContext())

            radioButton.apply {
                text = list[i]
                id = View.generateViewId()
                // Preselects the option whose mapped value matches the last query's sort.
                isChecked = presenter.lastQuery?.sort == presenter.sortOptions[list[i]]
                buttonDrawable = resources.getDrawable(R.drawable.custom_radio_button)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
                setTextColor(resources.getColor(R.color.chipsTextColor))
                typeface = Typeface.create(ResourcesCompat.getFont(requireContext(), R.font.sf_ui_display), Typeface.NORMAL)
                // With density 2.75, 8 dp becomes 22 px on each side.
                setPadding(dpToPx(padding), dpToPx(padding), dpToPx(padding), dpToPx(padding))
                layoutParams = RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx(hauteur))
            }
            sortRadioGroup.addView(radioButton)
        }
    }

    private fun dpToPx(dp: Int): Int {
        val density = resources.displayMetrics.density
        // Truncates rather than rounds. For example, 42 dp at density 2.75 is 115.5, which gives
        // 115 px.
        return (dp * density).toInt()
    }

    override fun getTheme(): Int {
        return R.style.RoundedBackgroundBottomSheetDialog
    }
}
