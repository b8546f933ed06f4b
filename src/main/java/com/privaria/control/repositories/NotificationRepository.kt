/*
 * Wraps NotificationDao to read, insert and update Notification entities, and supplies the insert
 * methods that SyncableRepository requires. Updates go through the DAO's safeUpdate, tagged with
 * Entities.Notification and the project id stored in SharedPreferences.
 */
package com.privaria.control.repositories

import android.content.SharedPreferences
import com.privaria.control.dao.NotificationDao
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.Notification
import com.privaria.control.repositories.base.SyncableRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationRepository @Inject constructor(
    private val notificationDao: NotificationDao,
    private val sharedPreferences: SharedPreferences,
) : SyncableRepository<Notification> {
    override suspend fun insertReplace(item: Notification): Long = notificationDao.insertOrReplace(item)

    fun getAllNotifications() = notificationDao.getAllNotifications()

    fun getFullNotifications() = notificationDao.getAllFullNotifications()

    fun getFullNotificationsByProjectId(subProjectId: Long) = notificationDao.getFullNotificationsByProjectId(subProjectId)

    suspend fun getNotificationById(notificationId: Long) = notificationDao.getNotificationById(notificationId)

    /**
     * The project id comes from currentProjectId in SharedPreferences, or -1 when it is unset; the
     * single item is spread into safeUpdate's vararg.
     */
    suspend fun updateNotification(notification: Notification) = notificationDao.safeUpdate(
        type = Entities.Notification,
        obj = *arrayOf(notification),
        projectId = sharedPreferences.getLong("currentProjectId", -1)
    )

    /**
     * Calls safeUpdate once per notification and rereads the project id each time; an empty list
     * makes no call.
     */
    suspend fun updateNotifications(notifications: List<Notification>) {
        notifications.forEach {
            notificationDao.safeUpdate(
                type = Entities.Notification,
                obj = *arrayOf(it),
                projectId = sharedPreferences.getLong("currentProjectId", -1)
            )
        }
    }

    /**
     * Spreads the array into the DAO's vararg insert and returns its list of results.
     */
    override suspend fun insertBulk(item: Array<Notification>): List<Long> = notificationDao.insert(*item)
}
