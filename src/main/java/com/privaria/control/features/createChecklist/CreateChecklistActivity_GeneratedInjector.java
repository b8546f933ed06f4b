/*
 * Declares the one method that injects dependencies into a CreateChecklistActivity instance.
 */
package com.privaria.control.features.createChecklist;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface CreateChecklistActivity_GeneratedInjector {
  void injectCreateChecklistActivity(CreateChecklistActivity temp);
}
