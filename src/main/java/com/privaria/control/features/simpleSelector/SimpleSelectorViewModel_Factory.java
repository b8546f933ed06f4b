/*
 * Builds SimpleSelectorViewModel instances for Dagger from fifteen providers of repositories, use
 * cases and a ResourceProvider. The constructor, or create, only stores the providers and resolves
 * none of them. Each get call then asks every provider for a value and passes the fifteen values
 * to newInstance, which calls the view model constructor. Whether two view models share a
 * dependency depends on what each provider returns. The argument order in get, create and
 * newInstance must match the view model constructor's parameter order exactly, since many of the
 * types could not catch a swap.
 */
package com.privaria.control.features.simpleSelector;

import com.privaria.control.repositories.ActivityCtrlRepository;
import com.privaria.control.repositories.AreaRepository;
import com.privaria.control.repositories.BusinessAssociationRepository;
import com.privaria.control.repositories.ChapterRepository;
import com.privaria.control.repositories.ChecklistRepository;
import com.privaria.control.repositories.CurrentUserRepository;
import com.privaria.control.repositories.GroupRepository;
import com.privaria.control.repositories.PlanSpaceRepository;
import com.privaria.control.repositories.ProfessionRepository;
import com.privaria.control.repositories.ProjectGroupRepository;
import com.privaria.control.repositories.ProjectsRepository;
import com.privaria.control.repositories.TenantsRepository;
import com.privaria.control.repositories.UserRepository;
import com.privaria.control.useCases.FetchPlansUseCase;
import com.privaria.control.useCases.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleSelectorViewModel_Factory implements Factory<SimpleSelectorViewModel> {
  /**
   * Each field holds an unresolved provider, so no dependency is created until get runs. All
   * fields are final and are set once in the constructor.
   */
  private final Provider<ProfessionRepository> professionRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<FetchPlansUseCase> fetchPlansUseCaseProvider;

  private final Provider<BusinessAssociationRepository> businessAssociationRepositoryProvider;

  private final Provider<ChapterRepository> chapterRepositoryProvider;

  private final Provider<ChecklistRepository> checklistRepositoryProvider;

  /**
   * Named projectRepositoryProvider, but its type supplies ProjectsRepository. It fills the
   * seventh argument of the view model constructor.
   */
  private final Provider<ProjectsRepository> projectRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<TenantsRepository> tenantsRepositoryProvider;

  /**
   * Unlike the other fields it has no Provider suffix in its name, yet it holds a
   * Provider<ResourceProvider> that get resolves in tenth position like the rest.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PlanSpaceRepository> planSpaceRepositoryProvider;

  private final Provider<ActivityCtrlRepository> activityCtrlRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private final Provider<ProjectGroupRepository> projectGroupRepositoryProvider;

  /**
   * Copies each argument into the field of the same name without checking for null. A null
   * provider goes unnoticed here and only throws NullPointerException once get calls it.
   */
  public SimpleSelectorViewModel_Factory(
      Provider<ProfessionRepository> professionRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<FetchPlansUseCase> fetchPlansUseCaseProvider,
      Provider<BusinessAssociationRepository> businessAssociationRepositoryProvider,
      Provider<ChapterRepository> chapterRepositoryProvider,
      Provider<ChecklistRepository> checklistRepositoryProvider,
      Provider<ProjectsRepository> projectRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<TenantsRepository> tenantsRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<PlanSpaceRepository> planSpaceRepositoryProvider,
      Provider<ActivityCtrlRepository> activityCtrlRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<ProjectGroupRepository> projectGroupRepositoryProvider) {
    this.professionRepositoryProvider = professionRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.fetchPlansUseCaseProvider = fetchPlansUseCaseProvider;
    this.businessAssociationRepositoryProvider = businessAssociationRepositoryProvider;
    this.chapterRepositoryProvider = chapterRepositoryProvider;
    this.checklistRepositoryProvider = checklistRepositoryProvider;
    this.projectRepositoryProvider = projectRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.tenantsRepositoryProvider = tenantsRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.planSpaceRepositoryProvider = planSpaceRepositoryProvider;
    this.activityCtrlRepositoryProvider = activityCtrlRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.projectGroupRepositoryProvider = projectGroupRepositoryProvider;
  }

  @Override
  public SimpleSelectorViewModel get() {
    // Java evaluates the arguments left to right, so the providers are resolved in declaration
    // order. If one throws, the later providers are not called and no view model is built.
    return newInstance(professionRepositoryProvider.get(), groupRepositoryProvider.get(), fetchPlansUseCaseProvider.get(), businessAssociationRepositoryProvider.get(), chapterRepositoryProvider.get(), checklistRepositoryProvider.get(), projectRepositoryProvider.get(), areaRepositoryProvider.get(), tenantsRepositoryProvider.get(), resourceProvider.get(), planSpaceRepositoryProvider.get(), activityCtrlRepositoryProvider.get(), userRepositoryProvider.get(), currentUserRepositoryProvider.get(), projectGroupRepositoryProvider.get());
  }

  /**
   * Static entry point with the same parameters as the constructor. It returns a new factory on
   * every call, unlike the single shared instance handed out by the key-string factories.
   */
  public static SimpleSelectorViewModel_Factory create(
      Provider<ProfessionRepository> professionRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<FetchPlansUseCase> fetchPlansUseCaseProvider,
      Provider<BusinessAssociationRepository> businessAssociationRepositoryProvider,
      Provider<ChapterRepository> chapterRepositoryProvider,
      Provider<ChecklistRepository> checklistRepositoryProvider,
      Provider<ProjectsRepository> projectRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<TenantsRepository> tenantsRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<PlanSpaceRepository> planSpaceRepositoryProvider,
      Provider<ActivityCtrlRepository> activityCtrlRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<ProjectGroupRepository> projectGroupRepositoryProvider) {
    return new SimpleSelectorViewModel_Factory(professionRepositoryProvider, groupRepositoryProvider, fetchPlansUseCaseProvider, businessAssociationRepositoryProvider, chapterRepositoryProvider, checklistRepositoryProvider, projectRepositoryProvider, areaRepositoryProvider, tenantsRepositoryProvider, resourceProvider, planSpaceRepositoryProvider, activityCtrlRepositoryProvider, userRepositoryProvider, currentUserRepositoryProvider, projectGroupRepositoryProvider);
  }

  /**
   * Builds a view model straight from dependencies that are already resolved, without any
   * providers. get delegates here so construction lives in one place. For example, passing the
   * same TenantsRepository to two calls yields two view models sharing that repository.
   */
  public static SimpleSelectorViewModel newInstance(ProfessionRepository professionRepository,
      GroupRepository groupRepository, FetchPlansUseCase fetchPlansUseCase,
      BusinessAssociationRepository businessAssociationRepository,
      ChapterRepository chapterRepository, ChecklistRepository checklistRepository,
      ProjectsRepository projectRepository, AreaRepository areaRepository,
      TenantsRepository tenantsRepository, ResourceProvider resourceProvider,
      PlanSpaceRepository planSpaceRepository, ActivityCtrlRepository activityCtrlRepository,
      UserRepository userRepository, CurrentUserRepository currentUserRepository,
      ProjectGroupRepository projectGroupRepository) {
    return new SimpleSelectorViewModel(professionRepository, groupRepository, fetchPlansUseCase, businessAssociationRepository, chapterRepository, checklistRepository, projectRepository, areaRepository, tenantsRepository, resourceProvider, planSpaceRepository, activityCtrlRepository, userRepository, currentUserRepository, projectGroupRepository);
  }
}
