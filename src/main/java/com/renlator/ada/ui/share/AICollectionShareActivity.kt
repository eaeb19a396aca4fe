/*
 * Builds a share image for the collection item passed in the intent, shows it as a preview and
 * shares it to WeChat chat, Moments or the red-note platform. At start the bitmap is drawn and
 * written to a file on the IO dispatcher. Its path goes into localUrl, and the file is then
 * uploaded, with the returned address stored in serverUrl. WeChat and Moments clicks use serverUrl
 * when it is set and otherwise upload localUrl first. For the red note, shareChatCollection feeds
 * shareChatInfo, whose observer hands the title, content and image to the share manager.
 */
package com.renlator.ada.ui.share

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.renlator.ada.core.manager.RenlatorShareManager
import com.renlator.ada.core.util.BitmapUtils
import com.renlator.ada.core.util.Logger
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.data.model.AICollectionListItemInfo
import com.renlator.ada.databinding.ActivityAiCollectionShareBinding
import com.renlator.ada.domain.body.AIShareChatBody
import com.renlator.ada.domain.body.SharePlatform
import com.renlator.ada.domain.body.ShareType
import com.renlator.ada.domain.model.TaskEventEnum
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.lifecycleScope
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

@AndroidEntryPoint
class AICollectionShareActivity : Hilt_AICollectionShareActivity<AIShareViewModel, ActivityAiCollectionShareBinding>(){

    /**
     * Written from the IO coroutine once the file exists, and null until then.
     */
    private var localUrl : String? = null
    /**
     * Overwritten by every upload result, including a null one.
     */
    private var serverUrl : String? = null

    /**
     * Read lazily from the "nav_data" extra. When it is absent, the red-note request sends id 0.
     */
    private val model: AICollectionListItemInfo? by lazy {
        intent.extras?.getParcelable("nav_data")
    }

    override fun getInflater(): (LayoutInflater) -> ActivityAiCollectionShareBinding {
        return ActivityAiCollectionShareBinding::inflate
    }

    override fun initData() {
        generateAndShowShareBitmap()

        // The first-share tip stays visible only while the view model reports no red-note share.
        // onResume refreshes this each time.
        mViewModel!!.hasSharedRedNote.observe(this) {
            if (!it){
                viewBinding.shareLayout.ivFirstTip.visibility = View.VISIBLE
            }else{
                viewBinding.shareLayout.ivFirstTip.visibility = View.GONE
            }
        }

        // The image is sent as a one-element array, preferring the uploaded address over the local
        // file path.
        mViewModel!!.shareChatInfo.observe(this) {
            RenlatorShareManager.littleRedBookShareImg(
                this,
                it.title ?: "",
                it.content ?: "",
                arrayOf(serverUrl ?: localUrl ?: ""),
                {
                    // Success only reports the ShareMessage task event. Only the failure branch
                    // hides the loading view here.
                    mViewModel?.chatShareSuccess(TaskEventEnum.ShareMessage)
                },
                onFail = {
                    hideLoading()
                    Logger.e("小红书分享", "分享失败:$it")
                }
            )
        }
    }

    override fun initView() {

    }

    override fun initEvent() {
        viewBinding.shareLayout.gbCancel.clickWithTrigger {
            finish()
        }

        viewBinding.shareLayout.llWechat.clickWithTrigger {
            if (!serverUrl.isNullOrEmpty()){
                shareWechat(serverUrl!!)
            }else{
                //临时图片，需要上传到服务器
                uploadImageToServer(localUrl ?: ""){
                    shareWechat(it)
                }
            }
        }
        viewBinding.shareLayout.llMoments.clickWithTrigger {
            // Unlike the WeChat click, this one shows the loading view before sharing. The share
            // callbacks hide it again.
            showLoading()
            if (!serverUrl.isNullOrEmpty()){
                shareMoment(serverUrl!!)
            }else{
                //临时图片，需要上传到服务器
                uploadImageToServer(localUrl ?: ""){
                    shareMoment(it)
                }
            }
        }
        viewBinding.shareLayout.llRedbook.clickWithTrigger {
            mViewModel!!.shareChatCollection(AIShareChatBody(model?.id ?: 0L,SharePlatform.RED_NOTE.platform))
        }

    }

    fun shareWechat(shareUrl :String){
        //分享图片
        RenlatorShareManager.wechatShareImg(this,false,false,shareUrl,{
            hideLoading()
        },{
            hideLoading()
        })
    }

    /**
     * Differs from shareWechat only in passing true as the second argument.
     */
    fun shareMoment(shareUrl :String){
        //分享图片
        RenlatorShareManager.wechatShareImg(this,true,false,shareUrl,{
            hideLoading()
        },{
            hideLoading()
        })
    }

    private fun generateAndShowShareBitmap() {
        // Drawing the bitmap and writing the file run off the main thread. Preview and upload
        // switch back to Main, since LiveData.observe must run on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            // 在后台线程执行耗时操作
            val bitmap = BitmapUtils.createShareBitmap(this@AICollectionShareActivity,model)
            val filePath = BitmapUtils.getShareImagePath(this@AICollectionShareActivity,bitmap)
            localUrl = filePath

            Logger.e("elfin" , "filePath is $filePath")

            // 切换到主线程更新UI
            withContext(Dispatchers.Main) {
                uploadImageToServer(filePath) {
                    serverUrl = it
                }

                viewBinding.ivPreview.setImageBitmap(bitmap)
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Queried again on every resume, so the tip reflects a share made while the activity was
        // in the background.
        mViewModel!!.hasSharedRedNote(ShareType.Message)
    }

    fun uploadImageToServer(imagePath: String, callback: (String) -> Unit) {
        val file = File(imagePath)
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)


        // Each call adds a new observer, tied to this activity's lifecycle, to the LiveData
        // returned by uploadImage.
        mViewModel!!.uploadImage(body).observe(this) { imgUrl ->
            Log.d("","上传图片完成 check imgUrl=$imgUrl")
            serverUrl = imgUrl
            // A null address skips the callback and only hides the loading view.
            imgUrl?.let(callback) ?: hideLoading()
        }
    }

}
