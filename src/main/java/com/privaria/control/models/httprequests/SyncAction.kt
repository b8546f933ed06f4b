/*
 * Groups Syncable items by change kind; created defaults to empty, updated and deleted are
 * required.
 */
package com.privaria.control.models.httprequests

data class SyncAction<T : Syncable>(
    val created: List<T> = emptyList(),
    val updated: List<T>,
    val deleted: List<T>,
)
