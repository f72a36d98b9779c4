package com.qualetec.mineza

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess
import navigation.viewroute.viewUri
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start, not a test: runs the launcher activity in Robolectric (the host), prints the text the screen shows and
 * saves it as target/start.png. Arguments `viewName key=value ...` open that screen through the app's navigation.
 */
fun main(args: Array<String>) {
    System.setProperty(AppStart.ARGS, args.joinToString("\n"))
    val result = JUnitCore.runClasses(AppStart::class.java)
    result.failures.forEach { System.err.println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp")
class AppStart {

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val args = System.getProperty(ARGS, "").split("\n").filter { it.isNotEmpty() }
        if (args.isNotEmpty()) {
            val arguments = args.drop(1).associate { it.substringBefore('=') to it.substringAfter('=', "") }
            activity.viewNavigator.navigate(args.first(), arguments)
        }
        // Room answers on its own threads and the views lay out on the next frames: let both settle.
        repeat(10) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        println("View: ${activity.viewNavigator.currentViewRoute.viewUri()}")
        // A route whose destination is an activity starts it: that activity is the screen shown.
        val started = shadowOf(activity).nextStartedActivity?.let { intent ->
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent).setup().get()
                .also { repeat(10) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) } }
        }
        val root = (started ?: activity).window.decorView
        printText(root)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${png.absolutePath}")
    }

    private fun printText(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) (0 until view.childCount).forEach { printText(view.getChildAt(it)) }
    }

    companion object {
        const val ARGS = "start.args"
    }
}
