/*
 * Subscription update body holding a list of integer channel ids.
 */
package com.privaria.control.models.httprequests

data class UpdateSubscriptionBody(private val channel_ids: List<Int>) {

}
