/*
 * Lists the kinds of sync work that WorkInfoData reports on.
 */
package com.privaria.control.workers.sync

enum class SyncType {
    FETCH_DATA,
    SYNC_PUSH,
    SYNC_PULL,
    SYNC_MEDIA,
    SEND_ZIP,
    DELETE_DIRTIES
}
