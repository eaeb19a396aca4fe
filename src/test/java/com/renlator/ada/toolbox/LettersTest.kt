/*
 * Checks the letters list. One letter opens its detail screen, and paging adds later letters below
 * the first page. Eleven extra letters are put on the backend before sign-in. Together with the
 * backend's own letter that makes twelve, shown as ten and then the rest after scrolling.
 */
package com.renlator.ada.toolbox

import androidx.recyclerview.widget.RecyclerView
import com.renlator.ada.AppHost
import com.renlator.ada.R
import com.renlator.ada.ui.letter.LetterDetailActivity
import com.renlator.ada.ui.letter.LetterListAdapter
import com.renlator.ada.domain.model.LetterListUIItem
import com.google.gson.JsonObject
import com.renlator.ada.backend.BackendStandIn
import org.junit.Assert.assertEquals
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
        Toolbox.waitFor { host.texts(detail).contains("谢谢你愿意和我分享。") }
        assertTrue(host.texts(detail).contains("谢谢你愿意和我分享。"))
    }

    @Test
    fun scrollingToTheEndAddsTheNextPageBelowTheFirst() {
        // Eleven letters older than the stand-in's one: a first page of ten, then two more.
        for (i in 1..11) BackendStandIn.put("letters", JsonObject().apply {
            // Ids run from 101 up, and each letter is one minute older than the previous one, so
            // they sort in put order after the existing letter.
            addProperty("id", 100 + i)
            addProperty("createTime", 1765670400000L - i * 60_000L)
            addProperty("content", "旧信 $i")
        })
        val host = AppHost()
        Toolbox.signIn(host)
        val list = Toolbox.open(host) { it.llMessage }
        val rv = list.findViewById<RecyclerView>(R.id.rv_list)
        // Only content cards count; other item types in the adapter list are skipped.
        fun cards() = (rv.adapter as LetterListAdapter).currentList.filterIsInstance<LetterListUIItem.ContentCard>().map { it.data.content }
        Toolbox.waitFor { cards().size == 10 }
        // Scrolls far past the end so the list reaches its last item and loads the next page.
        rv.scrollBy(0, 100_000)
        Toolbox.waitFor { cards().size > 10 }
        // Newest first: the backend's own letter, then letters 1 to 11 in order of age.
        assertEquals(listOf("谢谢你愿意和我分享。") + (1..11).map { "旧信 $it" }, cards())
    }
}
