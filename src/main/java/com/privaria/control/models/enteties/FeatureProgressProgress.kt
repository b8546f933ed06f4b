/*
 * Holds counts per status, each nullable, so an absent count stays null.
 */
package com.privaria.control.models.enteties

data class FeatureProgressProgress(
    val created: Int?,
    val pending: Int?,
    val completed: Int?,
    val submitted: Int?,
    val closed: Int?,
    val updated: Int?
)
