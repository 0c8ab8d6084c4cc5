/*
 * Holds one text object as received, and getConvertedType resolves its raw type string into a
 * TextObjectType.
 */
package com.sollevia.tv5.alf.exercise.model.`object`

class TextObject {
  var type: String? = null
  var url: String? = null
  var style: List<String>? = null
  var correctAnswer: String? = null
  var incorrectAnswer: List<String>? = null

  /**
   * Resolves the type again on every call, and throws for a null or unknown type.
   */
  fun getConvertedType() = TextObjectType.fromApiType(type)
}
