/*
 * Each client gets 30-second connect and read timeouts. The callers' interceptors come first in
 * list order, then the offline interceptor, then logging. Interceptors run in the order they are
 * added, so the logger sees each request after the offline rewrite.
 */
package com.sollevia.core.api

import android.content.Context
import com.sollevia.core.Config
import com.sollevia.core.network.NetworkService
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Builds the HTTP clients of the API services: the given interceptors, request logging when the
 * configuration enables it, and with the offline cache, answers kept on disk and served from there
 * when the device has no network.
 */
class OkHttpClientFactory @Inject constructor(
    private val networkService: NetworkService,
    private val config: Config,
    private val context: Context
) {

    fun buildOkHttpClient(interceptors: List<Interceptor>, enableLogging: Boolean, enableOfflineCache: Boolean): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        interceptors.forEach { builder.addInterceptor(it) }
        if (enableOfflineCache) {
            // A cache of 10 MiB (10,485,760 bytes) in http-cache under the app's cache folder.
            builder.cache(Cache(File(context.cacheDir, CACHE_DIRECTORY), CACHE_SIZE_BYTES))
            // Offline, FORCE_CACHE makes OkHttp answer only from the cache, with a 504 when
            // nothing is stored. Online, requests pass unchanged and caching follows the server's
            // headers.
            builder.addInterceptor { chain ->
                val request = if (networkService.isConnected()) chain.request()
                else chain.request().newBuilder().cacheControl(CacheControl.FORCE_CACHE).build()
                chain.proceed(request)
            }
        }
        if (enableLogging) {
            // BASIC logs each request's method and URL and each response's code, size and time,
            // but no headers or bodies.
            builder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
        }
        return builder.build()
    }

    companion object {
        private const val TIMEOUT_SECONDS = 30L
        private const val CACHE_DIRECTORY = "http-cache"
        private const val CACHE_SIZE_BYTES = 10L * 1024 * 1024
    }
}
