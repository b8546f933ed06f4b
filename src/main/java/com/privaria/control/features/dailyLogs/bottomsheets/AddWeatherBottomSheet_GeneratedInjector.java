package com.privaria.control.features.dailyLogs.bottomsheets;

/**
 * Declares one method that performs member injection on a given AddWeatherBottomSheet.
 */
public interface AddWeatherBottomSheet_GeneratedInjector {
  void injectAddWeatherBottomSheet(AddWeatherBottomSheet addWeatherBottomSheet);
}
