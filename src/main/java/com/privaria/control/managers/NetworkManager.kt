/*
 * Tracks device connectivity and publishes it as a StateFlow of NetworkStatus for the whole app.
 * Construction runs one synchronous check that marks the flow OFFLINE when no Wi-Fi, cellular or
 * Ethernet network is active. It then registers a callback for networks that have internet and are
 * validated. Capability changes are judged by canPerformApiCalls and set AVAILABLE or OFFLINE, and
 * a lost or unavailable network sets OFFLINE. The flow starts at null and stays null while online
 * until the first capabilities callback arrives.
 */
package com.privaria.control.managers

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build

import com.privaria.control.models.enteties.NetworkStatus
import com.privaria.control.utils.MTLogger

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Singleton
class NetworkManager @Inject constructor(
    @ApplicationContext
    private val context: Context
){
    private val _onNetworkChange = MutableStateFlow<NetworkStatus?>(null)
    val onNetworkChange: StateFlow<NetworkStatus?> = _onNetworkChange

    /**
     * Stricter than the registration request: the network must also be unsuspended and either
     * unmetered or uncongested. For example, a metered cellular link that is not congested passes,
     * while one that is metered and congested gives false.
     */
    fun canPerformApiCalls(capabilities: NetworkCapabilities): Boolean {
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                && (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
                        || capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_CONGESTED))
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED)
    }



    fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val network = connectivityManager.activeNetwork
            val actNw = connectivityManager.getNetworkCapabilities(network)
            // No active network gives null capabilities and so false; a network carrying none of
            // the three listed transports also gives false.
            actNw?.run {
                when {
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                    else -> false
                }
            } ?: false
        } else {
            connectivityManager.activeNetworkInfo?.isConnected ?: false
        }
    }

    /**
     * Must stay below the _onNetworkChange declaration, because property initializers and init
     * blocks run in source order and getNetworkState writes to that flow.
     */
    init{
        getNetworkState()
    }

    private fun getNetworkState() {
        // Does not return early, so the callback is registered whether or not the device starts
        // offline.
        if (!isNetworkAvailable()) _onNetworkChange.value = NetworkStatus.OFFLINE

        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            .build()

        connectivityManager.registerNetworkCallback(
            networkRequest,
            object : ConnectivityManager.NetworkCallback() {
                override fun onCapabilitiesChanged(
                    network: Network,
                    networkCapabilities: NetworkCapabilities
                ) {
                    // Every matching network shares this one value, so whichever network reported
                    // last decides the status.
                    _onNetworkChange.value =
                        if (canPerformApiCalls(networkCapabilities)){
                            NetworkStatus.AVAILABLE
                        }else{
                            NetworkStatus.OFFLINE
                        }
                }

                override fun onUnavailable() {
                    MTLogger.s("NetworkUtils - onUnavailable")
                    _onNetworkChange.value = NetworkStatus.OFFLINE
                    super.onUnavailable()
                }

                override fun onLost(network: Network) {
                    MTLogger.s("NetworkUtils - onLost")
                    _onNetworkChange.value = NetworkStatus.OFFLINE
                    super.onLost(network)
                }

            },
        )
    }

}
