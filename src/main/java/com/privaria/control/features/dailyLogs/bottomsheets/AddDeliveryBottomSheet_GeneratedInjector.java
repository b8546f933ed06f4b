package com.privaria.control.features.dailyLogs.bottomsheets;

/**
 * Declares one method that performs member injection on a given AddDeliveryBottomSheet.
 */
public interface AddDeliveryBottomSheet_GeneratedInjector {
  void injectAddDeliveryBottomSheet(AddDeliveryBottomSheet addDeliveryBottomSheet);
}
