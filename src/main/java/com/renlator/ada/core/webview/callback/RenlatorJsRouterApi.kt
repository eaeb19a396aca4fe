/*
 * Routes bridge navigation requests to native pages, by path alone or with display options.
 */
package com.renlator.ada.core.webview.callback

import com.renlator.ada.core.webview.bean.NavigationMethodExtraBean

interface RenlatorJsRouterApi {
    fun navigation(path: String)
    fun navigationWithExtra(path: String, bean: NavigationMethodExtraBean)
}
