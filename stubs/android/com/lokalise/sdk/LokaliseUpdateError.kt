// Stand-in for the Lokalise SDK (not served here): why a translation update failed.
package com.lokalise.sdk

class LokaliseUpdateError(val message: String) {
    override fun toString() = "LokaliseUpdateError($message)"
}
