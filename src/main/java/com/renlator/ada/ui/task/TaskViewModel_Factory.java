/*
 * Builds TaskViewModel objects for Dagger. The router, task-viewed and task-list providers go to
 * the constructor through newInstance. The GlobalToastManager is then set through
 * BaseMviViewModel_MembersInjector, since TaskViewModel gets that field from the MVI base class.
 */
package com.renlator.ada.ui.task;

import com.renlator.ada.core.base.mvi.BaseMviViewModel_MembersInjector;
import com.renlator.ada.core.navigation.IRouterService;
import com.renlator.ada.core.util.GlobalToastManager;
import com.renlator.ada.domain.usecase.GetTaskListUseCase;
import com.renlator.ada.domain.usecase.UpdateTaskViewedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskViewModel_Factory implements Factory<TaskViewModel> {
  private final Provider<IRouterService> iRouterServiceProvider;

  private final Provider<UpdateTaskViewedUseCase> updateTaskViewedUseCaseProvider;

  private final Provider<GetTaskListUseCase> getTaskListUseCaseProvider;

  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public TaskViewModel_Factory(Provider<IRouterService> iRouterServiceProvider,
      Provider<UpdateTaskViewedUseCase> updateTaskViewedUseCaseProvider,
      Provider<GetTaskListUseCase> getTaskListUseCaseProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.iRouterServiceProvider = iRouterServiceProvider;
    this.updateTaskViewedUseCaseProvider = updateTaskViewedUseCaseProvider;
    this.getTaskListUseCaseProvider = getTaskListUseCaseProvider;
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  /**
   * Each call constructs a new TaskViewModel from the three constructor providers, then injects
   * the toast manager. Swapping the order is impossible because the injection needs the object.
   */
  @Override
  public TaskViewModel get() {
    TaskViewModel instance = newInstance(iRouterServiceProvider.get(), updateTaskViewedUseCaseProvider.get(), getTaskListUseCaseProvider.get());
    BaseMviViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
    return instance;
  }

  /**
   * A static entry point equivalent to the constructor, with the four providers in the same order.
   */
  public static TaskViewModel_Factory create(
      Provider<IRouterService> iRouterServiceProvider,
      Provider<UpdateTaskViewedUseCase> updateTaskViewedUseCaseProvider,
      Provider<GetTaskListUseCase> getTaskListUseCaseProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new TaskViewModel_Factory(iRouterServiceProvider, updateTaskViewedUseCaseProvider, getTaskListUseCaseProvider, globalToastManagerProvider);
  }

  /**
   * The argument order mirrors the TaskViewModel constructor. The result has no toast manager
   * until member injection runs.
   */
  public static TaskViewModel newInstance(IRouterService iRouterService,
      UpdateTaskViewedUseCase updateTaskViewedUseCase, GetTaskListUseCase getTaskListUseCase) {
    return new TaskViewModel(iRouterService, updateTaskViewedUseCase, getTaskListUseCase);
  }
}
