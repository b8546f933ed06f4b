/*
 * Holds the values NotificationActivity copies into its result Intent before finishing.
 */
package com.privaria.control.features.notifications

data class NotificationResult(
    val projectId: Long?,
    val actionId: Long,
    val clientAction: String,
    val actionName: String?
)
