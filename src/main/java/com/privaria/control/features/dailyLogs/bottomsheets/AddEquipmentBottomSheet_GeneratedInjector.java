package com.privaria.control.features.dailyLogs.bottomsheets;

/**
 * Declares one method that performs member injection on a given AddEquipmentBottomSheet.
 */
public interface AddEquipmentBottomSheet_GeneratedInjector {
  void injectAddEquipmentBottomSheet(AddEquipmentBottomSheet addEquipmentBottomSheet);
}
