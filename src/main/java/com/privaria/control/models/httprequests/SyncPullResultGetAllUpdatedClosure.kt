/*
 * Function object returning a SyncAction's updated list, whatever its item type.
 */
package com.privaria.control.models.httprequests

internal object SyncPullResultGetAllUpdatedClosure : (SyncAction<*>) -> List<*> {
    override fun invoke(it: SyncAction<*>): List<*> = it.updated
}
