/*
 * Pairs a fixed Uri with a mutable selection flag that equality also compares.
 */
package com.privaria.control.models.ui

import android.net.Uri

data class UriIsSelected(
    val uri: Uri,
    var isSelected: Boolean
)
