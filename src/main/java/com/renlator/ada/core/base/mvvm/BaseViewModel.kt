/*
 * Base ViewModel that runs requests in viewModelScope and reports progress and errors to the view.
 * The launch helpers pass a block that returns a BaseResponseBody through handleException, which
 * catches failures. In the four-lambda form it also sends the body through filterResponse, which
 * picks success or failure by the body's code. Failures become DomainError and can be shown as a
 * toast. Loading and error states reach the view as Message objects posted to viewCallBack, with
 * hideLoading run in the finally step when isShowLoading is true.
 */
package com.renlator.ada.core.base.mvvm

import android.os.Message
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renlator.ada.core.apm.APMUtils
import com.renlator.ada.core.network.BaseResponseBody
import com.renlator.ada.core.network.DomainError
import com.renlator.ada.core.util.GlobalToastManager
import com.renlator.ada.core.util.Logger
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * BaseViewModel集
 * 1、网络请求state
 * 2、进度条state
 */
open class BaseViewModel : ViewModel(),LifecycleObserver {
    val TAG = "BaseViewModel"

    /**
     * Each Message's what holds a ViewModelAction ordinal, so its meaning follows that enum's
     * declaration order. LiveData keeps only the latest value, so an inactive observer sees only
     * the last of several quick posts.
     */
    val viewCallBack:MutableLiveData<Message> = MutableLiveData()
    /**
     * Field-injected; reading it before injection throws UninitializedPropertyAccessException, so
     * the toast paths need the injector to have run first.
     */
    @Inject lateinit var globalToastManager: GlobalToastManager
    /**
     * The job is cancelled when the ViewModel is cleared. The scope dispatches on the main thread,
     * which the LiveData value assignments below require.
     */
    fun launchUI(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch {
         block()
    }

 /**
  * Cold flow: block runs again on each collection and emits its single result. Nothing runs until
  * the flow is collected.
  */
 fun <T> launchFlow(block: suspend  () -> T): Flow<T> = flow {
     emit(block())
 }

 /**
  * Reified T lets the anonymous TypeToken capture BaseResponseBody with its real type argument, so
  * Gson builds data as T rather than a generic map. A parse exception is reported and yields null,
  * as does a null body or null data.
  */
 inline fun <reified T> formatLocalString(json: String):T? {
    return try {
            val gson = Gson()
            val responseType = object : TypeToken<BaseResponseBody<T?>>() {}.type
            val bean: BaseResponseBody<T>? = gson.fromJson(json, responseType)
            bean?.data
    }catch (e:Exception){
        APMUtils.reportLowCustomException("json解析",e)
        null
    }
 }

 fun <T> launchWithToastLoadingDialog(block: suspend CoroutineScope.() -> BaseResponseBody<T>, error: suspend CoroutineScope.(Throwable) -> Unit, complete: suspend CoroutineScope.() -> Unit = {}, isShowToast:Boolean =true,isShowLoading:Boolean = true) {
    // Here showLoading runs synchronously on the caller's thread before the coroutine starts,
    // unlike the other overload, which shows it inside launchUI.
    if(isShowLoading){
        showLoading()
    }
    launchUI {
        // This overload ignores the returned body; the toast, the error lambda and complete react
        // to a failure.
        handleException(
            { block() },
            {
                if (isShowToast) {
                    globalToastManager.showToast(it.message ?: "")
                }
                // The DomainError is rewrapped as a plain Throwable that keeps only the message,
                // so its code does not reach error.
                error(Throwable(it.message))
            },
            {
                if (isShowLoading) {
                    hideLoading()
                }
                complete()
            }
        )
    }
 }

    fun <T> launchWithToastLoadingDialog(
        block: suspend  CoroutineScope.() -> BaseResponseBody<T>,
        success: suspend  (BaseResponseBody<T>) -> Unit,
        error: suspend CoroutineScope.(DomainError) -> Unit,
        complete: suspend CoroutineScope.() -> Unit = {},
        isShowToast: Boolean = true,
        isShowLoading: Boolean = true
    ) {
        launchUI {
            if (isShowLoading) {
                showLoading()
            }
            // The four-lambda handleException is used, so success runs only for a body with code
            // 0.
            handleException(
                block,
                { success(it) },
                {
                    if (isShowToast) {
                        globalToastManager.showToast(it.message ?: "")
                    }
                    error(it)
                },
                {
                    if (isShowLoading) {
                        hideLoading()
                    }
                    complete()
                }
            )
        }
    }


    fun <T> launchSimple(
        /**
         * 接口的执行体
         */
        block: suspend CoroutineScope.() -> BaseResponseBody<T>,
        /**
         * 接口业务层逻辑成功后执行体
         */
        success: suspend     (BaseResponseBody<T>) -> Unit,
        isShowToast:Boolean = true,
        /**
         * 是否显示loading，默认显示
         */
        isShowLoading: Boolean = true,
        /**
         * 自定义的网络错误处理
         */
        customNetError: ((DomainError) -> Unit)? = null
    ): Job {
       return launchUI {
           if (isShowLoading) {
               showLoading()
           }
           handleException(
               block,
               { success(it) },
               {
                   // A custom handler replaces the toast entirely, even when isShowToast is true.
                   // There is no complete callback here; the returned Job can be joined instead.
                   if (customNetError != null) {
                       customNetError.invoke(it)
                   } else if (isShowToast) {
                       globalToastManager.showToast(it.message ?: "")
                   }
               },
               {
                   if (isShowLoading) {
                       hideLoading()
                   }
               }
           )
       }
    }

    suspend fun <T> filterResponse(
        /**
         * 网络接口返回的BaseResponseBody
         */
        responseBody:BaseResponseBody<T>,
        success: suspend CoroutineScope.(BaseResponseBody<T>) -> Unit, failure: suspend CoroutineScope.(DomainError) -> Unit
    ) {
        coroutineScope {
                // Only code 0 counts as success. For example, code 1001 with a null message is
                // logged and calls failure with DomainError(1001, "").
                if (responseBody.code == 0) {
                    success.invoke(this, responseBody)
                } else {
                    Logger.e(TAG, "ApiException" + "\t" + responseBody.message)
                    val exception = DomainError(responseBody.code, responseBody.message ?: "")
                    failure(exception)
                }
            }
    }

    suspend fun <T> handleException(
        block: suspend CoroutineScope.() -> BaseResponseBody<T>,
        success: suspend CoroutineScope.(BaseResponseBody<T>) -> Unit,
        customError: suspend CoroutineScope.(DomainError) -> Unit,
        complete: suspend CoroutineScope.() -> Unit
    ) {
        coroutineScope {
            try {
                // Any Exception thrown by block(), including a failure inside success, is turned
                // into a DomainError with a null code. The original exception type is lost. A
                // response with a non-zero code goes to customError, not to success.
                filterResponse(block(), success, customError)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The CancellationException thrown when viewModelScope is cancelled is rethrown
                // above, so it does not reach customError here.
                customError(DomainError(null, e.message ?: ""))
            } finally {
                // Because this is a finally step, the loading indicator is hidden after success,
                // failure and cancellation alike.
                complete()
            }
        }
    }


    suspend fun <T> handleException(
        block: suspend CoroutineScope.() -> BaseResponseBody<T>,
        error: suspend CoroutineScope.(DomainError) -> Unit,
        complete: suspend CoroutineScope.() -> Unit
    ) {
        coroutineScope {
            try {
                // The returned body is ignored and its code is never checked, so a non-zero code
                // does not count as an error here.
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.e(TAG, e.message ?: "")
                error(DomainError(null, e.message ?: ""))
            } finally {
                complete()
            }
        }
    }


    fun showLoading(){
       val message = Message.obtain()
        message.what = ViewModelAction.ACTION_SHOW_LOADING.ordinal
        viewCallBack.value = message
    }

    fun hideLoading(){
        val message = Message.obtain()
        message.what = ViewModelAction.ACTION_HIDE_LOADING.ordinal
        viewCallBack.value = message
    }

   fun sendError(e:Throwable){
        val message = Message.obtain()
        // obj carries only the message text, which may be null; the Throwable itself is not sent.
        message.obj = e.message
        message.what = ViewModelAction.SHOW_ERROR_VIEW.ordinal
        viewCallBack.value = message
    }
}
