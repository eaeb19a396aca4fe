package com.renlator.ada.core.webview.bean

/**
 * needToolbar stays private; read getNeedToolbar, which turns null into "1" and is fixed at
 * construction.
 */
data class JumpNativePageExtraMethodBean(
    val schema: String? = null,
    val needWindowTransparent: String? = null,
    private var needToolbar: String?,
    val closePre: Int? = null
) {
    // Toolbar is shown by default when no value was given
    val getNeedToolbar: String = needToolbar ?: "1"
}
