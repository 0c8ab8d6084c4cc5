/*
 * A LinkedList of Skill whose size, contains, indexOf, lastIndexOf, remove and removeAt overrides
 * only call the LinkedList version, so it behaves exactly like its parent.
 */
package com.sollevia.alf.exercise.model.data

import java.util.LinkedList

class SkilList: LinkedList<Skill>() {
    override val size: Int
        get() = super.size

    override fun contains(element: Skill): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: Skill): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: Skill): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: Skill): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): Skill {
        return super.removeAt(index)
    }
}
