/*
 * Orders (id, FilterItem) pairs by the item's label. The label is translated into the given
 * language and lowercased with the given locale, so letter case does not affect the order.
 */
package com.sollevia.tv5.alf.home

import com.sollevia.alf.enums.Language
import com.sollevia.alf.preferences.model.FilterItem
import kotlin.Pair
import java.util.Locale

internal class HomeFragmentPresenterSortedListComparator(private val comparator: Comparator<String?>, private val language: Language, private val local: Locale) : Comparator<Any> {
    override fun compare(o: Any, t1: Any): Int {
        val filterItem1 = (o as Pair<String, FilterItem>).second
        val label1 = filterItem1.label.getTranslatedText(language)
        val text1 = label1?.toString()?.toLowerCase(locale = local)

        val filterItem2 = (t1 as Pair<String, FilterItem>).second
        val label2 = filterItem2.label.getTranslatedText(language)
        val text2 = label2?.toString()?.toLowerCase(locale = local)

        // A label with no translation reaches the comparator as null, which is why the comparator
        // accepts String?.
        return comparator.compare(text1, text2)
    }
}
