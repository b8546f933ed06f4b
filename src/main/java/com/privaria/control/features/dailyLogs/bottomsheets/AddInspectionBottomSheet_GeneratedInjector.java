package com.privaria.control.features.dailyLogs.bottomsheets;

/**
 * Declares one method that performs member injection on a given AddInspectionBottomSheet.
 */
public interface AddInspectionBottomSheet_GeneratedInjector {
  void injectAddInspectionBottomSheet(AddInspectionBottomSheet addInspectionBottomSheet);
}
