/*
 * Turns a BusinessAssociationDao provider into a BusinessAssociationRepository by calling the DAO
 * provider inside get() and passing the DAO to the module's provideBusinessAssociationRepository.
 * The factory stores only the module and one provider, so each get() yields whatever the module
 * returns for a freshly resolved DAO.
 */
package com.privaria.control.di;

import com.privaria.control.dao.BusinessAssociationDao;
import com.privaria.control.repositories.BusinessAssociationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoriesModule_ProvideBusinessAssociationRepositoryFactory implements Factory<BusinessAssociationRepository> {
    private final RepositoriesModule module;

    private final javax.inject.Provider<BusinessAssociationDao> businessAssociationDaoProvider;

    public RepositoriesModule_ProvideBusinessAssociationRepositoryFactory(
            RepositoriesModule module,
            javax.inject.Provider<BusinessAssociationDao> businessAssociationDaoProvider) {
        this.module = module;
        this.businessAssociationDaoProvider = businessAssociationDaoProvider;
    }

    /**
     * The DAO is resolved at call time, not when the factory is built.
     */
    @Override 
    public BusinessAssociationRepository get() {
        return provideBusinessAssociationRepository(
                module , businessAssociationDaoProvider.get());
    }

    public static RepositoriesModule_ProvideBusinessAssociationRepositoryFactory create(
            RepositoriesModule module,
            javax.inject.Provider<BusinessAssociationDao> businessAssociationDaoProvider) {
        return new RepositoriesModule_ProvideBusinessAssociationRepositoryFactory(
                module, businessAssociationDaoProvider);
    }

    public static BusinessAssociationRepository provideBusinessAssociationRepository(
            RepositoriesModule instance,
            BusinessAssociationDao businessAssociationDao) {
        // A null from the module becomes a NullPointerException here instead of being injected as
        // null.
        return Preconditions.checkNotNullFromProvides(instance.provideBusinessAssociationRepository(businessAssociationDao));
    }
}
