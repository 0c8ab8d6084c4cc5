/*
 * Lists every kind of text object an exercise can hold, each tied to the exact string the API
 * sends. Lists and list items come as separate begin and end markers that bracket their contents.
 * fromApiType turns a raw string into its constant.
 */
package com.sollevia.tv5.alf.exercise.model.`object`

import com.sollevia.core.exception.ApiError
import com.sollevia.core.exception.ApiException

enum class TextObjectType(val type: String) {
    LURE("lure"),
    BEGIN_UNORDERED_LIST("beginUlList"),
    END_UNORDERED_LIST("endUlList"),
    BEGIN_ORDERED_LIST("beginOlList"),
    END_ORDERED_LIST("endOlList"),
    BEGIN_LIST_ITEM("beginItemList"),
    END_LIST_ITEM("endItemList"),
    IMAGE("image"),
    ANSWER_VARIANT("answerVariant"),
    NEW_LINE("newLine"),
    GROUP_TEXT("groupText"),
    CORRECT_ANSWER_EX5("goodClickableText"),
    AUDIO("audio"),
    TEXT_WITH_CASES_EX6("textWithCases"),
    DROP_DOWN_TEXT("dragDropText"),
    CORRECT("correct"),
    INCORRECT_EX9("incorrect"),
    TEXT_WITH_HOLES("textWithHoles"),
    CORRECTION_TEXT_EX12("correctionText"),
    LINK("link"),
    TEXT("text");

  companion object {
    /**
     * The match is exact and case-sensitive, so "Text" or null throws UNKNOWN_OBJECT_TYPE with the
     * raw string passed along.
     */
    fun fromApiType(type: String?) =
      values().firstOrNull { textObjectType -> textObjectType.type == type }
        ?: throw ApiException(ApiError.UNKNOWN_OBJECT_TYPE, type)
  }
}
