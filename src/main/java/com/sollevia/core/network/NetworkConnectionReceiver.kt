package com.sollevia.core.network

/**
 * Implements the listener by passing each call on to the shared NetworkService receiver. Only the
 * general connected and disconnected lists are reachable here. The Wi-Fi lists are not.
 */
abstract class NetworkConnectionReceiver(protected val networkService: NetworkService) : NetworkConnectionListener {

    override fun registerOnConnected(action: () -> Unit) {
        networkService.receiver.registerConnected(action)
    }

    override fun registerOnDisconnected(action: () -> Unit) {
        networkService.receiver.registerDisconnected(action)
    }

    override fun unregisterOnConnected(action: () -> Unit) {
        // Removal goes through the receiver's list, so it needs the same function object that was
        // registered.
        networkService.receiver.unregisterConnected(action)
    }

    override fun unregisterOnDisconnected(action: () -> Unit) {
        networkService.receiver.unregisterDisconnected(action)
    }

    override fun isNetworkConnected(): Boolean {
        // Reads live connectivity instead of the receiver's last seen state.
        return networkService.isConnected()
    }
}
