/*
 * Marks a notice as clicked through the explore repository. When a successful response carries
 * toast text, it shows that text through the global toast manager, then returns the result
 * unchanged.
 */
package com.renlator.ada.domain.usecase

import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.core.util.GlobalToastManager
import com.renlator.ada.data.model.EventResultModel
import com.renlator.ada.domain.repository.ExploreRepository

import javax.inject.Inject

/**
 * 标记公告点击状态 UseCase
 *
 * 负责将用户点击的公告 ID 提交给数据仓库，并在返回提示文案时弹出 Toast。
 */
class UpdateNoticeClickedUseCase @Inject constructor(
    private val exploreRepository: ExploreRepository,
    private val toastManager: GlobalToastManager,
) {
     suspend operator fun invoke(id: Long?) : AdaApiResult<EventResultModel> {
        // A null id is passed to the repository as it is.
        return when (val result = exploreRepository.setNoticeClicked(id)) {
            is AdaApiResult.Success -> {
                result.data?.let {
                    // Null or empty toast text shows nothing, and a null data body is skipped by
                    // let.
                    if (!it.toast.isNullOrEmpty()) {
                        toastManager.showToast(it.toast)
                    }
                }
                result
            }
            is AdaApiResult.Failure -> result
        }
    }
}
