package com.privaria.control.features.dailyLogs;

/**
 * Declares one method that performs member injection on a given LogRecordReviewFragment.
 */
public interface LogRecordReviewFragment_GeneratedInjector {
  void injectLogRecordReviewFragment(LogRecordReviewFragment logRecordReviewFragment);
}
