package com.renlator.ada.domain.model

import com.renlator.ada.data.model.ExploreRecommendItemModel

/**
 * 推荐历史 UI 列表项（用于 UI 展示）
 */
sealed class RecommendHistoryUiItem {
    /**
     * 日期标题行
     * @param date 日期
     */
    data class DateHeader(val date: String) : RecommendHistoryUiItem()

    /**
     * 推荐内容卡片
     * @param data 推荐内容数据
     */
    data class ContentCard(val data: ExploreRecommendItemModel) : RecommendHistoryUiItem()
}
