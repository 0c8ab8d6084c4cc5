/*
 * Sets up the process once in onCreate, in an order the steps depend on. The static instance is
 * set first, then the injected fields, then the preferences built from two of them. After that
 * come the consent, push and network receiver set-up that use those fields. Static accessors
 * expose the application, its preferences and its component to code that is not injected.
 */
package com.sollevia.core

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import com.sollevia.analytics.atinternet.AtInternetWrapper
import com.sollevia.core.di.ApplicationComponent
import com.sollevia.core.di.Injector
import com.sollevia.core.extension.Logger
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.tv5.alf.BuildConfig
import com.sollevia.tv5.alf.notification.Tv5AutoPilot
import com.sollevia.tv5.alf.receiver.NetworkStateBroadcastReceiver
import com.sollevia.tv5.alf.service.SyncService
import com.urbanairship.UAirship
import io.didomi.sdk.Didomi
import io.didomi.sdk.DidomiInitializeParameters
import timber.log.Timber
import javax.inject.Inject

/**
 * The process: builds the one dependency graph, the preferences that activities read before they
 * are injected, and starts the consent, notification and sync services.
 */
class Tv5AlfApplication : Application() {

    @Inject lateinit var atInternetWrapper: AtInternetWrapper
    @Inject lateinit var tv5AutoPilot: Tv5AutoPilot
    @Inject lateinit var syncService: SyncService
    @Inject lateinit var logger: Logger
    @Inject lateinit var gson: Gson

    private lateinit var injector: Injector

    override fun onCreate() {
        super.onCreate()
        // This is set before anything else so instance() works for code run later in onCreate.
        // Being lateinit, it throws if read before onCreate.
        appInstance = this
        FirebaseApp.initializeApp(this) // the one that FirebaseInitProvider made, where it ran
        if (BuildConfig.enableLogging) Timber.plant(Timber.DebugTree())
        injector = Injector(this)
        // The @Inject fields above are only usable from here on, and the next line needs gson and
        // logger.
        injector.applicationComponent.inject(this)
        appPreferences = AppPreferences(this, gson, logger)
        Didomi.getInstance().initialize(this, DidomiInitializeParameters(DIDOMI_API_KEY, null, null, null, false))
        // The ready callback hands the started UAirship to the autopilot.
        UAirship.takeOff(this, tv5AutoPilot.createAirshipConfigOptions(this)) { tv5AutoPilot.onAirshipReady(it) }
        // Connectivity broadcasts go to a receiver holding the sync service and logger. It is
        // registered on the application, so it outlives any activity.
        registerReceiver(NetworkStateBroadcastReceiver(syncService, logger), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    /**
     * Stores the consent the user gave each analytics and notification vendor, and applies it to
     * the notifications service.
     */
    fun updateAcceptedVendors() {
        val didomi = Didomi.getInstance()
        // A vendor status that is false or null is saved as false.
        appPreferences.isGAAccepted.save(didomi.getUserStatusForVendor(BuildConfig.VENDOR_GA) == true)
        appPreferences.isAirshipAccepted.save(didomi.getUserStatusForVendor(BuildConfig.VENDOR_AIRSHIP) == true)
        appPreferences.isFacebookAccepted.save(didomi.getUserStatusForVendor(BuildConfig.VENDOR_FACEBOOK) == true)
        appPreferences.isATIAccepted.save(didomi.getUserStatusForVendor(BuildConfig.VENDOR_ATI) == true)
        tv5AutoPilot.updateUAirshipConfig()
    }

    companion object {
        private const val DIDOMI_API_KEY = "YOUR_DIDOMI_API_KEY"

        @JvmStatic
        lateinit var appInstance: Tv5AlfApplication
            private set

        @JvmStatic
        lateinit var appPreferences: AppPreferences
            private set

        /**
         * Because of the JvmName, Java code calls this as instance().
         */
        @JvmStatic
        @JvmName("instance")
        fun getAppInstance(): Tv5AlfApplication = appInstance

        /**
         * This goes through applicationContext, so any Context of this process works; the cast
         * fails if the application is not a Tv5AlfApplication.
         */
        @JvmStatic
        fun getApplicationComponent(context: Context): ApplicationComponent =
            (context.applicationContext as Tv5AlfApplication).injector.applicationComponent
    }
}
