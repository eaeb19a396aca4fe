/*
 * Takes a new user through SMS sign-in and registration to the start page, then through each
 * button of the migration guide. migrationGuide hands both tests the guide dialog. One test taps
 * skip and expects MainActivity. The other seeds BackendStandIn with an old account under the
 * phone number, taps migrate, then reads the bookmark back from the server with the new user's
 * token. Each test uses its own number, so the backend's accounts from one test do not affect the
 * other.
 */
package com.renlator.ada.login

import androidx.fragment.app.DialogFragment
import com.renlator.ada.AppHost
import com.renlator.ada.R
import com.google.gson.JsonParser
import com.renlator.ada.backend.BackendStandIn
import com.renlator.ada.core.storage.StorageManager
import com.renlator.ada.explore.ExploreSteps
import com.renlator.ada.ui.home.MainActivity
import com.renlator.ada.ui.migration.AccountMigrationActivity
import com.renlator.ada.widget.dialog.MigrationSuccessDialog
import com.renlator.ada.widget.dialog.MigrationGuideDialog
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 10-11: "start" on the last registration page offers the migration; migrating moves the old account's data, skipping enters home. */
@RunWith(RobolectricTestRunner::class)
class MigrationTest {
    /**
     * The backend must be up before Robolectric creates the application.
     */
    companion object {
        @JvmStatic @BeforeClass fun backend() = startBackend()
    }

    /**
     * Empties both MMKV stores in place before each test.
     */
    @Before fun fresh() = freshStorage()

    /** A new user of [phone] registers and taps "start" on the last page: the migration guide. */
    private fun AppHost.migrationGuide(phone: String): DialogFragment {
        // registered = false makes signIn stop on the nickname step, so register() can walk on to
        // the start page instead of signIn cancelling there.
        signIn(phone, registered = false)
        val start = register()
        start.click(R.id.tv_experience_action)
        // The guide is a child of the start fragment, so it is searched in that fragment's
        // childFragmentManager, not the activity's.
        waitFor("migration guide") { start.childFragmentManager.fragments.any { it is MigrationGuideDialog } }
        return start.childFragmentManager.fragments.first { it is MigrationGuideDialog } as DialogFragment
    }

    @Test
    fun startOffersMigrationAndSkipEntersHome() {
        val host = AppHost()
        // Skip must go straight to MainActivity without any migration.
        press(host.migrationGuide("13800000201").requireDialog().findViewById(R.id.tv_action_skip))
        host.waitFor("home") { host.top() is MainActivity }
        assertEquals(MainActivity::class.java, host.top().javaClass)
    }

    @Test
    fun migrateMovesTheOldAccountsBookmarks() {
        // The old app kept an account with a bookmark under this phone number.
        BackendStandIn.set("oldAccounts", JsonParser.parseString("""{"13800000202": {"bookmarks": [{"botTimMessageId": "old-b",
            "botMessage": "old answer", "userTimMessageId": "old-u", "userMessage": "old question"}]}}"""))
        val host = AppHost()
        press(host.migrationGuide("13800000202").requireDialog().findViewById(R.id.tv_action_migrate))
        // Migrate opens AccountMigrationActivity, and the test then waits there for
        // MigrationSuccessDialog.
        host.waitFor("migrating") { host.top() is AccountMigrationActivity }
        val migrating = host.top() as AccountMigrationActivity
        host.waitFor("success") { migrating.supportFragmentManager.fragments.any { it is MigrationSuccessDialog } }
        // The token comes from the app's own StorageManager, so the query runs as the newly
        // registered user. The bookmark must now belong to that user, not only to the old account.
        val bookmarks = ExploreSteps.call("GET", "/app-api/chatbot/message/collections?direction=CURRENT", StorageManager().userInfo!!.token)
        // The first item's first collected message must carry the seeded botMessage.
        assertEquals("old answer", bookmarks.asJsonObject["items"].asJsonArray[0].asJsonObject["collectMessages"].asJsonArray[0].asJsonObject["botMessage"].asString)
        val done = migrating.supportFragmentManager.fragments.first { it is MigrationSuccessDialog } as DialogFragment
        // The success dialog's action leads to home.
        press(done.requireDialog().findViewById(R.id.tv_action))
        host.waitFor("home") { host.top() is MainActivity }
    }
}
