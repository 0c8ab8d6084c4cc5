/*
 * Writes a Skill with a French value and an English translation into a Parcel, reads it back
 * through CREATOR, and checks that both languages still resolve to their text.
 */
package com.sollevia.alf.exercise.model.data

import android.os.Parcel
import com.sollevia.alf.enums.Language
import com.sollevia.tv5.alf.exercise.model.data.TextValue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SkillTest {

    @Test
    fun parcelledSkillKeepsValueAndTranslations() {
        val skill = Skill().apply {
            value = "Lire"
            translations = listOf(TranslatedTextValue("en", "ltr", listOf(TextValue("text", "Read", null))))
        }
        val parcel = Parcel.obtain()
        skill.writeToParcel(parcel, 0)
        // The parcel must be rewound to 0 before reading, or createFromParcel would start after
        // the written data.
        parcel.setDataPosition(0)
        val restored = Skill.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals("Lire", restored.getTranslatedText(Language.French).toString())
        assertEquals("Read", restored.getTranslatedText(Language.English).toString())
    }
}
