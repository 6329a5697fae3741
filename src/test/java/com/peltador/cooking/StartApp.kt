package com.peltador.cooking

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Start runner (the host's part only; not a test: surefire's default includes skip this class).
 * It starts the app the way a phone's launcher does: the manifest's MAIN/LAUNCHER activity, or
 * with `-Dstart.uri=...` the activity that takes that link as a VIEW intent. It runs the main
 * looper, starts each activity that the screen on top starts, taps the texts of
 * `-Dstart.tap=a,b` in turn, then prints the visible texts and saves the window as a PNG under
 * target/ (`-Dstart.out=DIR` for another folder).
 *
 *     mvn -o -B -ntp -q test -Dtest=StartApp -Dstart.uri=https://cooking.peltador.com/ -Dstart.tap=Search
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val controllers = mutableListOf<ActivityController<out Activity>>()
    private val outDir = File(System.getProperty("start.out") ?: "target")
    private var shot = 0

    @Test
    fun start() {
        val uri = System.getProperty("start.uri")?.takeIf { it.isNotBlank() }
        val intent = if (uri != null) {
            Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        } else {
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        }.setPackage(app.packageName)
        val entry = app.packageManager.queryIntentActivities(intent, 0).firstOrNull()?.activityInfo
            ?: error("The manifest has no activity for $intent")
        println("start: application ${app.javaClass.name}, entry ${entry.name}" + (uri?.let { " with $it" } ?: ""))
        launch(intent.setClassName(app, entry.name))
        settle()
        report()
        System.getProperty("start.tap")?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }?.forEach { text ->
            check(tap(text)) { "No visible text \"$text\" to tap on ${top().javaClass.name}" }
            println("start: tapped \"$text\"")
            settle()
            report()
        }
    }

    private fun launch(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        controllers += Robolectric.buildActivity(type, intent).setup()
    }

    /** Runs the main looper until it is quiet, starting every activity the app asks for. */
    private fun settle() {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(app).nextStartedActivity
            if (next != null) {
                launch(next)
            } else {
                Thread.sleep(25)
            }
        }
        controllers.filter { it.get().isFinishing }.forEach { it.pause().stop().destroy() }
        controllers.removeAll { it.get().isDestroyed }
    }

    private fun top(): Activity = controllers.lastOrNull()?.get() ?: error("No activity is running")

    private fun report() {
        val activity = top()
        val root = activity.window.decorView
        println("start: on ${activity.javaClass.name}")
        texts(root).forEach { println("  text: $it") }
        outDir.mkdirs()
        val file = File(outDir, "start-${shot++}-${activity.javaClass.simpleName}.png")
        if (root.width == 0 || root.height == 0) {
            val metrics = activity.resources.displayMetrics
            root.measure(
                View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY),
            )
            root.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("start: saved ${file.path}")
    }

    private fun views(view: View): Sequence<View> = sequence {
        if (!view.isShown) return@sequence
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
    }

    private fun nodes(root: View): List<SemanticsNode> = views(root).filterIsInstance<RootForTest>()
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }.toList()

    private fun SemanticsNode.text(): String? =
        (config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
            ?: config.getOrNull(SemanticsProperties.EditableText)?.text
            ?: config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" "))
            ?.takeIf { it.isNotBlank() }

    private fun texts(root: View): List<String> =
        views(root).mapNotNull { view ->
            ((view as? TextView)?.text ?: view.contentDescription)?.toString()?.takeIf { it.isNotBlank() }
        }.toList() + nodes(root).mapNotNull { it.text() }

    private fun tap(text: String): Boolean {
        val root = top().window.decorView
        views(root).filter { (it as? TextView)?.text?.toString()?.trim().equals(text, ignoreCase = true) ||
            it.contentDescription?.toString().equals(text, ignoreCase = true) }
            .firstNotNullOfOrNull { view -> generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable } }
            ?.let { return it.performClick() }
        nodes(root).filter { it.text().equals(text, ignoreCase = true) }
            .firstNotNullOfOrNull { node ->
                generateSequence(node) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick)?.action }
            }
            ?.let { return it() }
        return false
    }
}
