package com.renlator.ada.toolbox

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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GalleryTest : ToolboxTest() {
    @Test
    fun aPictureOpensIsSavedAndShared() {
        val host = AppHost()
        Toolbox.signIn(host)
        val url = Toolbox.uploadPng()
        // The record points both its image and its watermarked image at the uploaded PNG; status
        // 20 and a finish time of now are the values the gallery list is given.
        BackendStandIn.put("images", JsonParser.parseString("""{"id":"g1","sessionId":"g1","status":20,"imageExplain":"星空",
            "image":"$url","watermarkImage":"$url","name":"星","maxim":"慢慢来","finishTime":${System.currentTimeMillis()}}""").asJsonObject)
        val rv = Toolbox.open(host) { it.llGallery }.findViewById<RecyclerView>(R.id.rv_gallery)
        // The test waits until the adapter reports more than one item before it taps the first.
        Toolbox.waitFor { (rv.adapter?.itemCount ?: 0) > 1 }
        Toolbox.clickItem(rv, 0)
        // follow builds the detail activity that the tap started.
        val detail = host.follow() as AiGalleryDetailActivity
        assertTrue(host.texts(detail).containsAll(listOf("星", "慢慢来", "星空")))
        // Save: writing through MediaStore needs no permission, so the picture goes there at once.
        detail.findViewById<View>(R.id.iftv_download).tap()
        // No permission was asked for; the next assertion shows the insert went to the shared
        // external images collection.
        assertEquals(null, shadowOf(detail).lastRequestedPermission)
        Toolbox.waitFor { ShadowToast.getTextOfLatestToast() == detail.getString(R.string.save_success) }
        assertEquals(detail.getString(R.string.save_success), ShadowToast.getTextOfLatestToast())
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(detail.contentResolver).insertStatements.last().uri)
        // Share on WeChat: the share stand-in has no WeChat app on this device and says so.
        detail.findViewById<View>(R.id.iftv_share).tap()
        // The share dialog is the latest one shown; its WeChat entry is tapped.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_wechat).tap()
        Toolbox.waitFor { ShadowToast.getTextOfLatestToast()?.contains("not installed") == true }
        assertTrue(ShadowToast.getTextOfLatestToast().contains("not installed"))
    }
}
