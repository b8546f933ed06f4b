/*
 * Connectivity state, with UNKNOWN kept apart from AVAILABLE and OFFLINE.
 */
package com.privaria.control.models.enteties

enum class NetworkStatus {
    AVAILABLE,
    OFFLINE,
    UNKNOWN
}
