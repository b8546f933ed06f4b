/*
 * Function object returning a SyncAction's deleted list, whatever its item type.
 */
package com.privaria.control.models.httprequests

internal object SyncPullResultGetAllDeletedClosure : (SyncAction<*>) -> List<*> {
    override fun invoke(it: SyncAction<*>): List<*> = it.deleted
}
