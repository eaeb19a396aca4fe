package com.renlator.ada.toolbox

import android.Manifest
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.renlator.ada.AppHost
import com.renlator.ada.R
import com.renlator.ada.backend.BackendStandIn
import com.renlator.ada.ui.gallery.AiGalleryDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GalleryTest : ToolboxTest() {
    @Test
    fun openSaveAndShareAPicture() {
        val host = AppHost()
        Toolbox.storeUser()
        val url = Toolbox.uploadPng()
        BackendStandIn.put("images", JsonParser.parseString("""{"id":"g1","sessionId":"g1","status":20,"imageExplain":"星空",
            "image":"$url","watermarkImage":"$url","name":"星","maxim":"慢慢来","finishTime":${System.currentTimeMillis()}}""").asJsonObject)
        println("DBG gal0 ${Toolbox.get("/app-api/chatbot/image/gallery")}")
        val rv = Toolbox.open(host) { it.llGallery }.findViewById<RecyclerView>(R.id.rv_gallery)
        Toolbox.waitFor { (rv.adapter?.itemCount ?: 0) > 1 }
        val gvm = androidx.lifecycle.ViewModelProvider(rv.context as androidx.fragment.app.FragmentActivity)[com.renlator.ada.ui.report.AIChatImageDetailViewModel::class.java]
        val api = Toolbox.dbgField(gvm, "apiService") as com.renlator.ada.data.remote.ExploreApiService
        println("DBG galapi " + try { kotlinx.coroutines.runBlocking { api.getGalleryImage() }.let { "${it.code} ${it.message} ${it.data}" } } catch (e: Throwable) { e.stackTraceToString().take(1500) })
        Toolbox.clickItem(rv, 0)
        println("DBG gallery ${gvm.galleryList.value?.size} ${(rv.context as com.renlator.ada.ui.gallery.AiGalleryListActivity).mViewModel === gvm} ${rv.adapter} ${rv.adapter?.itemCount} ${rv.childCount} ${shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()} ${ShadowToast.getTextOfLatestToast()}")
        val detail = host.follow() as AiGalleryDetailActivity
        assertTrue(host.texts(detail).containsAll(listOf("星", "慢慢来", "星空")))

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        detail.findViewById<View>(R.id.iftv_download).tap()
        Toolbox.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(detail.getString(R.string.save_success), ShadowToast.getTextOfLatestToast())
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(detail.contentResolver).insertStatements.last().uri)

        detail.findViewById<View>(R.id.iftv_share).tap()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_redbook).tap()
        Toolbox.waitFor { Toolbox.events("share").isNotEmpty() }
        assertEquals("1:RED_NOTE", Toolbox.events("share").last()["target"].asString)
    }
}
