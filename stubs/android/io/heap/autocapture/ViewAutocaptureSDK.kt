// Stand-in for Heap's view autocapture (not served here): captures nothing.
package io.heap.autocapture

object ViewAutocaptureSDK {
    fun register() {}
}
