package com.renlator.ada.toolbox

import androidx.recyclerview.widget.RecyclerView
import com.renlator.ada.AppHost
import com.renlator.ada.R
import com.renlator.ada.ui.letter.LetterDetailActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LettersTest : ToolboxTest() {
    @Test
    fun aLetterOpensItsDetail() {
        val host = AppHost()
        Toolbox.signIn(host)
        val list = Toolbox.open(host) { it.llMessage }
        val rv = list.findViewById<RecyclerView>(R.id.rv_list)
        Toolbox.waitFor { host.texts(list).contains("谢谢你愿意和我分享。") }
        Toolbox.clickIn(rv, R.id.tv_collect_msg)
        val detail = host.follow() as LetterDetailActivity
        // The detail screen loads the letter by itself, so its text is awaited again.
        Toolbox.waitFor { host.texts(detail).contains("谢谢你愿意和我分享。") }
        assertTrue(host.texts(detail).contains("谢谢你愿意和我分享。"))
    }
}
