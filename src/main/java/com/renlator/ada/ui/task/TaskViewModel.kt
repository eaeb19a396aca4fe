/*
 * Holds the task screen state and turns intents into use-case calls through the MVI base class. An
 * InitialLoad fetches the completed or open list and stores it with the flag it was loaded for. A
 * TaskViewed intent reports one task as viewed, then sets that item's viewed flag locally. After
 * either update the red-dot flag is recomputed from the stored items, except that a completed-list
 * load skips this step.
 */
package com.renlator.ada.ui.task

import com.renlator.ada.core.base.mvi.BaseMviViewModel
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiIntent
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.navigation.IRouterService
import com.renlator.ada.data.model.TaskListModel
import com.renlator.ada.domain.usecase.GetTaskListUseCase
import com.renlator.ada.domain.usecase.UpdateTaskViewedUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class TaskViewModel @Inject constructor(
    val iRouterService: IRouterService,
    private val updateTaskViewedUseCase: UpdateTaskViewedUseCase,
    private val getTaskListUseCase: GetTaskListUseCase,
) : BaseMviViewModel<TaskViewModel.TaskIntent, TaskViewModel.TaskState, TaskViewModel.TaskEffect>(
    initialState = TaskViewModel.TaskState()
) {

    override val state: StateFlow<TaskState>
        get() = super.state

    override fun handleIntent(intent: TaskIntent) {
        when (intent) {
            is TaskIntent.InitialLoad -> getTaskList(intent.complete)
            is TaskIntent.TaskViewed -> setTaskViewed(intent.id)
        }
    }

    private fun setTaskViewed(id: String) {
        launchSimple(
            apiCall = {
                updateTaskViewedUseCase.invoke(id)
            },
            onSuccess = {
                reduceState {
                    // Every item whose id matches gets viewed = true while the others are kept as
                    // they are, so the list order is unchanged.
                    val newItems = items.map {
                        if (it.id == id) it.copy(viewed = true)
                        else it
                    }
                    copy(
                        items = newItems
                    )
                }
                checkListViewed()
            },
            autoManageLoading = false
        )
    }

    private fun getTaskList(complete: Boolean) {
        launchSimple(
            apiCall = {
                getTaskListUseCase.invoke(complete)
            },
            onSuccess = {
                reduceState {
                    copy(
                        complete = complete,
                        items = it ?: emptyList()
                    )
                }
                if (!complete) checkListViewed()
            }
        )

    }

    private fun checkListViewed() {
        /*
        * 红点逻辑:
        * 只要列表里有一个 task 没有看过 就一直显示红点 当所有的都看完了 才消失。
        * 对于Completed的task界面不检查红点
        * */
        var finalRedDot = false
        // Reads the current state, so it must run after the items update; for viewed flags [true,
        // false, true] the dot is true, and for all true or an empty list it is false.
        state.value.items.forEach {
            if (!it.viewed) finalRedDot = true
        }
        reduceState {
            copy(
                hasRedDot = finalRedDot
            )
        }
    }

    data class TaskState(
        val isLoading: Boolean = false,
        val hasRedDot: Boolean = false,
        val complete: Boolean = false,
        val items: List<TaskListModel> = emptyList()
    ) : UiState

    sealed interface TaskIntent : UiIntent {
        data class InitialLoad(val complete: Boolean) : TaskIntent
        data class TaskViewed(val id: String) : TaskIntent
    }

    /**
     * Declares no effect types, so the screen receives none.
     */
    sealed interface TaskEffect : UiEffect
}
