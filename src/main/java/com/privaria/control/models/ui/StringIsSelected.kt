/*
 * Pairs a fixed string with a mutable selection flag that equality also compares.
 */
package com.privaria.control.models.ui

data class StringIsSelected(
    val value: String,
    var isSelected: Boolean
)
