/*
 * Receives taps on gallery pages, split into image and PDF clicks by attachment ownership id.
 */
package com.privaria.control.common

interface ViewPagerAdapterListener {
    fun onImageClick(attachmentOwnershipId: Long)
    fun onPdfClick(attachmentOwnershipId: Long)
}
