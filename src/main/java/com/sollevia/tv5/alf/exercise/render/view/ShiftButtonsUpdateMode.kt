package com.sollevia.tv5.alf.exercise.render.view

/**
 * Sets how ShiftableText reacts to selection changes when showing its left and right shift
 * buttons.
 */
enum class ShiftButtonsUpdateMode {
    /**
     * Do not update Visibility of the Shift Buttons.
     * The shift buttons Visibility must be set by another way
     */
    DontUpdate,
    /**
     * Update the Shift Buttons Visibility only one time when selected state change
     */
    UpdateOneTime,
    /**
     * Update the Shift Buttons Visibility each time when selected state change
     */
    UpdateManyTimes
}
