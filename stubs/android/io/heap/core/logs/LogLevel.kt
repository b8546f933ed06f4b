// Stand-in for the Heap analytics SDK (not served here): its log levels.
package io.heap.core.logs

enum class LogLevel {
    /**
     * Only INFO here; Heap's enum has more levels.
     */
    INFO
}
