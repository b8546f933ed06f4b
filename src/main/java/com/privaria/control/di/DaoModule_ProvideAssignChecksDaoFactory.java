/*
 * Supplies an AssignedCheckDao to Dagger, obtained from DaoModule.provideAssignChecksDao using the
 * CTRLDataBase returned by its provider.
 */
package com.privaria.control.di;

import com.privaria.control.dao.AssignedCheckDao;
import com.privaria.control.local.CTRLDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaoModule_ProvideAssignChecksDaoFactory implements Factory<AssignedCheckDao> {
  private final DaoModule module;

  // Lazy database source, dereferenced only when a DAO is requested.
  private final Provider<CTRLDataBase> dbProvider;

  public DaoModule_ProvideAssignChecksDaoFactory(DaoModule module,
      Provider<CTRLDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AssignedCheckDao get() {
    // Looks up the database first and then delegates, repeating both steps on every call.
    return provideAssignChecksDao(module, dbProvider.get());
  }

  public static DaoModule_ProvideAssignChecksDaoFactory create(DaoModule module,
      Provider<CTRLDataBase> dbProvider) {
    // Creates a separate factory each time, holding the passed references.
    return new DaoModule_ProvideAssignChecksDaoFactory(module, dbProvider);
  }

  public static AssignedCheckDao provideAssignChecksDao(DaoModule instance, CTRLDataBase db) {
    // Can be called directly with a database; a null DAO from the module triggers an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideAssignChecksDao(db));
  }
}
