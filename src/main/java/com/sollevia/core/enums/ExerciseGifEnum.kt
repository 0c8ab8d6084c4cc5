/*
 * Pairs each ExerciseType with a drawable resource for its animation and resolves a type to that
 * drawable. Several types share one drawable; for example, TYPE_1, TYPE_3 and TYPE_9 all use
 * gif_1_qcm_v2.
 */
package com.sollevia.core.enums

import com.sollevia.alf.exercise.model.type.ExerciseType
import com.sollevia.tv5.alf.R

enum class ExerciseGifEnum(val exerciseType: ExerciseType, val gifAnimation: Int) {
    TYPE_1(ExerciseType.TYPE_1, R.drawable.gif_1_qcm_v2),
    TYPE_2(ExerciseType.TYPE_2, R.drawable.gif_2_tat_menu_deroulant),
    TYPE_3(ExerciseType.TYPE_3, R.drawable.gif_1_qcm_v2),
    TYPE_4(ExerciseType.TYPE_4, R.drawable.gif_4_gd_association),
    TYPE_5(ExerciseType.TYPE_5, R.drawable.gif_5_zone_a_cliquer),
    TYPE_6(ExerciseType.TYPE_6, R.drawable.gif_6_tat_avec_cases),
    TYPE_7(ExerciseType.TYPE_7, R.drawable.gif_7_gd_texte),
    TYPE_8(ExerciseType.TYPE_8, R.drawable.gif_8_reconstitution),
    TYPE_9(ExerciseType.TYPE_9, R.drawable.gif_1_qcm_v2),
    TYPE_10(ExerciseType.TYPE_10, R.drawable.gif_10_mots_croises),
    TYPE_11(ExerciseType.TYPE_11, R.drawable.gif_11_tat_sans_cases),
    TYPE_12(ExerciseType.TYPE_12, R.drawable.gif_12_texte_a_corriger),
    TYPE_13(ExerciseType.TYPE_13, R.drawable.gif_13_remise_en_ordre_de_phrase),
    TYPE_14(ExerciseType.TYPE_14, R.drawable.gif_14_gd_legendes),
    TYPE_15(ExerciseType.TYPE_15, R.drawable.gif_15_mots_meles);

    companion object {
        /**
         * A null type, or a type with no entry here, falls back to placeholder_gif. find returns
         * the first matching entry, so if two entries named the same type, the earlier one would
         * win. For example, TYPE_4 yields gif_4_gd_association.
         */
        fun getGifAnimation(type: ExerciseType?): Int {
            return type?.let { exerciseType ->
                values()
                    .find { it.exerciseType == exerciseType }?.gifAnimation
            } ?: R.drawable.placeholder_gif
        }
    }
}
