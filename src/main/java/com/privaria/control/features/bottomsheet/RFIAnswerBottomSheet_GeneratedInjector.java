/*
 * Hook through which Dagger injects dependencies into an RFIAnswerBottomSheet instance.
 */
package com.privaria.control.features.bottomsheet;

public interface RFIAnswerBottomSheet_GeneratedInjector {
  void injectRFIAnswerBottomSheet(RFIAnswerBottomSheet rFIAnswerBottomSheet);
}
