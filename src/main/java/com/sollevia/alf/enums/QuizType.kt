/*
 * Quiz kinds, each tied to its identifying string through value.
 */
package com.sollevia.alf.enums

enum class QuizType(val value: String) {
    QCM("qcm"),
    LISTEN("listening"),
    CORRECT("correction");
}
