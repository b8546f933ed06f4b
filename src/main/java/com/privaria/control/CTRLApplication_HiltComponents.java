/*
 * Declares the dependency-injection component tree for the app, with one singleton root, an
 * activity-retained child beneath it, and activity, view-model, fragment, view and service levels
 * below those. Each level is an abstract class. Its modules list supplies bindings, and the
 * interfaces it implements expose injection and entry-point methods that Dagger implements. A
 * parent reaches a child only through the small builder modules at the end. Each one registers a
 * child as a subcomponent and binds its Builder to Hilt's matching builder interface, which is how
 * Hilt's component managers create a child per activity, fragment, view, view model or service.
 * Bindings flow downward only: a child sees everything its ancestors bind, never the reverse.
 */
package com.privaria.control;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.privaria.control.bases.CTRLBaseViewModel_HiltModules;
import com.privaria.control.di.CoroutineModule;
import com.privaria.control.di.CustomImageModelLoaderEntryPoint;
import com.privaria.control.di.DaoModule;
import com.privaria.control.di.LocalModule;
import com.privaria.control.di.RemoteModule;
import com.privaria.control.di.RepositoriesModule;
import com.privaria.control.features.bottomsheet.FilterSelectorBottomSheet_GeneratedInjector;
import com.privaria.control.features.bottomsheet.RFIAnswerBottomSheet_GeneratedInjector;
import com.privaria.control.features.bottomsheet.commentsMenuBottomSheet.CommentsMenuViewModel_HiltModules;
import com.privaria.control.features.bottomsheet.createChecklistItem.CreateChecklistItemViewModel_HiltModules;
import com.privaria.control.features.bottomsheet.customMenu.CustomMenuBottomSheet_GeneratedInjector;
import com.privaria.control.features.bottomsheet.customMenu.CustomMenuViewModel_HiltModules;
import com.privaria.control.features.bottomsheet.editDetails.EditIssueDetailsBottomSheet_GeneratedInjector;
import com.privaria.control.features.bottomsheet.featureMenu.FeatureMenuBottomSheet_GeneratedInjector;
import com.privaria.control.features.bottomsheet.featureMenu.FeatureMenuViewModel_HiltModules;
import com.privaria.control.features.bottomsheet.inspectionItemIssue.InspectionItemIssuesBottomSheet_GeneratedInjector;
import com.privaria.control.features.bottomsheet.inspectionItemIssue.InspectionItemIssuesViewModel_HiltModules;
import com.privaria.control.features.bottomsheet.markAsValid.MarkAsValidViewModel_HiltModules;
import com.privaria.control.features.bottomsheet.planSelector.MainPlanSelectorBottomSheet_GeneratedInjector;
import com.privaria.control.features.bottomsheet.planSelector.MainPlanSelectorViewModel_HiltModules;
import com.privaria.control.features.bottomsheet.planSelector.PlanBySpaceSelectorBottomSheet_GeneratedInjector;
import com.privaria.control.features.bottomsheet.singleActivityItemProgressBottomSheet.SingleActivityItemProgressBottomSheetViewModel_HiltModules;
import com.privaria.control.features.bottomsheet.singleInspectionItem.SingleInspectionItemViewModel_HiltModules;
import com.privaria.control.features.createChecklist.CreateChecklistActivity_GeneratedInjector;
import com.privaria.control.features.createChecklist.CreateChecklistFragment_GeneratedInjector;
import com.privaria.control.features.createChecklist.CreateChecklistViewModel_HiltModules;
import com.privaria.control.features.createChecklist.SelectSpaceFragment_GeneratedInjector;
import com.privaria.control.features.createFeatureItem.CreateFeatureItemActivity_GeneratedInjector;
import com.privaria.control.features.createFeatureItem.CreateFeatureItemViewModel_HiltModules;
import com.privaria.control.features.createFeatureItem.filldetails.FillIssueDetailsBottomSheet_GeneratedInjector;
import com.privaria.control.features.createFeatureItem.filldetails.FillRFIDetailsBottomSheet_GeneratedInjector;
import com.privaria.control.features.createFeatureItem.spaceselection.SelectSpaceBottomSheet_GeneratedInjector;
import com.privaria.control.features.createFeatureItem.spaceselection.SelectSpaceViewModel_HiltModules;
import com.privaria.control.features.createFeatureItem.takePicture.NoPhotoFragment_GeneratedInjector;
import com.privaria.control.features.createFeatureItem.takePicture.TakePictureFragment_GeneratedInjector;
import com.privaria.control.features.createFeatureItem.takePicture.TakePictureViewModel_HiltModules;
import com.privaria.control.features.dailyLogs.DailyLogActivity_GeneratedInjector;
import com.privaria.control.features.dailyLogs.DailyLogViewModel_HiltModules;
import com.privaria.control.features.dailyLogs.LogRecordFragment_GeneratedInjector;
import com.privaria.control.features.dailyLogs.LogRecordReviewFragment_GeneratedInjector;
import com.privaria.control.features.dailyLogs.LogTemplateFragment_GeneratedInjector;
import com.privaria.control.features.dailyLogs.PreviousLogTemplateFragment_GeneratedInjector;
import com.privaria.control.features.dailyLogs.bottomsheets.AddActivityBottomSheet_GeneratedInjector;
import com.privaria.control.features.dailyLogs.bottomsheets.AddDeliveryBottomSheet_GeneratedInjector;
import com.privaria.control.features.dailyLogs.bottomsheets.AddEquipmentBottomSheet_GeneratedInjector;
import com.privaria.control.features.dailyLogs.bottomsheets.AddInspectionBottomSheet_GeneratedInjector;
import com.privaria.control.features.dailyLogs.bottomsheets.AddManpowerLogBottomSheet_GeneratedInjector;
import com.privaria.control.features.dailyLogs.bottomsheets.AddNoteBottomSheet_GeneratedInjector;
import com.privaria.control.features.dailyLogs.bottomsheets.AddWeatherBottomSheet_GeneratedInjector;
import com.privaria.control.features.dailyLogs.bottomsheets.LogRecordReviewViewModel_HiltModules;
import com.privaria.control.features.dailyLogs.bottomsheets.LogRecordViewModel_HiltModules;
import com.privaria.control.features.docs.AllDocumentsViewModel_HiltModules;
import com.privaria.control.features.docs.DocsFragment_GeneratedInjector;
import com.privaria.control.features.docs.DocumentationFragment_GeneratedInjector;
import com.privaria.control.features.docs.gallery.GalleryFragmentViewModel_HiltModules;
import com.privaria.control.features.docs.gallery.GalleryFragment_GeneratedInjector;
import com.privaria.control.features.docs.plans.PlansFragment_GeneratedInjector;
import com.privaria.control.features.docs.plans.PlansViewModel_HiltModules;
import com.privaria.control.features.filters.FeatureFilterViewModel_HiltModules;
import com.privaria.control.features.filters.FeatureFiltersBottomSheet_GeneratedInjector;
import com.privaria.control.features.fullImage.FullImageActivity_GeneratedInjector;
import com.privaria.control.features.fullImage.FullImageFragment_GeneratedInjector;
import com.privaria.control.features.fullImage.FullImageViewModel_HiltModules;
import com.privaria.control.features.home.HomeFragment_GeneratedInjector;
import com.privaria.control.features.home.HomeViewModel_HiltModules;
import com.privaria.control.features.login.LoginActivity_GeneratedInjector;
import com.privaria.control.features.login.LoginViewModel_HiltModules;
import com.privaria.control.features.login.loading.LoadingViewModel_HiltModules;
import com.privaria.control.features.login.login.LoginFragment_GeneratedInjector;
import com.privaria.control.features.login.verificationcode.VerificationCodeFragment_GeneratedInjector;
import com.privaria.control.features.main.MainActivity_GeneratedInjector;
import com.privaria.control.features.main.MainViewModel_HiltModules;
import com.privaria.control.features.notifications.NotificationActivity_GeneratedInjector;
import com.privaria.control.features.notifications.NotificationsFragment_GeneratedInjector;
import com.privaria.control.features.notifications.NotificationsViewModel_HiltModules;
import com.privaria.control.features.permissions.PermissionsActivity_GeneratedInjector;
import com.privaria.control.features.permissions.PermissionsViewModel_HiltModules;
import com.privaria.control.features.plansFolder.PlansFolderActivity_GeneratedInjector;
import com.privaria.control.features.plansFolder.PlansFolderFragment_GeneratedInjector;
import com.privaria.control.features.quality.QualityFragment_GeneratedInjector;
import com.privaria.control.features.quality.checklist.ChecklistFragment_GeneratedInjector;
import com.privaria.control.features.quality.checklist.ChecklistViewModel_HiltModules;
import com.privaria.control.features.quality.issues.IssuesFragment_GeneratedInjector;
import com.privaria.control.features.quality.issues.IssuesViewModel_HiltModules;
import com.privaria.control.features.quality.singleWorkflow.SingleWorkflowActivity_GeneratedInjector;
import com.privaria.control.features.quality.singleWorkflow.SingleWorkflowFragment_GeneratedInjector;
import com.privaria.control.features.quality.singleWorkflow.SingleWorkflowViewModel_HiltModules;
import com.privaria.control.features.rfi.RFIFragment_GeneratedInjector;
import com.privaria.control.features.rfi.RFIViewModel_HiltModules;
import com.privaria.control.features.schedule.ScheduleFragment_GeneratedInjector;
import com.privaria.control.features.schedule.ScheduleViewModel_HiltModules;
import com.privaria.control.features.selectProject.ForceChangeProjectFragment_GeneratedInjector;
import com.privaria.control.features.selectProject.SelectProjectActivity_GeneratedInjector;
import com.privaria.control.features.selectProject.SelectProjectFragment_GeneratedInjector;
import com.privaria.control.features.selectProject.SelectProjectViewModel_HiltModules;
import com.privaria.control.features.selectlanguage.SelectLanguageBottomSheet_GeneratedInjector;
import com.privaria.control.features.selectlanguage.SelectLanguageViewModel_HiltModules;
import com.privaria.control.features.share.ShareActivity_GeneratedInjector;
import com.privaria.control.features.share.ShareFragment_GeneratedInjector;
import com.privaria.control.features.share.ShareViewModel_HiltModules;
import com.privaria.control.features.sideMenu.dailyLog.DailyLogFragmentViewModel_HiltModules;
import com.privaria.control.features.sideMenu.dailyLog.DailyLogFragment_GeneratedInjector;
import com.privaria.control.features.sideMenu.profile.AppSettingsFragment_GeneratedInjector;
import com.privaria.control.features.sideMenu.profile.ProfileActivity_GeneratedInjector;
import com.privaria.control.features.sideMenu.profile.ProfileFragment_GeneratedInjector;
import com.privaria.control.features.sideMenu.profile.ProfileViewModel_HiltModules;
import com.privaria.control.features.simpleSelector.SimpleSelectorBottomSheet_GeneratedInjector;
import com.privaria.control.features.simpleSelector.SimpleSelectorViewModel_HiltModules;
import com.privaria.control.features.singleActivity.SingleActivityActivity_GeneratedInjector;
import com.privaria.control.features.singleActivity.SingleActivityFragment_GeneratedInjector;
import com.privaria.control.features.singleActivity.SingleActivityViewModel_HiltModules;
import com.privaria.control.features.singleInspection.SingleInspectionActivity_GeneratedInjector;
import com.privaria.control.features.singleInspection.SingleInspectionFragment_GeneratedInjector;
import com.privaria.control.features.singleInspection.SingleInspectionViewModel_HiltModules;
import com.privaria.control.features.singleIssue.SingleIssueActivity_GeneratedInjector;
import com.privaria.control.features.singleIssue.SingleIssueFragment_GeneratedInjector;
import com.privaria.control.features.singleIssue.SingleIssueMenuViewModel_HiltModules;
import com.privaria.control.features.singleIssue.SingleIssueViewModel_HiltModules;
import com.privaria.control.features.singlePlan.PlanAllocationFragment_GeneratedInjector;
import com.privaria.control.features.singlePlan.PlanDetailsFragment_GeneratedInjector;
import com.privaria.control.features.singlePlan.PlanShareFragment_GeneratedInjector;
import com.privaria.control.features.singlePlan.SinglePlanActivity_GeneratedInjector;
import com.privaria.control.features.singlePlan.SinglePlanViewModel_HiltModules;
import com.privaria.control.features.singlePlan.planInbox.PlanInboxFragment_GeneratedInjector;
import com.privaria.control.features.singleRFI.SingleRFIActivity_GeneratedInjector;
import com.privaria.control.features.singleRFI.SingleRFIFragment_GeneratedInjector;
import com.privaria.control.features.singleRFI.SingleRFIViewModel_HiltModules;
import com.privaria.control.features.singleSpace.SingleSpaceActivity_GeneratedInjector;
import com.privaria.control.features.singleSpace.SingleSpaceViewModel_HiltModules;
import com.privaria.control.features.singleSpace.spaceInfo.SpaceInfoFragment_GeneratedInjector;
import com.privaria.control.features.singleSpace.spaceInfo.SpaceInfoViewModel_HiltModules;
import com.privaria.control.features.singleSpace.spaceInfo.singleSpaceInfo.SingleSpaceInfoActivity_GeneratedInjector;
import com.privaria.control.features.singleSpace.spaceInfo.singleSpaceInfo.SubSpaceInfoFragment_GeneratedInjector;
import com.privaria.control.features.splash.SplashActivity_GeneratedInjector;
import com.privaria.control.features.splash.SplashViewModel_HiltModules;
import com.privaria.control.features.syncStatus.SyncStatusActivity_GeneratedInjector;
import com.privaria.control.features.syncStatus.SyncStatusFragment_GeneratedInjector;
import com.privaria.control.features.syncStatus.SyncStatusViewModel_HiltModules;
import com.privaria.control.features.testing.TestingActivity_GeneratedInjector;
import com.privaria.control.features.webview.FileViewViewModel_HiltModules;
import com.privaria.control.workers.ClearDirtiesWorker_HiltModule;
import com.privaria.control.workers.FetchDataWorker_HiltModule;
import com.privaria.control.workers.MediaUploadWorker_HiltModule;
import com.privaria.control.workers.SaveDatabaseWorker_HiltModule;
import com.privaria.control.workers.SendZipWorker_HiltModule;
import com.privaria.control.workers.SyncPullWorker_HiltModule;
import com.privaria.control.workers.SyncPushWorkerBackup_HiltModule;
import com.privaria.control.workers.SyncPushWorker_HiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holds only nested static types, so it works as a namespace for the component classes and their
 * builder modules.
 */
public final class CTRLApplication_HiltComponents {
  /**
   * Private and empty, so the holder can never be instantiated. Nothing in it carries instance
   * state.
   */
  private CTRLApplication_HiltComponents() {
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ClearDirtiesWorker_HiltModule.class,
          CoroutineModule.class,
          DaoModule.class,
          FetchDataWorker_HiltModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          LocalModule.class,
          MediaUploadWorker_HiltModule.class,
          RemoteModule.class,
          RepositoriesModule.class,
          SaveDatabaseWorker_HiltModule.class,
          SendZipWorker_HiltModule.class,
          SyncPullWorker_HiltModule.class,
          SyncPushWorkerBackup_HiltModule.class,
          SyncPushWorker_HiltModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements CTRLApplication_GeneratedInjector,
      CustomImageModelLoaderEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Child of SingletonC, installed through ActivityRetainedCBuilderModule. Its builder modules
   * make ActivityC and ViewModelC its children, so bindings placed here are shared by both, while
   * neither sibling sees the other's. Each ViewModel holder listed here with its KeyModule also
   * appears with its BindsModule in ViewModelC. A ViewModel must be added to, or removed from,
   * both lists together for Hilt's view-model factory to build it. The lifecycle module pairs with
   * the retained-lifecycle entry point below, and the activity builder entry point is where
   * ActivityComponentManager obtains ActivityC builders.
   */
  @Subcomponent(
      modules = {
          AllDocumentsViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          CTRLBaseViewModel_HiltModules.KeyModule.class,
          ChecklistViewModel_HiltModules.KeyModule.class,
          CommentsMenuViewModel_HiltModules.KeyModule.class,
          CreateChecklistItemViewModel_HiltModules.KeyModule.class,
          CreateChecklistViewModel_HiltModules.KeyModule.class,
          CreateFeatureItemViewModel_HiltModules.KeyModule.class,
          CustomMenuViewModel_HiltModules.KeyModule.class,
          DailyLogFragmentViewModel_HiltModules.KeyModule.class,
          DailyLogViewModel_HiltModules.KeyModule.class,
          FeatureFilterViewModel_HiltModules.KeyModule.class,
          FeatureMenuViewModel_HiltModules.KeyModule.class,
          FileViewViewModel_HiltModules.KeyModule.class,
          FullImageViewModel_HiltModules.KeyModule.class,
          GalleryFragmentViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          InspectionItemIssuesViewModel_HiltModules.KeyModule.class,
          IssuesViewModel_HiltModules.KeyModule.class,
          LoadingViewModel_HiltModules.KeyModule.class,
          LogRecordReviewViewModel_HiltModules.KeyModule.class,
          LogRecordViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainPlanSelectorViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MarkAsValidViewModel_HiltModules.KeyModule.class,
          NotificationsViewModel_HiltModules.KeyModule.class,
          PermissionsViewModel_HiltModules.KeyModule.class,
          PlansViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          RFIViewModel_HiltModules.KeyModule.class,
          ScheduleViewModel_HiltModules.KeyModule.class,
          SelectLanguageViewModel_HiltModules.KeyModule.class,
          SelectProjectViewModel_HiltModules.KeyModule.class,
          SelectSpaceViewModel_HiltModules.KeyModule.class,
          ShareViewModel_HiltModules.KeyModule.class,
          SimpleSelectorViewModel_HiltModules.KeyModule.class,
          SingleActivityItemProgressBottomSheetViewModel_HiltModules.KeyModule.class,
          SingleActivityViewModel_HiltModules.KeyModule.class,
          SingleInspectionItemViewModel_HiltModules.KeyModule.class,
          SingleInspectionViewModel_HiltModules.KeyModule.class,
          SingleIssueMenuViewModel_HiltModules.KeyModule.class,
          SingleIssueViewModel_HiltModules.KeyModule.class,
          SinglePlanViewModel_HiltModules.KeyModule.class,
          SingleRFIViewModel_HiltModules.KeyModule.class,
          SingleSpaceViewModel_HiltModules.KeyModule.class,
          SingleWorkflowViewModel_HiltModules.KeyModule.class,
          SpaceInfoViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          SyncStatusViewModel_HiltModules.KeyModule.class,
          TakePictureViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Bound to ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule. The empty body
    // adds no methods, so the inputs needed to build ActivityRetainedC are exactly the ones the
    // Hilt interface declares.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC. FragmentCBuilderModule and ViewCBuilderModule make FragmentC and
   * ViewC its children, and the two wrapper modules add the activity-level bindings that Hilt's
   * own classes rely on, including the default view-model factories. Hilt's runtime reaches an
   * activity's injection method by treating this component as that activity's injector interface.
   * An injectable activity therefore needs its interface in this list, and any binding it requests
   * must come from these modules or an ancestor. The order of the list has no effect.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements CreateChecklistActivity_GeneratedInjector,
      CreateFeatureItemActivity_GeneratedInjector,
      DailyLogActivity_GeneratedInjector,
      FullImageActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      NotificationActivity_GeneratedInjector,
      PermissionsActivity_GeneratedInjector,
      PlansFolderActivity_GeneratedInjector,
      SingleWorkflowActivity_GeneratedInjector,
      SelectProjectActivity_GeneratedInjector,
      ShareActivity_GeneratedInjector,
      ProfileActivity_GeneratedInjector,
      SingleActivityActivity_GeneratedInjector,
      SingleInspectionActivity_GeneratedInjector,
      SingleIssueActivity_GeneratedInjector,
      SinglePlanActivity_GeneratedInjector,
      SingleRFIActivity_GeneratedInjector,
      SingleSpaceActivity_GeneratedInjector,
      SingleSpaceInfoActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      SyncStatusActivity_GeneratedInjector,
      TestingActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityComponentManager requests this builder through the entry point on ActivityRetainedC.
    // Dagger hands out a fresh builder for each request, so every activity instance builds its own
    // ActivityC, and activity-level state is never shared between two activities.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Sibling of ActivityC under ActivityRetainedC, made a child by ViewModelCBuilderModule. A
   * ViewModel can therefore receive bindings only from this component, ActivityRetainedC and
   * SingletonC, never from an activity or fragment module. Each BindsModule here contributes one
   * ViewModel's binding. HiltWrapper_HiltViewModelFactory_ViewModelModule and the
   * ViewModelFactoriesEntryPoint expose these contributions to HiltViewModelFactory, which picks
   * the binding for the ViewModel class being requested.
   */
  @Subcomponent(
      modules = {
          AllDocumentsViewModel_HiltModules.BindsModule.class,
          CTRLBaseViewModel_HiltModules.BindsModule.class,
          ChecklistViewModel_HiltModules.BindsModule.class,
          CommentsMenuViewModel_HiltModules.BindsModule.class,
          CreateChecklistItemViewModel_HiltModules.BindsModule.class,
          CreateChecklistViewModel_HiltModules.BindsModule.class,
          CreateFeatureItemViewModel_HiltModules.BindsModule.class,
          CustomMenuViewModel_HiltModules.BindsModule.class,
          DailyLogFragmentViewModel_HiltModules.BindsModule.class,
          DailyLogViewModel_HiltModules.BindsModule.class,
          FeatureFilterViewModel_HiltModules.BindsModule.class,
          FeatureMenuViewModel_HiltModules.BindsModule.class,
          FileViewViewModel_HiltModules.BindsModule.class,
          FullImageViewModel_HiltModules.BindsModule.class,
          GalleryFragmentViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          InspectionItemIssuesViewModel_HiltModules.BindsModule.class,
          IssuesViewModel_HiltModules.BindsModule.class,
          LoadingViewModel_HiltModules.BindsModule.class,
          LogRecordReviewViewModel_HiltModules.BindsModule.class,
          LogRecordViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainPlanSelectorViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MarkAsValidViewModel_HiltModules.BindsModule.class,
          NotificationsViewModel_HiltModules.BindsModule.class,
          PermissionsViewModel_HiltModules.BindsModule.class,
          PlansViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          RFIViewModel_HiltModules.BindsModule.class,
          ScheduleViewModel_HiltModules.BindsModule.class,
          SelectLanguageViewModel_HiltModules.BindsModule.class,
          SelectProjectViewModel_HiltModules.BindsModule.class,
          SelectSpaceViewModel_HiltModules.BindsModule.class,
          ShareViewModel_HiltModules.BindsModule.class,
          SimpleSelectorViewModel_HiltModules.BindsModule.class,
          SingleActivityItemProgressBottomSheetViewModel_HiltModules.BindsModule.class,
          SingleActivityViewModel_HiltModules.BindsModule.class,
          SingleInspectionItemViewModel_HiltModules.BindsModule.class,
          SingleInspectionViewModel_HiltModules.BindsModule.class,
          SingleIssueMenuViewModel_HiltModules.BindsModule.class,
          SingleIssueViewModel_HiltModules.BindsModule.class,
          SinglePlanViewModel_HiltModules.BindsModule.class,
          SingleRFIViewModel_HiltModules.BindsModule.class,
          SingleSpaceViewModel_HiltModules.BindsModule.class,
          SingleWorkflowViewModel_HiltModules.BindsModule.class,
          SpaceInfoViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          SyncStatusViewModel_HiltModules.BindsModule.class,
          TakePictureViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // HiltViewModelFactory asks for a new builder each time it creates a ViewModel. Each ViewModel
    // thus gets its own ViewModelC, and no value bound only at this level is shared between two
    // ViewModels.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityC with no modules and no view injector interface. A view built under an
   * activity therefore gets nothing beyond what ActivityC and its ancestors bind.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Reached through ViewCBuilderModule, which is installed in ActivityC, and handed to
     * ViewComponentManager through the entry point that ActivityC implements.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of ActivityC, so fragments and bottom sheets can inject activity-level bindings as well
   * as everything above. Each listed interface is the injector Hilt's runtime looks for on this
   * component when the matching fragment attaches. An injectable fragment missing from the list
   * cannot be injected. ViewWithFragmentCBuilderModule makes ViewWithFragmentC its child, and
   * DefaultViewModelFactories.FragmentEntryPoint gives fragments the same default-factory access
   * that activities get through ActivityC.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FilterSelectorBottomSheet_GeneratedInjector,
      RFIAnswerBottomSheet_GeneratedInjector,
      CustomMenuBottomSheet_GeneratedInjector,
      EditIssueDetailsBottomSheet_GeneratedInjector,
      FeatureMenuBottomSheet_GeneratedInjector,
      InspectionItemIssuesBottomSheet_GeneratedInjector,
      MainPlanSelectorBottomSheet_GeneratedInjector,
      PlanBySpaceSelectorBottomSheet_GeneratedInjector,
      CreateChecklistFragment_GeneratedInjector,
      SelectSpaceFragment_GeneratedInjector,
      FillIssueDetailsBottomSheet_GeneratedInjector,
      FillRFIDetailsBottomSheet_GeneratedInjector,
      SelectSpaceBottomSheet_GeneratedInjector,
      NoPhotoFragment_GeneratedInjector,
      TakePictureFragment_GeneratedInjector,
      LogRecordFragment_GeneratedInjector,
      LogRecordReviewFragment_GeneratedInjector,
      LogTemplateFragment_GeneratedInjector,
      PreviousLogTemplateFragment_GeneratedInjector,
      AddActivityBottomSheet_GeneratedInjector,
      AddDeliveryBottomSheet_GeneratedInjector,
      AddEquipmentBottomSheet_GeneratedInjector,
      AddInspectionBottomSheet_GeneratedInjector,
      AddManpowerLogBottomSheet_GeneratedInjector,
      AddNoteBottomSheet_GeneratedInjector,
      AddWeatherBottomSheet_GeneratedInjector,
      DocsFragment_GeneratedInjector,
      DocumentationFragment_GeneratedInjector,
      GalleryFragment_GeneratedInjector,
      PlansFragment_GeneratedInjector,
      FeatureFiltersBottomSheet_GeneratedInjector,
      FullImageFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      VerificationCodeFragment_GeneratedInjector,
      NotificationsFragment_GeneratedInjector,
      PlansFolderFragment_GeneratedInjector,
      QualityFragment_GeneratedInjector,
      ChecklistFragment_GeneratedInjector,
      IssuesFragment_GeneratedInjector,
      SingleWorkflowFragment_GeneratedInjector,
      RFIFragment_GeneratedInjector,
      ScheduleFragment_GeneratedInjector,
      ForceChangeProjectFragment_GeneratedInjector,
      SelectProjectFragment_GeneratedInjector,
      SelectLanguageBottomSheet_GeneratedInjector,
      ShareFragment_GeneratedInjector,
      DailyLogFragment_GeneratedInjector,
      AppSettingsFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      SimpleSelectorBottomSheet_GeneratedInjector,
      SingleActivityFragment_GeneratedInjector,
      SingleInspectionFragment_GeneratedInjector,
      SingleIssueFragment_GeneratedInjector,
      PlanAllocationFragment_GeneratedInjector,
      PlanDetailsFragment_GeneratedInjector,
      PlanShareFragment_GeneratedInjector,
      PlanInboxFragment_GeneratedInjector,
      SingleRFIFragment_GeneratedInjector,
      SpaceInfoFragment_GeneratedInjector,
      SubSpaceInfoFragment_GeneratedInjector,
      SyncStatusFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentComponentManager obtains this builder through the entry point on ActivityC. Because
    // each request yields a fresh builder, every fragment instance gets its own FragmentC, even
    // when two instances of the same fragment class share one activity.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of FragmentC with no modules and no injector interfaces. Unlike ViewC, it sits below a
   * fragment, so a view created under a fragment can also see fragment-level bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Bound through ViewWithFragmentCBuilderModule in FragmentC and fetched by
     * ViewComponentManager through the ViewWithFragmentComponentBuilderEntryPoint that FragmentC
     * implements.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Direct child of SingletonC, outside the activity branch, so a service can see singleton-level
   * bindings only. It implements no service injector interface and adds no modules of its own.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * ServiceComponentManager obtains this builder through the ServiceComponentBuilderEntryPoint
     * that SingletonC implements.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Installed in SingletonC. Its subcomponents attribute is what makes ServiceC a child of the
   * root and lets Dagger supply ServiceC.Builder there.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC. This is the only place ActivityRetainedC is attached to the tree, and
   * removing it would cut off every component below it.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Lets Hilt's activity-retained manager ask for the Hilt interface type while Dagger supplies
     * the concrete ActivityRetainedC.Builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC. That placement is why ViewModelC sees
   * retained-level bindings but no activity-level ones.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Maps Hilt's ViewModelComponentBuilder to ViewModelC.Builder, which is the builder
     * HiltViewModelFactory ends up using for each new ViewModel.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which makes ActivityC its child and places every activity
   * under the retained component of its own activity.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Maps Hilt's ActivityComponentBuilder to ActivityC.Builder, the type that
     * ActivityComponentBuilderEntryPoint on ActivityRetainedC hands out.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityC, which places FragmentC below the activity level so fragments inherit
   * activity bindings.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Maps Hilt's FragmentComponentBuilder to FragmentC.Builder for the fragment component
     * manager.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which attaches ViewC to the activity level and not to any fragment.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Maps Hilt's ViewComponentBuilder to ViewC.Builder for views created under an activity.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in FragmentC, which is what separates ViewWithFragmentC from ViewC: its parent is a
   * fragment component instead of an activity component.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Maps Hilt's ViewWithFragmentComponentBuilder to ViewWithFragmentC.Builder, completing the
     * chain from the root down to views built inside fragments.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
