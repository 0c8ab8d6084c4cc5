package com.sollevia.tv5.alf.exercise.model.`object`

import java.util.LinkedList

class TextObjectList : LinkedList<TextObject>() {
    /**
     * These overrides only forward to LinkedList, pinning the TextObject signatures on
     * this subclass; behaviour is unchanged.
     */
    override fun remove(`object`: TextObject) = super.remove(`object`)
    override fun indexOf(`object`: TextObject) = super.indexOf(`object`)
    override fun lastIndexOf(`object`: TextObject) = super.lastIndexOf(`object`)
    override fun contains(`object`: TextObject) = super.contains(`object`)
    override val size get() = super.size
    override fun removeAt(index: Int) = super.removeAt(index)
}
