/*
 * Logs how many notifications arrived and updates the view model's counter from the list.
 */
package com.privaria.control.features.main

import com.privaria.control.models.enteties.DeliveryStatus
import com.privaria.control.models.enteties.Notification
import com.privaria.control.utils.MTLogger

class MainViewModelFetchNotificationClosure1x1(private val model: MainViewModel) : suspend (List<Notification>) -> Unit {
    override suspend fun invoke(list: List<Notification>) {
        MTLogger.s("notification count: ${list.size}")
        // Only entries with RECEIVED status are counted: a list of five with two RECEIVED sets the
        // counter to 2.
        model._notificationCounter.value = list.filter { it.deliveryStatus == DeliveryStatus.RECEIVED }.size
    }
}
