/*
 * Maps the type codes received from the API to enum constants, each paired with the Class object
 * of its exercise model. Lookup goes through fromApiType, which throws an ApiException for an
 * unknown code instead of returning null.
 */
package com.sollevia.alf.exercise.model.type

import com.sollevia.core.exception.ApiError
import com.sollevia.core.exception.ApiException
import com.sollevia.tv5.alf.exercise.model.type.Exercise1
import com.sollevia.tv5.alf.exercise.model.type.Exercise10
import com.sollevia.tv5.alf.exercise.model.type.Exercise11
import com.sollevia.tv5.alf.exercise.model.type.Exercise12
import com.sollevia.tv5.alf.exercise.model.type.Exercise13
import com.sollevia.tv5.alf.exercise.model.type.Exercise15
import com.sollevia.tv5.alf.exercise.model.type.Exercise2
import com.sollevia.tv5.alf.exercise.model.type.Exercise3
import com.sollevia.tv5.alf.exercise.model.type.Exercise4
import com.sollevia.tv5.alf.exercise.model.type.Exercise5
import com.sollevia.tv5.alf.exercise.model.type.Exercise6
import com.sollevia.tv5.alf.exercise.model.type.Exercise7
import com.sollevia.tv5.alf.exercise.model.type.Exercise8
import com.sollevia.tv5.alf.exercise.model.type.Exercise9

/**
 * Each constant's type must be unique and must match the API code exactly, because lookup uses
 * plain string equality and keeps the first match.
 */
enum class ExerciseType(
    val type: String,
    val clazz: Class<*>
) {
    TYPE_1("exercice_qcm", Exercise1::class.java),
    TYPE_2("exercice_tat_md", Exercise2::class.java),
    TYPE_3("exercice_gdc", Exercise3::class.java),
    TYPE_4("exercice_gda", Exercise4::class.java),
    TYPE_5("exercice_zac", Exercise5::class.java),
    TYPE_6("exercice_tat_ac", Exercise6::class.java),
    TYPE_7("exercice_gdt", Exercise7::class.java),
    TYPE_8("exercice_ror", Exercise8::class.java),
    TYPE_9("exercice_qcm_col", Exercise9::class.java),
    TYPE_10("exercice_mc", Exercise10::class.java),
    TYPE_11("exercice_tat_sc", Exercise11::class.java),
    TYPE_12("exercice_tac", Exercise12::class.java),
    TYPE_13("exercice_rop", Exercise13::class.java),
    TYPE_14("exercice_gdl", Exercise14::class.java),
    TYPE_15("exercice_mm", Exercise15::class.java);

    companion object {

        /**
         * Scans the constants in declaration order and returns the one whose type equals the
         * argument, case-sensitively. For example, "exercice_mc" yields TYPE_10, whose clazz is
         * Exercise10. A null or unlisted code matches nothing and raises ApiException with
         * UNKNOWN_EXERCISE_TYPE.
         */
        fun fromApiType(type: String?) =
            values()
                .filter { it.type == type }
                .firstOrNull() ?: throw ApiException(ApiError.UNKNOWN_EXERCISE_TYPE)
    }
}
