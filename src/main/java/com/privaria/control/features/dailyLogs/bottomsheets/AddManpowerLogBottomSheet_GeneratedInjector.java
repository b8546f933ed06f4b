package com.privaria.control.features.dailyLogs.bottomsheets;

/**
 * Declares one method that performs member injection on a given AddManpowerLogBottomSheet.
 */
public interface AddManpowerLogBottomSheet_GeneratedInjector {
  void injectAddManpowerLogBottomSheet(AddManpowerLogBottomSheet addManpowerLogBottomSheet);
}
