/*
 * Groups log records by type id, for use with Kotlin's Grouping operations.
 */
package com.privaria.control.useCases

import com.privaria.control.models.fullModel.FullLogRecord

class LogRecordTypeGrouping (val source: Iterable<FullLogRecord>) : Grouping<FullLogRecord, Any?> {
    override fun keyOf(element: FullLogRecord): Any? {
        return element.logRecord.typeId
    }

    /**
     * Returns a fresh iterator on each call, so a grouping can run more than once.
     */
    override fun sourceIterator(): Iterator<FullLogRecord> {
        return source.iterator()
    }
}
