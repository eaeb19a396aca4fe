package com.renlator.ada.core.base.mvi

/**
 * MVI 模式状态接口
 * 声明具备 UI 状态性质的数据子类
 */
interface UiState
