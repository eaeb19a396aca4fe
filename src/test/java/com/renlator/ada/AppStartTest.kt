package com.renlator.ada

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.lifecycle.Lifecycle
import com.renlator.ada.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import com.renlator.ada.login.startBackend
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The start: the README's start command runs this, printing the screen that shows and saving its picture. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    companion object {
        /** The app reads the base-URL setting while the application is created: the stand-in starts first. */
        @JvmStatic @BeforeClass fun backend() = startBackend()
    }

    @Test
    fun withoutSessionTheLauncherOpensLogin() {
        val host = AppHost()
        val screen = host.launch()
        println("Screen: ${screen.javaClass.name}\nTexts: ${host.texts(screen)}")
        val root = screen.window.decorView
        // The root has zero size until laid out, and createBitmap rejects zero sizes, so no
        // picture is saved then.
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // The quality argument does not matter for lossless PNG. The path is relative to the
            // working directory.
            File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        assertEquals(LoginActivity::class.java, screen.javaClass)
        assertTrue((screen as LoginActivity).lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
    }
}
