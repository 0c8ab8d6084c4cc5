/*
 * Builds Retrofit service proxies for a given interface. Their calls go through an OkHttp client
 * made by OkHttpClientFactory, Gson converts request and response bodies, and RxJava 2 call
 * adapters supply the reactive return types.
 */
package com.sollevia.core.api

import com.google.gson.Gson
import com.sollevia.core.Config
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ApiClientFactory @Inject constructor(
        val config: Config,
        val gson: Gson,
        val okHttpClientFactory: OkHttpClientFactory) {

  /**
   * The short form uses the configured base URL and passes no extra interceptors.
   */
  fun <T> buildService(clazz: Class<T>, enableOfflineCache: Boolean): T = buildService(config.baseUrl, clazz, enableOfflineCache)

  fun <T> buildService(apiUrl: String, clazz: Class<T>, enableOfflineCache: Boolean, vararg interceptors: Interceptor): T {
    // On every call, the extra interceptors, the config logging flag and the offline cache choice
    // are handed to the client factory.
    val client: OkHttpClient = okHttpClientFactory.buildOkHttpClient(interceptors.toList(), config.enableLogging, enableOfflineCache)

    return Retrofit.Builder()
            .baseUrl(apiUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(client)
            .build()
            .create(clazz)
  }
}
