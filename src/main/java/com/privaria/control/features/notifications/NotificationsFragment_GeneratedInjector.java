/*
 * Declares a method that performs member injection on a NotificationsFragment.
 */
package com.privaria.control.features.notifications;

public interface NotificationsFragment_GeneratedInjector {
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
