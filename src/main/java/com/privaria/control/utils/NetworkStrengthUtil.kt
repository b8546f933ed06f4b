/*
 * Works out which signal-strength reading to take from the active network's transport and the SDK
 * level, turns the raw reading into a text label, and hands the result to the current listener as
 * a "number - label" string. On Q and above, Wi-Fi readings come from a default-network callback.
 * Below Q, cellular readings come from a PhoneStateListener. Both of these keep firing after the
 * call returns and report to whichever listener is set when they fire. The other two paths read
 * once and report before returning.
 */
package com.privaria.control.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.PhoneStateListener
import android.telephony.SignalStrength
import android.telephony.TelephonyManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Singleton that reports the active network's signal strength to at most one listener; calls are
 * stateless except for the listener field and the one registered callback of each kind.
 */
object NetworkStrengthUtil {

    /**
     * Both callbacks receive a string of the form "<raw value or level> - <label>", for example
     * "-60 - Normal" or "3 - Normal".
     */
    interface SignalStrengthListener {
        fun onWifiSignalStrengthUpdated(signalStrength: String)
        fun onCellularSignalStrengthUpdated(signalStrength: String)
    }

    /**
     * Only one listener exists, and setting a new one replaces the old one. Registered callbacks
     * read this field each time they fire, so a replacement also redirects their later updates.
     */
    private var listener: SignalStrengthListener? = null

    /**
     * Kept so that the next Q+ Wi-Fi check can unregister this callback before registering a new
     * one.
     */
    private var wifiNetworkCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * Kept so that the next pre-Q cellular check can detach this listener with LISTEN_NONE before
     * attaching a new one.
     */
    private var phoneStateListener: PhoneStateListener? = null

    private val _signalStrength = MutableLiveData<Int>()
    val signalStrength: LiveData<Int> = _signalStrength

    fun setSignalStrengthListener(listener: SignalStrengthListener) {
        this.listener = listener
    }

    fun removeSignalStrengthListener() {
        this.listener = null
    }

    /**
     * Nothing happens when ConnectivityManager is unavailable or when there is no active network,
     * because the capabilities are then null. Wi-Fi is tested first, so a network that reports
     * both Wi-Fi and cellular transports takes the Wi-Fi path.
     */
    fun logNetworkStrength(context: Context) {
        val connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager::class.java)
        connectivityManager?.let {
            val network = it.activeNetwork
            val capabilities = it.getNetworkCapabilities(network)

            if (capabilities != null) {
                when {
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)-> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            MTLogger.s("logNetworkStrength - checking WIFI signal (above Q api)")
                            logWifiStrengthApi29AndAbove(context)
                        } else {
                            MTLogger.s("logNetworkStrength - checking WIFI signal (below Q api)")
                            logWifiStrengthBelowApi29(context)
                        }
                    }
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)-> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            MTLogger.s("logNetworkStrength - checking CELLULAR signal (above Q api)")
                            logCellularStrengthApi29AndAbove(context)
                        } else {
                            MTLogger.s("logNetworkStrength - checking CELLULAR signal (below Q api)")
                            logCellularStrengthBelowApi29(context)
                        }
                    } else -> {
                        MTLogger.s("logNetworkStrength - Connected to a network that is neither Wi-Fi nor Cellular.")
                    }
                }
            }
        }
    }

    private fun logWifiStrengthApi29AndAbove(context: Context) {
        // The !! throws if the service is missing, whereas logNetworkStrength looks it up
        // null-safely.
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!

        val currentNetwork = connectivityManager.activeNetwork
        // Each call unregisters the previous default-network callback before registering a new one,
        // so only one callback reports to the current listener.
        wifiNetworkCallback?.let { connectivityManager.unregisterNetworkCallback(it) }
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {

            override fun onAvailable(network: Network) {
                MTLogger.s("NetworkStrengthUtil - The default network is now: $network")
            }

            override fun onLost(network: Network) {
                MTLogger.s(
                    "NetworkStrengthUtil - The application no longer has a default network. The last default " +
                        "network was $network")
            }

            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                MTLogger.s("NetworkStrengthUtil - The default network changed capabilities: $networkCapabilities")
                // Capability changes on a non-Wi-Fi default network are ignored, so a switch to
                // cellular produces no report from this callback.
                if (!networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return
                // For Wi-Fi, NetworkCapabilities.signalStrength is the RSSI in dBm. For example,
                // -60 maps to "Normal", so the listener gets "-60 - Normal".
                val strength = logWifiSignalStrength(networkCapabilities.signalStrength)
                listener?.onWifiSignalStrengthUpdated("${networkCapabilities.signalStrength} - $strength")
            }

            override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
                MTLogger.s("NetworkStrengthUtil - The default network changed link properties: $linkProperties")
            }
        }.also { wifiNetworkCallback = it })
    }

    private fun logWifiStrengthBelowApi29(context: Context) {
        // The hard cast throws if no WifiManager is returned.
        val wifiManager = ContextCompat.getSystemService(context, WifiManager::class.java) as WifiManager
        val rssi = wifiManager.connectionInfo.rssi
        // calculateSignalLevel buckets the RSSI into 5 levels, 0 to 4. The level is reported
        // rather than the RSSI, so level 3 gives "3 - Normal".
        val level = WifiManager.calculateSignalLevel(rssi, 5)

        val strength = when (level) {
            0 -> "No signal"
            1 -> "Very weak signal"
            2 -> "Weak signal"
            3 -> "Normal"
            4 -> "Good"
            else -> "Fast"
        }

        listener?.onWifiSignalStrengthUpdated("$level - $strength")
    }

    private fun logCellularStrengthApi29AndAbove(context: Context) {
        // The safe cast yields null when the service is absent, and the method then does nothing.
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // Takes one snapshot only. A null SignalStrength means nothing is reported, and otherwise
        // the 0 to 4 level is passed through the shared mapping.
        telephonyManager?.signalStrength?.let { signalStrength ->
            val cellularSignalStrengthLevel = signalStrength.level
            MTLogger.s("Cellular Signal Strength Level (API 29+): $cellularSignalStrengthLevel")
            val strength = logCellularSignalStrength(cellularSignalStrengthLevel)
            listener?.onCellularSignalStrengthUpdated("$cellularSignalStrengthLevel - $strength")
        }
    }

    private fun logCellularStrengthBelowApi29(context: Context) {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

        telephonyManager?.let { manager ->
            // Check for location permission
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                MTLogger.s("Location permission not granted. Cannot log cellular signal strength for versions below Android Q.")
                // This return leaves the whole method, so nothing new is registered and any
                // listener attached earlier stays in place.
                return
            }

            // The listener stays registered with LISTEN_SIGNAL_STRENGTHS; each call removes the
            // previous one before adding another.
            phoneStateListener?.let { manager.listen(it, PhoneStateListener.LISTEN_NONE) }
            manager.listen(object : PhoneStateListener() {
                override fun onSignalStrengthsChanged(signalStrength: SignalStrength) {
                    super.onSignalStrengthsChanged(signalStrength)
                    MTLogger.s("Signal Strength: ${signalStrength.gsmSignalStrength}")
                    // gsmSignalStrength is an ASU value (0 to 31, or 99 for unknown), so the 0 to 4
                    // level is used for the mapping instead.
                    val cellularSignalStrengthLevel = signalStrength.level
                    val strength = logCellularSignalStrength(cellularSignalStrengthLevel)
                    listener?.onCellularSignalStrengthUpdated("${cellularSignalStrengthLevel} - $strength")
                }
            }.also { phoneStateListener = it }, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS)
        }
    }

    /**
     * Each threshold is an inclusive upper bound. For example, -85 gives "Very weak signal", -40
     * gives "Good" and -39 gives "Fast".
     */
    fun logWifiSignalStrength(rssi: Int): String {
        val strength = when {
            rssi <= -100 -> "No signal"
            rssi <= -85 -> "Very weak signal"  // Very weak signal
            rssi <= -70 -> "Weak signal"  // Weak signal
            rssi <= -55 -> "Normal"  // Normal signal
            rssi <= -40 -> "Good"  // Good signal
            else -> "Fast"  // Strong signal
        }

        MTLogger.s("NetworkStrengthUtil - Wi-Fi Signal Strength: $strength")
        return strength
    }

    /**
     * Any value outside 0 to 4, including negative values, falls through to "Fast".
     */
    fun logCellularSignalStrength(level: Int): String {
        val strength = when (level) {
            0 -> "No signal"
            1 -> "Very weak signal"
            2 -> "Weak signal"
            3 -> "Normal"
            4 -> "Good"
            else -> "Fast"  // Strongest signal level
        }

        MTLogger.s("NetworkStrengthUtil - Cellular Signal Strength: $strength")
        return strength
    }

}
