/*
 * Supplies a WorkflowSettingDao to the Dagger graph by passing the CTRLDataBase from
 * databaseProvider to DaoModule.provideWorkflowSettingDao and rejecting a null result.
 */
package com.privaria.control.di;

import com.privaria.control.dao.WorkflowSettingDao;
import com.privaria.control.local.CTRLDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvideWorkflowSettingDaoFactory implements Factory<WorkflowSettingDao> {
  private final DaoModule module;

  private final Provider<CTRLDataBase> databaseProvider;

  public DaoModule_ProvideWorkflowSettingDaoFactory(DaoModule module,
      Provider<CTRLDataBase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WorkflowSettingDao get() {
    // The provider is asked for the database on every call and no DAO is cached here.
    return provideWorkflowSettingDao(module, databaseProvider.get());
  }

  public static DaoModule_ProvideWorkflowSettingDaoFactory create(DaoModule module,
      Provider<CTRLDataBase> databaseProvider) {
    // Only stores the module and provider; the database is not fetched until get() runs.
    return new DaoModule_ProvideWorkflowSettingDaoFactory(module, databaseProvider);
  }

  public static WorkflowSettingDao provideWorkflowSettingDao(DaoModule instance,
      CTRLDataBase database) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkflowSettingDao(database));
  }
}
