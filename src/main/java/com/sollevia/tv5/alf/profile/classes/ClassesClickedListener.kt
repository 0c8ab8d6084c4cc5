/*
 * Callback a row uses to report which WorkGroup was tapped.
 */
package com.sollevia.tv5.alf.profile.classes

import com.sollevia.alf.classes.model.WorkGroup

interface ClassesClickedListener {
    fun onClassesClicked(workGroup: WorkGroup)
}
