package com.renlator.ada.profile

import com.renlator.ada.login.press
import android.view.View
import com.google.gson.JsonObject
import com.renlator.ada.R
import com.renlator.ada.backend.BackendStandIn
import com.renlator.ada.core.storage.StorageManager
import com.renlator.ada.ui.home.about.AboutActivity
import com.renlator.ada.widget.dialog.AppUpgradeDialog
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class AboutTest : ProfileTestBase() {
    /**
     * The upgrade dialog is looked up by its fragment tag and is null until the screen shows it.
     */
    private fun dialog(a: AboutActivity) = a.supportFragmentManager.findFragmentByTag("upgrade_dialog") as AppUpgradeDialog?

    /** Puts [apk] on the stand-in as the newest [version]'s file, with [md5] as its record says; [force] 0 is a required update. */
    private fun publish(p: Profile, apk: ByteArray, md5: String, force: Int = 0, version: String = "9.0.0") {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", "ada.apk", apk.toRequestBody("application/octet-stream".toMediaType())).build()
        val rq = Request.Builder().url(BackendStandIn.url() + "/app-api/infra/file/upload").header("Authorization", p.token).post(body).build()
        val url = OkHttpClient().newCall(rq).execute().use { com.google.gson.JsonParser.parseString(it.body!!.string()).asJsonObject["data"].asString }
        // allowLowestVersion "0.0.1" keeps the installed build above the lowest allowed version,
        // so only the newer version number decides the offer.
        BackendStandIn.set("version", JsonObject().apply {
            addProperty("version", version); addProperty("allowLowestVersion", "0.0.1"); addProperty("description", "New things")
            addProperty("downloadUrl", url); addProperty("md5", md5); addProperty("forceUpdate", force)
        })
    }

    @Test
    fun newerVersionIsOfferedDownloadedAndHandedToInstaller() {
        val p = Profile()
        p.user()
        val apk = "apk-bytes".toByteArray()
        // The MD5 is written as lowercase hex with two digits per byte, so the 16-byte digest
        // becomes 32 characters, matching the form of the value in the second test.
        publish(p, apk, MessageDigest.getInstance("MD5").digest(apk).joinToString("") { "%02x".format(it) })
        val about = p.click(p.profileTab(), R.id.item_about_us) as AboutActivity
        p.waitFor("new version") { p.text(about, R.id.tv_version_control) == about.getString(R.string.about_us_version_new) }
        assertTrue(p.text(about, R.id.tv_version).isNotEmpty())
        press(about.findViewById<View>(R.id.tv_version_control))
        p.waitFor("dialog") { dialog(about)?.view != null }
        val positive = dialog(about)!!.requireView().findViewById<android.widget.TextView>(R.id.tv_positive)
        press(positive)
        // The positive button's text changes to the install label only after the file is
        // downloaded and its checksum matches.
        p.waitFor("downloaded and checked") { positive.text == about.getString(R.string.app_update_install) }
        // The download lands in the app's external Downloads folder, named after the published
        // version 9.0.0.
        val file = java.io.File(about.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "update_v9.0.0.apk")
        assertTrue(file.readBytes().contentEquals(apk))
        // The installer gets the file through the app's FileProvider.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        p.waitFor("installer") { app.peekNextStartedActivity() != null }
        val install = app.nextStartedActivity
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("content://com.renlator.ada.fileprovider/download/update_v9.0.0.apk", install.data.toString())
        // Reading the content URI back through the resolver proves the provider serves the
        // downloaded bytes themselves.
        assertTrue(about.contentResolver.openInputStream(install.data!!)!!.use { it.readBytes() }.contentEquals(apk))
    }

    @Test
    fun wrongChecksumIsRefusedAndIgnoreIsStored() {
        val p = Profile()
        p.user()
        // A version with a build suffix counts by its numbers.
        publish(p, "apk-bytes".toByteArray(), "0123456789abcdef0123456789abcdef", force = 1, version = "9.0.1-beta")
        val about = p.click(p.profileTab(), R.id.item_about_us) as AboutActivity
        p.waitFor("new version") { p.text(about, R.id.tv_version_control) == about.getString(R.string.about_us_version_new) }
        press(about.findViewById<View>(R.id.tv_version_control))
        p.waitFor("dialog") { dialog(about)?.view != null }
        val positive = dialog(about)!!.requireView().findViewById<android.widget.TextView>(R.id.tv_positive)
        press(positive)
        // A failed checksum turns the positive button into retry, and no installer may be started.
        p.waitFor("refused") { positive.text == about.getString(R.string.app_update_retry) }
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
        press(dialog(about)!!.requireView().findViewById<View>(R.id.tv_negitive))
        // Lets the dismissal and its stored choice finish before storage is read.
        p.host.follow()
        // The expected number splits into three-digit groups as 9, 000, 001, 000, so 9.0.1-beta is
        // stored as 9.0.1 and its suffix adds nothing.
        assertEquals(9_000_001_000L, StorageManager().ignoreVersion)
    }
}
