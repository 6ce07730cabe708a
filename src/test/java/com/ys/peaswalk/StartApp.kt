/*
 * A manual run, not a check. It points the app at a local rank server, starts MainActivity, lets
 * the looper run for about two seconds, then draws every window into one bitmap and prints the
 * visible texts. The finally block stops the server even when startup or drawing throws.
 */
package com.ys.peaswalk

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import configs.Constants
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import rank.RankServer
import java.io.File

/**
 * Starts the app under Robolectric, its host here, as a person would on a first start: the rank
 * server stand-in runs on a free local port with stubs/rank/users.tsv, review mode follows
 * -Dreview=true. Prints the texts the screen shows and writes target/screen.png (the README's
 * start command; not part of the test suite).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val server = RankServer(File("stubs/rank/users.tsv"))
        // Set before the activity starts, so HwRunViewModel's requests reach this server.
        Constants.RANK_SERVER_URL = server.url
        // toBoolean on a missing property gives false, so review mode stays off unless
        // -Dreview=true is given.
        Constants.DYNAMIC_REVIEW_STATE = System.getProperty("review").toBoolean()
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // 40 rounds of a 50 ms sleep followed by idle give background threads, such as the
            // rank request, about two seconds to post their results.
            repeat(40) { Thread.sleep(50); idle() }
            val screen = activity.window.decorView
            // The activity's window first, then those over it (the dialogs).
            val windows = listOf(screen) + WindowManagerGlobal.getInstance().viewRootNames
                .map { WindowManagerGlobal.getInstance().getRootView(it) }.filter { it != screen }
            val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            println("Screen of ${activity.javaClass.simpleName}, review mode ${Constants.DYNAMIC_REVIEW_STATE}:")
            windows.forEach { window ->
                canvas.save()
                if (window != screen) {
                    // A dialog's window: centred over a dimmed screen, as the device shows it.
                    canvas.drawColor(0x99000000.toInt())
                    // For example, a 1080 px screen and a 900 px dialog give an x shift of 90 px.
                    canvas.translate((screen.width - window.width) / 2f, (screen.height - window.height) / 2f)
                }
                window.draw(canvas)
                // restore undoes the dialog's translation, so the next window is drawn from the
                // origin.
                canvas.restore()
                printTexts(window)
            }
            File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screen written to target/screen.png")
        } finally {
            server.stop()
        }
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        // Only the first line of a multi-line text is printed, indented under the heading.
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text.lines().first()}")
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
