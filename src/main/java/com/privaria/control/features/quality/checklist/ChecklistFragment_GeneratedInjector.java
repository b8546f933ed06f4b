/*
 * Declares a method that performs member injection on a ChecklistFragment.
 */
package com.privaria.control.features.quality.checklist;

public interface ChecklistFragment_GeneratedInjector {
  void injectChecklistFragment(ChecklistFragment checklistFragment);
}
