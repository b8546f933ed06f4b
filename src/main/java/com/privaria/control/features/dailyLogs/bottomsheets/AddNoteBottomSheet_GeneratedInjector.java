package com.privaria.control.features.dailyLogs.bottomsheets;

/**
 * Declares one method that performs member injection on a given AddNoteBottomSheet.
 */
public interface AddNoteBottomSheet_GeneratedInjector {
  void injectAddNoteBottomSheet(AddNoteBottomSheet addNoteBottomSheet);
}
