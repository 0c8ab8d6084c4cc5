/*
 * Gson helpers for reading a JsonObject as a typed object and for overwriting one of its keys.
 */
package com.sollevia.alf.last_publications.model

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

inline fun <reified T> convertJsonObjectToType(jsonObject: JsonObject): T {
    val gson = Gson()
    return gson.fromJson(jsonObject.toString(), T::class.java)
}

fun updateJsonObject(jsonObject: JsonObject, key: String, newValue: Any) {
    // The value's toString is stored as a JSON string, so 5 becomes "5", and an existing key is
    // replaced.
    jsonObject.add(key, JsonPrimitive(newValue.toString()))
}
