/*
 * Maps each Language to the string resource used to show its name.
 */
package com.sollevia.core.enums

import com.sollevia.alf.enums.Language
import com.sollevia.tv5.alf.R

fun Language.resourceId(): Int {
    // This when is an expression with no else branch, so it compiles only while every Language
    // constant has a branch here.
    return when (this) {
        Language.French -> R.string.language_fr
        Language.German -> R.string.language_de
        Language.English -> R.string.language_en
        Language.Arabic -> R.string.language_ar
        Language.Korean -> R.string.language_ko
        Language.Spanish -> R.string.language_es
        Language.Japanese -> R.string.language_ja
        Language.Portuguese -> R.string.language_pt
        Language.Vietnamese -> R.string.language_vi
        Language.Russian -> R.string.language_ru
    }
}
