/*
 * Declares a single method that takes an existing MainPlanSelectorBottomSheet so its dependencies
 * can be injected.
 */
package com.privaria.control.features.bottomsheet.planSelector;

public interface MainPlanSelectorBottomSheet_GeneratedInjector {
  void injectMainPlanSelectorBottomSheet(MainPlanSelectorBottomSheet mainPlanSelectorBottomSheet);
}
