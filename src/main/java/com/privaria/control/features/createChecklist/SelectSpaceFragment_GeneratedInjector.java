/*
 * Declares the one method that injects dependencies into a SelectSpaceFragment instance.
 */
package com.privaria.control.features.createChecklist;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface SelectSpaceFragment_GeneratedInjector {
  void injectSelectSpaceFragment(SelectSpaceFragment temp);
}
