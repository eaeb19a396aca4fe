package com.renlator.ada.core.base.mvi

/**
 * MVI 模式意图接口。
 * 代表对页面产生影响的一次用户行为或者其它序列。
 */
interface UiIntent
