/*
 * Answers connectivity questions from ConnectivityManager and WifiManager, and watches
 * connectivity broadcasts. Each check uses NetworkCapabilities on API 23 and above and the older
 * NetworkInfo below that, returning false when a service, network or capability is missing. An
 * inner receiver, registered at construction, compares each broadcast with the last seen state. It
 * runs the registered callbacks only when general or Wi-Fi connectivity actually changes.
 */
package com.sollevia.core.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NetworkService @Inject constructor(val context: Context) {

    /**
     * Must be declared above the init block: initializers run in source order, so registerReceiver
     * would otherwise see a null receiver.
     */
    val receiver: ConnectionReciver = getBroadcastReceiver()

    init {
        registerReceiver()
    }

    fun isConnected(): Boolean {
        // The trailing elvis covers every null along the chain, whether it is the manager, the
        // active network or its capabilities, and maps it to false.
        return getConnectivityManager()?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                it.activeNetwork?.let { network ->
                    it.getNetworkCapabilities(network)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                }

            } else {
                it.activeNetworkInfo?.isConnected
            }
        } ?: false
    }

    fun isWifiConnected(): Boolean {
        // Passing both constants lets each API branch test its own form of Wi-Fi: TRANSPORT_WIFI
        // on API 23 and above, TYPE_WIFI below.
        return isNetworkConnected(NetworkCapabilities.TRANSPORT_WIFI, ConnectivityManager.TYPE_WIFI)
    }

    fun isCellularConnected(): Boolean {
        return isNetworkConnected(NetworkCapabilities.TRANSPORT_CELLULAR, ConnectivityManager.TYPE_MOBILE)
    }

    @Suppress("DEPRECATION")
    private fun isNetworkConnected(transport: Int, connectivity: Int): Boolean {
        // Only the active network is checked. Connected here means it uses the given transport and
        // also has internet capability.
        return getConnectivityManager()?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                it.activeNetwork?.let { network ->
                    it.getNetworkCapabilities(network)?.let { networkCapabilities ->
                        networkCapabilities.hasTransport(transport) && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    }
                }
            } else {
                it.activeNetworkInfo?.let { networkInfo ->
                    networkInfo.isConnected && (networkInfo.type == connectivity)
                }
            }
        } ?: false
    }

    // Every known network is inspected.
    @Suppress("DEPRECATION")
    fun isWifiAvailable(): Boolean {
        return getConnectivityManager()?.run {
            // An empty network array becomes null through takeIf and ends as false. On an empty
            // array any() would give false anyway.
            allNetworks?.takeIf { it.isNotEmpty() }?.let { networks ->
                networks.any { network ->
                    getNetworkCapabilities(network)?.let {
                        // A Wi-Fi network counts only if it is also not suspended. The == true
                        // check below turns missing capabilities into false.
                        it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) && it.hasCapability(
                            NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED)
                    } == true
                }
            }
        } ?: false
    }

    fun isWifiEnabled(): Boolean {
        // This reports whether the Wi-Fi radio is switched on, not whether a network is connected.
        return (context.getSystemService(Context.WIFI_SERVICE) as? WifiManager)?.isWifiEnabled ?: false
    }

    // Property forms of the checks above, as many callers read them.
    @get:JvmName("connectedState") val isConnected: Boolean get() = isConnected()
    @get:JvmName("wifiConnectedState") val isWifiConnected: Boolean get() = isWifiConnected()
    @get:JvmName("wifiAvailableState") val isWifiAvailable: Boolean get() = isWifiAvailable()
    @get:JvmName("wifiEnabledState") val isWifiEnabled: Boolean get() = isWifiEnabled()

    fun getConnectivityManager(): ConnectivityManager? {
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    }

    @Suppress("DEPRECATION")
    private fun registerReceiver() {
        // The cast picks the BroadcastReceiver side of the object, since the field is typed by the
        // ConnectionReciver interface.
        context.registerReceiver(receiver as BroadcastReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    private fun getBroadcastReceiver(): ConnectionReciver {
        return object : BroadcastReceiver(), ConnectionReciver {
            /**
             * Both flags start false, so the first broadcast that finds a connection runs the
             * connected actions even without an earlier disconnect.
             */
            private var lastConnected = false
            private var wifiLastConnected = false

            private val connectedActions = mutableListOf<() -> Unit>()
            private val disconnectedActions = mutableListOf<() -> Unit>()
            private val wifiConnectedActions = mutableListOf<() -> Unit>()
            private val wifiDisconnectedActions = mutableListOf<() -> Unit>()

            /**
             * Actions fire only on edges. If lastConnected is false and connected is true, the
             * connected actions run and the flag flips; later broadcasts that still find a
             * connection do nothing. Wi-Fi is tracked separately with its own flag, so one
             * broadcast can fire both groups.
             */
            override fun onReceive(context: Context, intent: Intent?) {
                val connected = isConnected()
                if (connected && !lastConnected) {
                    lastConnected = true
                    // Actions run in registration order. Iteration runs over a snapshot, so a
                    // callback may register or unregister during the loop.
                    connectedActions.toList().forEach { f -> f() }
                } else if (!connected && lastConnected) {
                    lastConnected = false
                    disconnectedActions.toList().forEach { f -> f() }
                }

                val wifiConnected = isWifiConnected()
                if (wifiConnected && !wifiLastConnected) {
                    wifiLastConnected = true
                    // Wi-Fi callbacks also iterate over a copy, like the general ones above.
                    wifiConnectedActions.toList().forEach { f -> f() }
                } else if (!wifiConnected && wifiLastConnected) {
                    wifiLastConnected = false
                    wifiDisconnectedActions.toList().forEach { f -> f() }
                }
            }

            override fun registerConnected(action: () -> Unit) {
                // Duplicates are kept, so an action registered twice runs twice per change.
                connectedActions.add(action)
            }

            override fun unregisterConnected(action: () -> Unit) {
                // remove matches by equals and drops only the first match, so a lambda must be the
                // same instance that was registered.
                connectedActions.remove(action)
            }

            override fun registerDisconnected(action: () -> Unit) {
                disconnectedActions.add(action)
            }

            override fun unregisterDisconnected(action: () -> Unit) {
                disconnectedActions.remove(action)
            }

            override fun registerWifiConnected(action: () -> Unit) {
                wifiConnectedActions.add(action)
            }

            override fun unregisterWifiConnected(action: () -> Unit) {
                wifiConnectedActions.remove(action)
            }

            override fun registerWifiDisconnected(action: () -> Unit) {
                wifiDisconnectedActions.add(action)
            }

            override fun unregisterWifiDisconnected(action: () -> Unit) {
                wifiDisconnectedActions.remove(action)
            }
        }
    }

    /**
     * Lets callers add and remove callbacks for each transition without seeing the
     * BroadcastReceiver type.
     */
    interface ConnectionReciver {
        fun registerConnected(action: () -> Unit)
        fun unregisterConnected(action: () -> Unit)
        fun registerDisconnected(action: () -> Unit)
        fun unregisterDisconnected(action: () -> Unit)
        fun registerWifiConnected(action: () -> Unit)
        fun unregisterWifiConnected(action: () -> Unit)
        fun registerWifiDisconnected(action: () -> Unit)
        fun unregisterWifiDisconnected(action: () -> Unit)
    }

}
