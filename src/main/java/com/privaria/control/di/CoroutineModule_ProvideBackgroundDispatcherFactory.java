/*
 * Supplies the background CoroutineDispatcher from the CoroutineModule singleton to Dagger.
 */
package com.privaria.control.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CoroutineModule_ProvideBackgroundDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    // Asks the module again on each call; this factory caches nothing.
    return provideBackgroundDispatcher();
  }

  public static CoroutineModule_ProvideBackgroundDispatcherFactory create() {
    // Returns one shared factory, created the first time InstanceHolder is loaded.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideBackgroundDispatcher() {
    // If the module returns null, an exception is thrown rather than a null dispatcher being
    // injected.
    return Preconditions.checkNotNullFromProvides(CoroutineModule.INSTANCE.provideBackgroundDispatcher());
  }

  private static final class InstanceHolder {
    private static final CoroutineModule_ProvideBackgroundDispatcherFactory INSTANCE = new CoroutineModule_ProvideBackgroundDispatcherFactory();
  }
}
