/*
 * Operations for a list whose items can be checked in an edit mode and then deleted.
 */
package com.sollevia.tv5.alf.profile.favourites

interface EditableChecklist {

    fun load()
    fun isEmpty(): Boolean
    fun isNothingChecked(): Boolean
    fun enableEditMode()
    fun disableEditMode()
    fun deleteChecked()
}
