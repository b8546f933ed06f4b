/*
 * Declares a method that performs member injection on a NotificationActivity.
 */
package com.privaria.control.features.notifications;

public interface NotificationActivity_GeneratedInjector {
  void injectNotificationActivity(NotificationActivity notificationActivity);
}
