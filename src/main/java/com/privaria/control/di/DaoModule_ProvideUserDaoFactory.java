/*
 * Supplies a UserDao to the Dagger graph: get() feeds the CTRLDataBase from dbProvider into
 * DaoModule.provideUserDao and rejects a null result.
 */
package com.privaria.control.di;

import com.privaria.control.dao.UserDao;
import com.privaria.control.local.CTRLDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final DaoModule module;

  private final Provider<CTRLDataBase> dbProvider;

  public DaoModule_ProvideUserDaoFactory(DaoModule module, Provider<CTRLDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public UserDao get() {
    // Each call fetches the database and builds through the module again; this factory keeps no
    // instance.
    return provideUserDao(module, dbProvider.get());
  }

  public static DaoModule_ProvideUserDaoFactory create(DaoModule module,
      Provider<CTRLDataBase> dbProvider) {
    return new DaoModule_ProvideUserDaoFactory(module, dbProvider);
  }

  /**
   * Callers that already hold a database can use this without a factory; null from the module
   * throws NullPointerException.
   */
  public static UserDao provideUserDao(DaoModule instance, CTRLDataBase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserDao(db));
  }
}
