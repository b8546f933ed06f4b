/*
 * Pairs one joined log record with its gallery data so both travel as one value.
 */
package com.privaria.control.models.fullModel

data class FullLogRecordWithGallery(
    val logRecord: FullLogRecord,
    val gallery: GalleryData
)
