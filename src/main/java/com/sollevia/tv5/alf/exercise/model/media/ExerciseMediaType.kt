/*
 * Maps media type strings from the API to four enum constants by exact match, throwing for any
 * string that matches none.
 */
package com.sollevia.tv5.alf.exercise.model.media

import com.sollevia.core.exception.ApiError
import com.sollevia.core.exception.ApiException

enum class ExerciseMediaType(val type: String) {
  IMAGE("image"),
  GALLERY("galerie"),
  SOUND("audio"),
  VIDEO("video");

  companion object {
    /**
     * A null or unlisted string such as "gallery" throws INVALID_SERVER_RESPONSE, since GALLERY
     * matches only "galerie".
     */
    fun fromApiType(type: String?) = values().firstOrNull { mediaType -> mediaType.type == type }
      ?: throw ApiException(ApiError.INVALID_SERVER_RESPONSE, "Unsupported media type: $type")
  }
}
