/*
 * Builds an ApiClient on Retrofit with Gson conversion, but its OkHttp interceptor answers every
 * call itself. Each answer is a 200 JSON response holding the body of the first map entry whose
 * key is a suffix of the request's encoded path, so tests can give fixed payloads to any code that
 * takes an ApiClient.
 */
package com.sollevia.tv5.alf.exercise

import com.sollevia.tv5.alf.api.ApiClient
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's ApiClient through Retrofit, answered locally: each request gets the JSON body whose key
 * ends its path. Counts the requests made.
 */
class FakeApi(private val bodies: Map<String, String>) {
    /**
     * Incremented before the body is looked up, so a request that matches no key still counts.
     */
    var requests = 0

    val client: ApiClient = Retrofit.Builder()
        .baseUrl("http://localhost/")
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            requests++
            val path = chain.request().url().encodedPath()
            // chain.proceed is never called, so nothing leaves the process. first throws
            // NoSuchElementException when no key matches. Keys match as suffixes, so a key "1"
            // would also answer a path ending in "11".
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.get("application/json"), bodies.entries.first { path.endsWith(it.key) }.value))
                .build()
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiClient::class.java)
}
