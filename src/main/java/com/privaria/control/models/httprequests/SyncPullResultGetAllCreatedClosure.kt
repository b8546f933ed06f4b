/*
 * Function object returning a SyncAction's created list, whatever its item type.
 */
package com.privaria.control.models.httprequests

internal object SyncPullResultGetAllCreatedClosure : (SyncAction<*>) -> List<*> {
    override fun invoke(it: SyncAction<*>): List<*> = it.created
}
