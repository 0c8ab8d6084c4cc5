/*
 * Two nullable strings, type and file url, both null by default.
 */
package com.sollevia.alf.exercise.model.data

/**
 * Media played with an exercise's instructions: its type (e.g. "audio") and file url.
 */
class InstructionMedia {
    var type: String? = null
    var file: String? = null
}
