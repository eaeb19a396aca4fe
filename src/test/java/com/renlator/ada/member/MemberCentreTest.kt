/*
 * Opens the member centre through Member.openMemberCentre and checks the balances it shows and the
 * paged change log. Each test signs in its own phone number and seeds credits once the user
 * exists. @After finishes every open activity, so no leftover screen sees a later test's events.
 */
package com.renlator.ada.member

import com.renlator.ada.login.press
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renlator.ada.AppHost
import com.renlator.ada.R
import com.renlator.ada.backend.BackendStandIn
import com.renlator.ada.login.startBackend
import com.renlator.ada.ui.asset.AssetsListActivity
import com.renlator.ada.ui.vip.VipCenterV1Activity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MemberCentreTest {
    companion object {
        @BeforeClass @JvmStatic
        fun backend() = startBackend()
    }

    private val host = AppHost()

    @After
    fun close() = Member.closeAll(host)

    @Test
    fun profileCardOpensMemberCentreWithBalances() {
        // The callback runs after sign-in, once the user id exists, and credits type 2 by 7 and
        // type 1 by -4.
        val vip = Member.openMemberCentre(host, "13800000001") {
            BackendStandIn.credit(it, 2, 7, "gift")
            BackendStandIn.credit(it, 1, -4, "chat")
        }
        assertEquals(VipCenterV1Activity::class.java, vip.javaClass)
        // Both numbers must appear somewhere among the texts of the member centre.
        Member.waitFor(host, "balances") { host.texts(vip).containsAll(listOf("26", "7")) }
    }

    @Test
    fun changeLogListsChangesPageByPage() {
        // Twelve credits, alternating between types 1 and 2 through it % 2.
        val vip = Member.openMemberCentre(host, "13800000002") { user -> repeat(12) { BackendStandIn.credit(user, 1 + it % 2, 1, "gift $it") } }
        press(vip.findViewById<View>(R.id.item_change_detail))
        val list = host.follow()
        assertEquals(AssetsListActivity::class.java, list.javaClass)
        val rv = list.findViewById<RecyclerView>(R.id.rv_list)
        // The first page holds 10 rows. Scrolling to the end must load the rest, 13 rows in all.
        Member.waitFor(host, "first page") { rv.adapter!!.itemCount == 10 }
        rv.scrollBy(0, 5000)
        Member.waitFor(host, "second page") { rv.adapter!!.itemCount == 13 }
    }
}
