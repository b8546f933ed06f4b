/*
 * Loads notifications once from the repository and keeps them as a cached list. Each one becomes
 * an adapter item carrying its type's action and name, looked up by type id in the meta
 * repository. The read-marking calls and showReadOnly work only on that cache, so a
 * fetchNotifications flow must be collected first; before that they see an empty list. Marking
 * notifications read writes to the repository but never changes the cache, so later showReadOnly
 * results still list them as unread until the next fetch.
 */
package com.privaria.control.useCases

import com.privaria.control.adapter.mainAdapter.MainAdapterNotificationItem
import com.privaria.control.models.enteties.DeliveryStatus
import com.privaria.control.models.fullModel.FullNotification
import com.privaria.control.models.responses.NotificationType
import com.privaria.control.repositories.MetaRepository
import com.privaria.control.repositories.NotificationRepository
import com.privaria.control.utils.MTLogger
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class FetchNotificationsUseCase @Inject constructor(
    private val notificationRepository: NotificationRepository,
    private val metaRepository: MetaRepository,
    @Named("BackgroundDispatcher") private val backgroundDispatcher: CoroutineDispatcher,
) {

    /**
     * Shared by every method except getFullNotification; replaced each time a fetchNotifications
     * flow is collected.
     */
    private var rawNotifications: List<FullNotification> = listOf()

    suspend fun fetchNotifications(
        subProjectId: Long? = null,
        isReadOnly: Boolean = false,
    ): Flow<List<MainAdapterNotificationItem>> = flow {
        // The load runs on collection, not on the call, and takes only the repository flow's first
        // emission, so the returned flow emits once and ignores later changes.
        rawNotifications =
            if (subProjectId == null) notificationRepository.getFullNotifications().first()
            else notificationRepository.getFullNotificationsByProjectId(subProjectId).first()
        val res: List<MainAdapterNotificationItem>
        // When isReadOnly is true, notifications already READ are dropped; in both branches an
        // unknown type id gives a null action and name.
        if (isReadOnly) {
            res = rawNotifications
                .filter { it.notification.deliveryStatus != DeliveryStatus.READ }
                .map {
                    val notificationType = metaRepository.getNotificationTypesById(it.notification.notificationTypeId)
                    it.fullNotificationToAdapterItem(notificationType?.action, notificationType?.name)
                }
        } else {
            res = rawNotifications
                .map {
                    val notificationType =
                        metaRepository.getNotificationTypesById(it.notification.notificationTypeId)
                    it.fullNotificationToAdapterItem(notificationType?.action, notificationType?.name)
                }
        }
        emit(res)
    }.flowOn(backgroundDispatcher)

    /**
     * Reads one notification straight from the repository rather than the cache, and returns null
     * when the id is not found.
     */
    suspend fun getFullNotification(notificationId: Long, projectId: Long): MainAdapterNotificationItem? {
        val res = withContext(backgroundDispatcher) {
            val notification = notificationRepository.getNotificationById(notificationId)
            MTLogger.s("getFullNotification: $notification")
            var notificationType: NotificationType? = null
            if (notification != null) {
                notificationType =
                    metaRepository.getNotificationTypesById(notification.notification.notificationTypeId)
                MTLogger.s("getFullNotification: notificationType: $notificationType")
            }
            notification?.fullNotificationToAdapterItem(notificationType?.action, notificationType?.name)
        }
        return res
    }

    /**
     * Writes only when the item is not already READ and its id exists in the cache; otherwise
     * nothing is updated.
     */
    suspend fun setReadNotificationForItem(item: MainAdapterNotificationItem) {
        if (item.status != DeliveryStatus.READ) {
            val updated =
                rawNotifications
                    .find { it.notification.id == item.id }
                    ?.notification
                    ?.copy(deliveryStatus = DeliveryStatus.READ)
            updated?.let {
                notificationRepository.updateNotification(it)
            }
        }
    }

    /**
     * Sends every cached notification not yet READ as one batch; an empty cache still calls
     * updateNotifications with an empty list.
     */
    suspend fun setAllRead() {
        val updatedList =
            rawNotifications.filter { it.notification.deliveryStatus != DeliveryStatus.READ }
                .map { it.notification.copy(deliveryStatus = DeliveryStatus.READ)}
        notificationRepository.updateNotifications(updatedList)
    }

    /**
     * Re-filters the cached list to non-READ notifications without reloading from the repository,
     * mapping types the same way as fetchNotifications.
     */
    suspend fun showReadOnly(): Flow<List<MainAdapterNotificationItem>> = flow {
        emit(
            rawNotifications
                .filter { it.notification.deliveryStatus != DeliveryStatus.READ }
                .map {
                    val notificationType =
                        metaRepository.getNotificationTypesById(it.notification.notificationTypeId)
                    it.fullNotificationToAdapterItem(notificationType?.action, notificationType?.name)
                }
        )
    }.flowOn(backgroundDispatcher)
}
