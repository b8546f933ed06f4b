/*
 * Declares the one method that injects dependencies into a CreateChecklistFragment instance.
 */
package com.privaria.control.features.createChecklist;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface CreateChecklistFragment_GeneratedInjector {
  void injectCreateChecklistFragment(CreateChecklistFragment temp);
}
