/*
 * Declares the Dagger component tree for the app: one root singleton component and the
 * subcomponents built beneath it for activity-retained, activity, ViewModel, fragment, view,
 * view-with-fragment and service lifetimes. Parent and child are linked through the small builder
 * modules at the bottom. Each one names a subcomponent and binds that subcomponent's Builder to a
 * generic Hilt builder interface. Whichever component installs such a module becomes the parent,
 * and Hilt's component managers obtain builders through the entry-point interfaces. The build
 * order is SingletonC, then ActivityRetainedC or ServiceC, then ActivityC or ViewModelC, then
 * FragmentC or ViewC, and last ViewWithFragmentC.
 */
package com.renlator.ada;

import com.renlator.ada.core.di.AliOneKeyLoginModule;
import com.renlator.ada.core.di.AppLogModule;
import com.renlator.ada.core.di.AppModule;
import com.renlator.ada.core.di.CoroutineModule;
import com.renlator.ada.core.di.RepositoryModule;
import com.renlator.ada.core.di.ResourceProviderModule;
import com.renlator.ada.core.di.RouterModule;
import com.renlator.ada.core.di.StorageModule;
import com.renlator.ada.core.network.NetworkModule;
import com.renlator.ada.ui.DefaultViewModel_HiltModules;
import com.renlator.ada.ui.SplashActivity_GeneratedInjector;
import com.renlator.ada.ui.asset.AssetsListActivity_GeneratedInjector;
import com.renlator.ada.ui.asset.AssetsListViewModel_HiltModules;
import com.renlator.ada.ui.chat.AIBotViewModel_HiltModules;
import com.renlator.ada.ui.chat.AIChatViewModel_HiltModules;
import com.renlator.ada.ui.chat.AdaC2CChatActivity_GeneratedInjector;
import com.renlator.ada.ui.chat.AdaGuestChatActivity_GeneratedInjector;
import com.renlator.ada.ui.chat.BotGuestRoomFragment_GeneratedInjector;
import com.renlator.ada.ui.chat.BotRoomBaseFragment_GeneratedInjector;
import com.renlator.ada.ui.collection.AICollectionListActivity_GeneratedInjector;
import com.renlator.ada.ui.collection.CollectionListViewModel_HiltModules;
import com.renlator.ada.ui.common.AdaWebViewActivity_GeneratedInjector;
import com.renlator.ada.ui.gallery.AiGalleryDetailActivity_GeneratedInjector;
import com.renlator.ada.ui.gallery.AiGalleryListActivity_GeneratedInjector;
import com.renlator.ada.ui.home.HomeFragment_GeneratedInjector;
import com.renlator.ada.ui.home.HomeViewModel_HiltModules;
import com.renlator.ada.ui.home.MainActivity_GeneratedInjector;
import com.renlator.ada.ui.home.ProfileFragment_GeneratedInjector;
import com.renlator.ada.ui.home.about.AboutActivity_GeneratedInjector;
import com.renlator.ada.ui.home.about.VersionControlViewModel_HiltModules;
import com.renlator.ada.ui.home.account.AccountDeletionActivity_GeneratedInjector;
import com.renlator.ada.ui.home.account.AccountDeletionReadyActivity_GeneratedInjector;
import com.renlator.ada.ui.home.account.AccountDeletionReadyViewModel_HiltModules;
import com.renlator.ada.ui.home.account.AccountDeletionViewModel_HiltModules;
import com.renlator.ada.ui.home.account.AccountSecurityActivity_GeneratedInjector;
import com.renlator.ada.ui.home.account.AccountSecurityViewModel_HiltModules;
import com.renlator.ada.ui.home.explore.ExploreFragment_GeneratedInjector;
import com.renlator.ada.ui.home.explore.ExploreViewModel_HiltModules;
import com.renlator.ada.ui.home.invite.InputInviteCodeActivity_GeneratedInjector;
import com.renlator.ada.ui.home.invite.InputInviteCodeViewModel_HiltModules;
import com.renlator.ada.ui.home.invite.MyInviteCodeActivity_GeneratedInjector;
import com.renlator.ada.ui.home.invite.MyInviteCodeViewModel_HiltModules;
import com.renlator.ada.ui.home.lock.AppLockScreenActivity_GeneratedInjector;
import com.renlator.ada.ui.home.lock.AppLockSettingActivity_GeneratedInjector;
import com.renlator.ada.ui.home.lock.AppLockViewModel_HiltModules;
import com.renlator.ada.ui.home.user.EditBirthActivity_GeneratedInjector;
import com.renlator.ada.ui.home.user.EditBirthViewModel_HiltModules;
import com.renlator.ada.ui.home.user.EditNameActivity_GeneratedInjector;
import com.renlator.ada.ui.home.user.EditNameViewModel_HiltModules;
import com.renlator.ada.ui.home.user.EditSexActivity_GeneratedInjector;
import com.renlator.ada.ui.home.user.EditSexViewModel_HiltModules;
import com.renlator.ada.ui.home.user.MyProfileActivity_GeneratedInjector;
import com.renlator.ada.ui.home.user.MyProfileViewModel_HiltModules;
import com.renlator.ada.ui.letter.AILetterListActivity_GeneratedInjector;
import com.renlator.ada.ui.letter.LetterDetailActivity_GeneratedInjector;
import com.renlator.ada.ui.letter.LetterDetailViewModel_HiltModules;
import com.renlator.ada.ui.letter.LetterListViewModel_HiltModules;
import com.renlator.ada.ui.login.CountryPickerFragment_GeneratedInjector;
import com.renlator.ada.ui.login.CountryPickerViewModel_HiltModules;
import com.renlator.ada.ui.login.InputMultipleFragment_GeneratedInjector;
import com.renlator.ada.ui.login.InputPhoneFragment_GeneratedInjector;
import com.renlator.ada.ui.login.InputPhoneViewModel_HiltModules;
import com.renlator.ada.ui.login.InputSingleFragment_GeneratedInjector;
import com.renlator.ada.ui.login.InputStartExperienceFragment_GeneratedInjector;
import com.renlator.ada.ui.login.InputStepBirthFragment_GeneratedInjector;
import com.renlator.ada.ui.login.InputStepNickNameFragment_GeneratedInjector;
import com.renlator.ada.ui.login.InputStepSexFragment_GeneratedInjector;
import com.renlator.ada.ui.login.InputStepViewModel_HiltModules;
import com.renlator.ada.ui.login.InputTextFragment_GeneratedInjector;
import com.renlator.ada.ui.login.LoginActivity_GeneratedInjector;
import com.renlator.ada.ui.login.LoginViewModel_HiltModules;
import com.renlator.ada.ui.migration.AccountMigrationActivity_GeneratedInjector;
import com.renlator.ada.ui.migration.MigrationViewModel_HiltModules;
import com.renlator.ada.ui.notice.NoticeListActivity_GeneratedInjector;
import com.renlator.ada.ui.notice.NoticeViewModel_HiltModules;
import com.renlator.ada.ui.plan.PlanExtListActivity_GeneratedInjector;
import com.renlator.ada.ui.plan.PlanListActivity_GeneratedInjector;
import com.renlator.ada.ui.plan.PlanListViewModel_HiltModules;
import com.renlator.ada.ui.recommend.RecommendHistoryActivity_GeneratedInjector;
import com.renlator.ada.ui.recommend.RecommendHistoryViewModel_HiltModules;
import com.renlator.ada.ui.report.AIChatImageDetailViewModel_HiltModules;
import com.renlator.ada.ui.report.AIReportViewModel_HiltModules;
import com.renlator.ada.ui.report.AiImagePayViewModel_HiltModules;
import com.renlator.ada.ui.report.detail.AIChatImageFragment_GeneratedInjector;
import com.renlator.ada.ui.report.detail.AIChatReportFragment_GeneratedInjector;
import com.renlator.ada.ui.report.detail.AiSessionReportActivity_GeneratedInjector;
import com.renlator.ada.ui.report.list.AiSessionReportListActivity_GeneratedInjector;
import com.renlator.ada.ui.share.AICollectionShareActivity_GeneratedInjector;
import com.renlator.ada.ui.share.AIShareViewModel_HiltModules;
import com.renlator.ada.ui.share.ShareViewModel_HiltModules;
import com.renlator.ada.ui.task.TaskListActivity_GeneratedInjector;
import com.renlator.ada.ui.task.TaskViewModel_HiltModules;
import com.renlator.ada.ui.topic.AITopicsActivity_GeneratedInjector;
import com.renlator.ada.ui.topic.AITopicsViewModel_HiltModules;
import com.renlator.ada.ui.vip.VipCenterActivity_GeneratedInjector;
import com.renlator.ada.ui.vip.VipCenterV1Activity_GeneratedInjector;
import com.renlator.ada.ui.vip.VipCenterViewModel_HiltModules;
import com.renlator.ada.widget.dialog.AiImagePayDialog_GeneratedInjector;
import com.renlator.ada.widget.dialog.AppUpgradeDialog_GeneratedInjector;
import com.renlator.ada.widget.dialog.Guide2BuyDialog_GeneratedInjector;
import com.renlator.ada.widget.dialog.LoginFeedbackDialog_GeneratedInjector;
import com.renlator.ada.widget.dialog.MigrationGuideDialog_GeneratedInjector;
import com.renlator.ada.widget.dialog.SecondConfirmPrivacyDialog_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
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
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Only a namespace; nothing uses the outer class itself. The hierarchy comes from which nested
 * component installs which builder module. SingletonC installs the retained and service builders.
 * ActivityRetainedC installs the activity and ViewModel builders. ActivityC installs the fragment
 * and view builders. FragmentC installs the view-with-fragment builder. Moving a builder module to
 * another component's modules list changes the parent, and with it which bindings the child can
 * see.
 */
public final class AdaApplication_HiltComponents {
  /**
   * Private and empty so the holder cannot be instantiated; all use goes through the nested types.
   */
  private AdaApplication_HiltComponents() {
  }

  /**
   * Leaf component for views that live inside a fragment. Its builder module is installed only by
   * FragmentC, so it inherits bindings from FragmentC, ActivityC, ActivityRetainedC and
   * SingletonC. It declares no modules of its own.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Extends the generic Hilt builder type. ViewWithFragmentCBuilderModule binds this Builder to
     * that type, so callers depend only on the library interface and never on this concrete class.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Each *_GeneratedInjector supertype adds an inject method for one fragment or dialog class, so
   * any fragment that receives field injection must appear in this list. FragmentEntryPoint
   * supplies the default ViewModel factories for fragments.
   * ViewWithFragmentComponentBuilderEntryPoint lets ViewComponentManager fetch a builder for views
   * inside this fragment. The installed module makes ViewWithFragmentC a child of this component.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements BotGuestRoomFragment_GeneratedInjector,
      BotRoomBaseFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      ExploreFragment_GeneratedInjector,
      CountryPickerFragment_GeneratedInjector,
      InputMultipleFragment_GeneratedInjector,
      InputPhoneFragment_GeneratedInjector,
      InputSingleFragment_GeneratedInjector,
      InputStartExperienceFragment_GeneratedInjector,
      InputStepBirthFragment_GeneratedInjector,
      InputStepNickNameFragment_GeneratedInjector,
      InputStepSexFragment_GeneratedInjector,
      InputTextFragment_GeneratedInjector,
      AIChatImageFragment_GeneratedInjector,
      AIChatReportFragment_GeneratedInjector,
      AiImagePayDialog_GeneratedInjector,
      AppUpgradeDialog_GeneratedInjector,
      Guide2BuyDialog_GeneratedInjector,
      LoginFeedbackDialog_GeneratedInjector,
      MigrationGuideDialog_GeneratedInjector,
      SecondConfirmPrivacyDialog_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Bound to FragmentComponentBuilder by FragmentCBuilderModule. Only ActivityC installs that
     * module, so every FragmentC is created as a child of an ActivityC and can use activity-level
     * bindings.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views not tied to a fragment. Its builder module sits in ActivityC, so it sees
   * activity, retained and singleton bindings, but none from FragmentC. It has no modules.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Exposed as ViewComponentBuilder through ViewCBuilderModule, which ActivityC's
     * ViewComponentBuilderEntryPoint hands to ViewComponentManager.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Each BindsModule contributes one ViewModel binding that HiltViewModelFactory reads through
   * ViewModelFactoriesEntryPoint when it builds a ViewModel. Every ViewModel listed here also has
   * a KeyModule in ActivityRetainedC, so a new ViewModel must be added to both lists. The parent
   * is ActivityRetainedC rather than ActivityC. ViewModels can therefore use retained and
   * singleton bindings but nothing scoped to a single activity instance.
   */
  @Subcomponent(
      modules = {
          AIBotViewModel_HiltModules.BindsModule.class,
          AIChatImageDetailViewModel_HiltModules.BindsModule.class,
          AIChatViewModel_HiltModules.BindsModule.class,
          AIReportViewModel_HiltModules.BindsModule.class,
          AIShareViewModel_HiltModules.BindsModule.class,
          AITopicsViewModel_HiltModules.BindsModule.class,
          AccountDeletionReadyViewModel_HiltModules.BindsModule.class,
          AccountDeletionViewModel_HiltModules.BindsModule.class,
          AccountSecurityViewModel_HiltModules.BindsModule.class,
          AiImagePayViewModel_HiltModules.BindsModule.class,
          AppLaunchViewModel_HiltModules.BindsModule.class,
          AppLockViewModel_HiltModules.BindsModule.class,
          AssetsListViewModel_HiltModules.BindsModule.class,
          CollectionListViewModel_HiltModules.BindsModule.class,
          CountryPickerViewModel_HiltModules.BindsModule.class,
          DefaultViewModel_HiltModules.BindsModule.class,
          EditBirthViewModel_HiltModules.BindsModule.class,
          EditNameViewModel_HiltModules.BindsModule.class,
          EditSexViewModel_HiltModules.BindsModule.class,
          ExploreViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          InputInviteCodeViewModel_HiltModules.BindsModule.class,
          InputPhoneViewModel_HiltModules.BindsModule.class,
          InputStepViewModel_HiltModules.BindsModule.class,
          LetterDetailViewModel_HiltModules.BindsModule.class,
          LetterListViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MigrationViewModel_HiltModules.BindsModule.class,
          MyInviteCodeViewModel_HiltModules.BindsModule.class,
          MyProfileViewModel_HiltModules.BindsModule.class,
          NoticeViewModel_HiltModules.BindsModule.class,
          PlanListViewModel_HiltModules.BindsModule.class,
          RecommendHistoryViewModel_HiltModules.BindsModule.class,
          ShareViewModel_HiltModules.BindsModule.class,
          TaskViewModel_HiltModules.BindsModule.class,
          VersionControlViewModel_HiltModules.BindsModule.class,
          VipCenterViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Bound to ViewModelComponentBuilder by ViewModelCBuilderModule, which only ActivityRetainedC
    // installs.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Each *_GeneratedInjector supertype adds an inject method for one activity class, so an
   * injected activity missing here has no way to receive its fields. FragmentCBuilderModule and
   * ViewCBuilderModule make FragmentC and ViewC children of this component. The two entry points
   * expose those children's builders to FragmentComponentManager and ViewComponentManager. The
   * DefaultViewModelFactories and ActivityCreatorEntryPoint supertypes connect activities to the
   * ViewModel factory path.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements SplashActivity_GeneratedInjector,
      AssetsListActivity_GeneratedInjector,
      AdaC2CChatActivity_GeneratedInjector,
      AdaGuestChatActivity_GeneratedInjector,
      AICollectionListActivity_GeneratedInjector,
      AdaWebViewActivity_GeneratedInjector,
      AiGalleryDetailActivity_GeneratedInjector,
      AiGalleryListActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      AboutActivity_GeneratedInjector,
      AccountDeletionActivity_GeneratedInjector,
      AccountDeletionReadyActivity_GeneratedInjector,
      AccountSecurityActivity_GeneratedInjector,
      InputInviteCodeActivity_GeneratedInjector,
      MyInviteCodeActivity_GeneratedInjector,
      AppLockScreenActivity_GeneratedInjector,
      AppLockSettingActivity_GeneratedInjector,
      EditBirthActivity_GeneratedInjector,
      EditNameActivity_GeneratedInjector,
      EditSexActivity_GeneratedInjector,
      MyProfileActivity_GeneratedInjector,
      AILetterListActivity_GeneratedInjector,
      LetterDetailActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      AccountMigrationActivity_GeneratedInjector,
      NoticeListActivity_GeneratedInjector,
      PlanExtListActivity_GeneratedInjector,
      PlanListActivity_GeneratedInjector,
      RecommendHistoryActivity_GeneratedInjector,
      AiSessionReportActivity_GeneratedInjector,
      AiSessionReportListActivity_GeneratedInjector,
      AICollectionShareActivity_GeneratedInjector,
      TaskListActivity_GeneratedInjector,
      AITopicsActivity_GeneratedInjector,
      VipCenterActivity_GeneratedInjector,
      VipCenterV1Activity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to ActivityComponentBuilder by ActivityCBuilderModule, which lives in
    // ActivityRetainedC. A fresh ActivityC is therefore always built from an existing retained
    // component.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AIBotViewModel_HiltModules.KeyModule.class,
          AIChatImageDetailViewModel_HiltModules.KeyModule.class,
          AIChatViewModel_HiltModules.KeyModule.class,
          AIReportViewModel_HiltModules.KeyModule.class,
          AIShareViewModel_HiltModules.KeyModule.class,
          AITopicsViewModel_HiltModules.KeyModule.class,
          AccountDeletionReadyViewModel_HiltModules.KeyModule.class,
          AccountDeletionViewModel_HiltModules.KeyModule.class,
          AccountSecurityViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AiImagePayViewModel_HiltModules.KeyModule.class,
          AppLaunchViewModel_HiltModules.KeyModule.class,
          AppLockViewModel_HiltModules.KeyModule.class,
          AssetsListViewModel_HiltModules.KeyModule.class,
          CollectionListViewModel_HiltModules.KeyModule.class,
          CountryPickerViewModel_HiltModules.KeyModule.class,
          DefaultViewModel_HiltModules.KeyModule.class,
          EditBirthViewModel_HiltModules.KeyModule.class,
          EditNameViewModel_HiltModules.KeyModule.class,
          EditSexViewModel_HiltModules.KeyModule.class,
          ExploreViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          InputInviteCodeViewModel_HiltModules.KeyModule.class,
          InputPhoneViewModel_HiltModules.KeyModule.class,
          InputStepViewModel_HiltModules.KeyModule.class,
          LetterDetailViewModel_HiltModules.KeyModule.class,
          LetterListViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MigrationViewModel_HiltModules.KeyModule.class,
          MyInviteCodeViewModel_HiltModules.KeyModule.class,
          MyProfileViewModel_HiltModules.KeyModule.class,
          NoticeViewModel_HiltModules.KeyModule.class,
          PlanListViewModel_HiltModules.KeyModule.class,
          RecommendHistoryViewModel_HiltModules.KeyModule.class,
          ShareViewModel_HiltModules.KeyModule.class,
          TaskViewModel_HiltModules.KeyModule.class,
          VersionControlViewModel_HiltModules.KeyModule.class,
          VipCenterViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Reached from SingletonC through ActivityRetainedComponentBuilderEntryPoint, since
    // ActivityRetainedCBuilderModule is installed only in the root component.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Direct child of SingletonC with no modules, so injected services see only application-wide
   * bindings and nothing from the activity branch.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Bound to ServiceComponentBuilder by ServiceCBuilderModule; ServiceComponentManager obtains
     * it through the root's ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          AliOneKeyLoginModule.class,
          AppLogModule.class,
          AppModule.class,
          ApplicationContextModule.class,
          CoroutineModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class,
          RepositoryModule.class,
          ResourceProviderModule.class,
          RouterModule.class,
          StorageModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements AdaApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Installed by FragmentC, which makes ViewWithFragmentC its child. The subcomponents attribute
   * lets Dagger supply the ViewWithFragmentC.Builder that the bind method needs.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Exposes the concrete Builder as the generic interface that ViewComponentManager asks for
     * through FragmentC's entry point.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, so FragmentC gets ActivityC as its parent.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * FragmentComponentManager requests FragmentComponentBuilder. This binding returns
     * FragmentC.Builder, and the component it builds carries the fragment inject methods.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC alongside FragmentCBuilderModule, which puts ViewC and FragmentC side
   * by side as siblings under the activity.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Maps ViewC.Builder to ViewComponentBuilder for ViewComponentManager's activity-level lookup.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, not ActivityC, so ViewModel components outlive any single
   * activity instance.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Lets the ViewModel factory path ask for ViewModelComponentBuilder without knowing about
     * ViewModelC.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so each ActivityC is built from, and shares retained-scoped
   * objects with, its retained parent.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * ActivityComponentManager asks for ActivityComponentBuilder through ActivityRetainedC's entry
     * point; this binding supplies ActivityC.Builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by SingletonC, which makes ActivityRetainedC the root's child and the top of the
   * activity branch.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Reached through SingletonC's retained-component builder entry point when a retained
     * component is first needed.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by SingletonC, so services hang directly off the root and skip the activity branch.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Supplies ServiceC.Builder wherever ServiceComponentBuilder is requested from the root.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
