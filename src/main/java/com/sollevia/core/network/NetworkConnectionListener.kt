package com.sollevia.core.network

/**
 * Gives callers connect and disconnect callbacks plus an on-demand connectivity check.
 */
interface NetworkConnectionListener {

    fun registerOnConnected(action: () -> Unit)
    fun registerOnDisconnected(action: () -> Unit)

    fun unregisterOnConnected(action: () -> Unit)
    fun unregisterOnDisconnected(action: () -> Unit)

    fun isNetworkConnected(): Boolean

}
