/*
 * Memo summary usable as a ListItem, with id and type overriding the interface's null defaults.
 * Every parameter has a default, so it can be built without arguments.
 */
package com.sollevia.alf.memos.model

import com.sollevia.alf.exercise.model.data.TranslatedText
import com.sollevia.alf.last_publications.model.ListItem

import java.io.Serializable

data class MemosSummary(override var id: String? = null,
                        var title: TranslatedText? = null,
                        var summary: TranslatedText? = null,
                        var video: Boolean? = false,
                        override val type: String? = null) : Serializable, ListItem
