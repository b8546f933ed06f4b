/*
 * Declares the method a Dagger component uses to inject a SelectLanguageBottomSheet.
 */
package com.privaria.control.features.selectlanguage;

public interface SelectLanguageBottomSheet_GeneratedInjector {
  void injectSelectLanguageBottomSheet(SelectLanguageBottomSheet selectLanguageBottomSheet);
}
