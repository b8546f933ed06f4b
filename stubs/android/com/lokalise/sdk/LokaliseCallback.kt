// Stand-in for the Lokalise SDK (not served here): the listener of a translation update.
package com.lokalise.sdk

interface LokaliseCallback {
    fun onUpdated(oldBundleId: Long, newBundleId: Long)
    fun onUpdateNotNeeded()
    fun onUpdateFailed(error: LokaliseUpdateError)
}
