package com.sollevia.core.di

import android.content.Context

import com.google.gson.Gson
import com.sollevia.core.Config
import com.sollevia.core.api.ApiClientFactory
import com.sollevia.core.gson.GsonFactory
import com.sollevia.tv5.alf.api.ApiClient

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import org.greenrobot.eventbus.EventBus

/**
 * Root module. The Context it holds must not be null; it is only reached through
 * applicationContext().
 */
@Module
class ApplicationModule(val context: Context) {
    /**
     * Returns the application context rather than the given one, so an Activity passed in is never
     * held by the singleton graph.
     */
    @Provides
    @Singleton
    fun applicationContext(): Context = context.applicationContext

    @Provides
    @Singleton
    fun gson(gsonFactory: GsonFactory): Gson = gsonFactory.gson()

    /**
     * The true flag is passed through to ApiClientFactory.buildService.
     */
    @Provides
    @Singleton
    fun apiClient(apiClientFactory: ApiClientFactory) = apiClientFactory.buildService(ApiClient::class.java, true)

    /**
     * The API's base URL is the setting "alf.apiUrl" (a system property) when given, so that the
     * app can be pointed at another server; otherwise the fixed one.
     */
    @Provides
    @Singleton
    fun config(): Config = Config(
            false,
            System.getProperty("alf.apiUrl") ?: "https://learning.example/API_PATH_KEY_PLACEHOLDER/api/"
    )

    /**
     * Hands out the process-wide default EventBus, so posts made outside Dagger reach subscribers
     * injected here.
     */
    @Provides
    @Singleton
    fun eventBus() = EventBus.getDefault()
}
