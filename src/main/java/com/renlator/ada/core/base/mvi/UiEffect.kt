package com.renlator.ada.core.base.mvi

/**
 * 用于标识一次性副作用载体的接口
 */
interface UiEffect
