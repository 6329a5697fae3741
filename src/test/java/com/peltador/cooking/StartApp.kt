package com.peltador.cooking

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import com.google.firebase.messaging.RemoteMessage
import com.peltador.android.internal.pushmessaging.fcmprovider.FCMService
import com.google.android.material.textfield.TextInputLayout
import com.peltador.cooking.testing.online
import com.peltador.standin.StandInData
import com.peltador.standin.StandInServer
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.io.File
import java.time.Duration
import kotlin.concurrent.thread
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * Start runner (the host's part only; not a test: surefire's default includes skip this class).
 * It starts the app the way a phone's launcher does: the manifest's MAIN/LAUNCHER activity, or
 * with `-Dstart.uri=...` the activity that takes that link as a VIEW intent. It runs the main
 * looper, starts each activity that the screen on top starts, takes the entries of
 * `-Dstart.tap=a,b` in turn (a text to tap, or `Label=text` to type the text into the field with that
 * label, hint or content description and submit it where the field's action is search, done, go or
 * next), then prints the visible texts and saves the window as a PNG under target/ (`-Dstart.out=DIR`
 * for another folder). Before the app starts, it starts the stand-in of the app's servers
 * ([StandInServer]) on port 8080 with the data file of `-Dstart.data=FILE` (default
 * stubs/standin-data.json), and stops it at the end. Then `-Dstart.token=TOKEN` hands the app's FCMService a new push
 * token and `-Dstart.push=key=value;key=value` a push message with that data, as Firebase does;
 * it prints the notifications posted and the push delivery events that reached the stand-in's event gate.
 * `-Dstart.apps=pkg,pkg` installs apps that take shared text; an activity of another app that the app starts is printed,
 * and with `-Dstart.choose=pkg/class` the runner, as the system's chooser, reports that pick to the chooser intent's
 * intent sender. `-Dstart.referrer=REFERRER` sends the Play store's install-referrer broadcast after the entries.
 *
 *     mvn -o -B -ntp -q test -Dtest=StartApp -Dstart.uri=https://cooking.peltador.com/ -Dstart.tap=Search
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {
    @Test
    fun start() {
        val data = File(System.getProperty("start.data")?.takeIf { it.isNotBlank() } ?: StandInData.DEFAULT_FILE)
        val standIn = StandInServer.of(data).start()
        println("start: stand-in of the servers on port ${StandInServer.PORT} with ${data.path}")
        try {
            val runner = StartRunner(File(System.getProperty("start.out") ?: "target"), System.getProperty("start.choose")?.let(ComponentName::unflattenFromString))
            runner.install(System.getProperty("start.apps")?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty())
            runner.createProviders()
            runner.run(
                System.getProperty("start.uri")?.takeIf { it.isNotBlank() },
                System.getProperty("start.tap")?.split(',').orEmpty(),
            )
            System.getProperty("start.referrer")?.takeIf { it.isNotBlank() }?.let(runner::referrer)
            val push = System.getProperty("start.push")?.split(';')?.filter { '=' in it }?.associate { it.substringBefore('=').trim() to it.substringAfter('=') }
            runner.push(System.getProperty("start.token")?.takeIf { it.isNotBlank() }, push?.takeIf { it.isNotEmpty() })
            runner.awaitWork()
            standIn.events.map { it.jsonObject }.filter { it["eg_metadata"]?.jsonObject?.get("event_type")?.jsonPrimitive?.content == "push_notification_delivery" }
                .forEach { println("start: the event gate received a push delivery event: ${it["event_data"]}") }
        } finally {
            // The event tracker sends what it buffered a moment after the last event.
            Thread.sleep(1000)
            val types = synchronized(standIn) { standIn.events.map { it.jsonObject["eg_metadata"]?.jsonObject?.get("event_type")?.jsonPrimitive?.content } }
            println("start: the stand-in's event gate kept ${types.size} events: ${types.groupingBy { it }.eachCount()}")
            standIn.stop()
        }
    }
}

/**
 * The start runner's host part, also for a test that starts the app the same way (against a stand-in that it started
 * itself): [run] launches the activity that takes the link (or the launcher's), settles it and takes the entries in
 * turn; with [outDir], each screen's texts are printed and its picture saved there.
 */
class StartRunner(private val outDir: File? = null, private val choose: ComponentName? = null) {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    /** The activities of other apps (and the system's chooser) that the app started, in turn. */
    val outside = mutableListOf<Intent>()
    private var shot = 0

    /**
     * Creates the manifest's content providers, as Android does before the app runs (androidx.startup's among them, which
     * starts the process lifecycle that CookingApplication's observers follow); Robolectric creates one only when it is
     * first queried.
     */
    fun createProviders() {
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
    }

    /** Installs on the phone the apps of [packages], each with an activity `<package>.Share` that takes shared text. */
    fun install(packages: List<String>) {
        packages.forEach { name ->
            val activity = ComponentName(name, "$name.Share")
            shadowOf(app.packageManager).apply {
                installPackage(PackageInfo().apply { packageName = name })
                addActivityIfNotPresent(activity)
                addIntentFilterForActivity(activity, IntentFilter(Intent.ACTION_SEND, "text/plain").apply { addCategory(Intent.CATEGORY_DEFAULT) })
            }
            println("start: installed $name (${activity.className} takes shared text)")
        }
    }

    /** Sends the app the Play store's install-referrer broadcast with [referrer], as the store does after an install. */
    fun referrer(referrer: String) {
        val intent = Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.packageName).putExtra("referrer", referrer)
        val receivers = shadowOf(app).getReceiversForIntent(intent).map { it.javaClass.name }
        app.sendBroadcast(intent)
        settle()
        println("start: the store's INSTALL_REFERRER broadcast (referrer \"$referrer\") was received by $receivers")
    }

    fun run(uri: String?, entries: List<String>) {
        val intent = if (uri != null) {
            Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        } else {
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        }.setPackage(app.packageName)
        val entry = app.packageManager.queryIntentActivities(intent, 0).firstOrNull()?.activityInfo
            ?: error("The manifest has no activity for $intent")
        println("start: application ${app.javaClass.name}, entry ${entry.name}" + (uri?.let { " with $it" } ?: ""))
        // The app runs in its main process, which a phone names after the package (Robolectric leaves it unnamed, and
        // WorkManager would take it for a secondary process and run no work).
        app.applicationInfo.processName = app.packageName
        // Frames come as the clock moves, as on a phone (a shown pop-up menu asks for its place each frame).
        ShadowChoreographer.setPaused(true)
        online()
        launch(intent.setClassName(app, entry.name))
        settle()
        report()
        take(entries)
    }

    /**
     * Hands FCMService a new push [token] and a push message with [data] as Firebase does (onNewToken and
     * onMessageReceived, on a thread of its own), waits for the push analytics flush, which
     * comes 30 s later, and prints the notifications posted.
     */
    fun push(token: String?, data: Map<String, String>?) {
        if (token == null && data == null) return
        token?.let {
            firebase { onNewToken(it) }
            println("start: push token \"$it\" handed to FCMService")
        }
        data?.let {
            firebase { onMessageReceived(RemoteMessage(Bundle().apply { it.forEach { (key, value) -> putString(key, value) } })) }
            println("start: push message handed to FCMService: $it")
        }
        settle()
        // WorkManager runs the flush 30 s after the message.
        awaitWork()
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.forEach { notification ->
            println("start: notification posted")
            listOf("android.title", "android.text", "android.subText").mapNotNull { notification.extras.getCharSequence(it)?.toString() }.forEach { println("  text: $it") }
        }
    }

    /**
     * Lets the app's pending one-time work run, as time passes on a phone (such as the recipe view's report, 10 s after
     * the recipe opens, or the push analytics flush, 30 s after a message): the clock moves a second a step, with a little
     * wall time for the work's own threads, until none is waiting or running, up to a minute; then it prints each
     * finished one.
     */
    fun awaitWork() {
        val work = WorkManager.getInstance(app)
        fun oneTime() = work.getWorkInfos(WorkQuery.fromStates(WorkInfo.State.entries)).get().filter { it.periodicityInfo == null }
        val deadline = System.nanoTime() + Duration.ofMinutes(1).toNanos()
        while (System.nanoTime() < deadline && !oneTime().all { it.state.isFinished }) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(500)
        }
        settle()
        oneTime().forEach { info -> println("start: work ${info.tags.filter { '.' in it }.joinToString { it.substringAfterLast('.') }} ${info.state}") }
    }

    /** Calls the created FCMService on a thread of its own, as Firebase does. */
    private fun firebase(call: FCMService.() -> Unit) {
        val service = Robolectric.buildService(FCMService::class.java).create().get()
        thread { service.call() }.join()
        settle()
    }

    fun take(entries: List<String>) {
        entries.map { it.trim() }.filter { it.isNotEmpty() }.forEach { entry ->
            if ('=' in entry) {
                val label = entry.substringBefore('=').trim()
                val text = entry.substringAfter('=')
                check(type(label, text)) { "No visible field \"$label\" to type into on ${top().javaClass.name}: ${texts()}" }
                println("start: typed \"$text\" into \"$label\"")
            } else {
                check(tap(entry)) { "No visible text \"$entry\" to tap on ${top().javaClass.name}: ${texts()}" }
                println("start: tapped \"$entry\"")
            }
            settle()
            report()
        }
    }

    private fun launch(intent: Intent) {
        if (intent.component?.packageName != app.packageName) return outside(intent)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        controllers += Robolectric.buildActivity(type, intent).setup()
    }

    /**
     * An activity of another app that the app starts: printed. A chooser is shown as the system's: with [choose], its
     * pick is reported to the intent sender that the chooser intent carries (EXTRA_CHOSEN_COMPONENT_INTENT_SENDER).
     */
    private fun outside(intent: Intent) {
        outside += intent
        fun Intent.describe() = listOfNotNull(action, `package` ?: component?.flattenToShortString(), type, getStringExtra(Intent.EXTRA_TEXT)).joinToString(" ")
        if (intent.action != Intent.ACTION_CHOOSER) return println("start: the app starts another app's activity: ${intent.describe()}")
        @Suppress("DEPRECATION")
        val target = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
        @Suppress("DEPRECATION")
        val initial = intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS).orEmpty().map { (it as Intent).describe() }
        println("start: the system chooser opens for ${target?.describe()}" + initial.joinToString("") { "; also $it" })
        @Suppress("DEPRECATION")
        val sender = intent.getParcelableExtra<IntentSender>(Intent.EXTRA_CHOSEN_COMPONENT_INTENT_SENDER)
        if (choose == null || sender == null) return
        sender.sendIntent(app, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, choose), null, null)
        println("start: picked ${choose.flattenToShortString()} in the chooser, which reports it to the app's intent sender")
    }

    /**
     * Runs the main looper a while (its clock 50 ms a step, so Compose draws its frames; the servers' answers come on
     * other threads, so each step also waits a little), starting every activity the app asks for.
     */
    private fun settle() {
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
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

    fun top(): Activity = controllers.lastOrNull()?.get() ?: error("No activity is running")

    /** The texts that the top activity shows (views and Compose semantics), with its pop-up menus' and dialogs'. */
    fun texts(): List<String> = roots().flatMap(::texts)

    /**
     * The top activity's window, then the windows shown over it, in the order they were shown: its pop-up menus (a view's
     * PopupMenu, Compose's DropdownMenu, a balloon) and dialogs, each a window of its own.
     */
    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null))
        @Suppress("UNCHECKED_CAST")
        val windows = synchronized(views) { (views as List<View>).toList() }
        val root = top().window.decorView
        return listOf(root) + windows.drop(windows.indexOf(root) + 1).filter { it.isAttachedToWindow && it.isShown }
    }

    private fun report() {
        val activity = top()
        val root = activity.window.decorView
        println("start: on ${activity.javaClass.name}")
        views(root, inWindow = false).filterIsInstance<WebView>().forEach { println("start: its web view loads ${shadowOf(it).lastLoadedUrl}") }
        outDir ?: return
        texts(root).forEach { println("  text: $it") }
        roots().drop(1).forEach { window ->
            println("start: pop-up or dialog over it")
            texts(window).forEach { println("  text: $it") }
        }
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
        // Robolectric's native graphics make no ALPHA_8 bitmap with a colour space, which Compose caches a tinted vector icon in.
        val drawn = runCatching { root.draw(Canvas(bitmap)) }
        if (drawn.isFailure) return println("start: its picture is not saved (${drawn.exceptionOrNull()})")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("start: saved ${file.path}")
    }

    /** The shown views; [inWindow]: only those that lie in the window (not those of a hidden sheet, laid out below it). */
    private fun views(view: View, inWindow: Boolean = true): Sequence<View> = sequence {
        if (!view.isShown) return@sequence
        if (!inWindow || view.getGlobalVisibleRect(Rect())) yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i), inWindow))
    }

    /** The Compose nodes (with [inWindow], those in the window), after the pending measure and layout (which places a list's new items). */
    private fun nodes(root: View, inWindow: Boolean = true): List<SemanticsNode> = views(root, inWindow).filterIsInstance<RootForTest>()
        .onEach { it.measureAndLayoutForTest() }
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
        .filter { val b = it.boundsInWindow; !inWindow || b.width > 0 && b.height > 0 && b.right > 0 && b.bottom > 0 && b.left < root.width && b.top < root.height }
        .toList()

    private fun SemanticsNode.text(): String? =
        (config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
            ?: config.getOrNull(SemanticsProperties.EditableText)?.text
            ?: config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" "))
            ?.takeIf { it.isNotBlank() }

    private fun texts(root: View): List<String> =
        views(root).mapNotNull { view ->
            ((view as? TextView)?.text ?: view.contentDescription)?.toString()?.takeIf { it.isNotBlank() }
        }.toList() + nodes(root).mapNotNull { it.text() }

    /**
     * Taps the shown text (a list's row through its list); of several, the last (a sheet, pop-up menu or dialog over the
     * screen comes after it).
     */
    private fun tap(text: String): Boolean {
        if (roots().asReversed().any { tap(it, text) }) return true
        // Out of the window: scrolled to, as a user scrolls to it; the scroll is animated, a frame each 50 ms.
        repeat(3) {
            if (!scrollTo(text)) return false
            repeat(20) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                if (roots().asReversed().any { tap(it, text) }) return true
            }
        }
        return false
    }

    /** Taps the shown text in the window [root]. */
    private fun tap(root: View, text: String): Boolean {
        views(root).filter { it.shows(text) }
            .toList().asReversed().firstNotNullOfOrNull { view -> generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable || it.parent is AdapterView<*> } }
            ?.let { view ->
                // A list's row is clicked through its list, as a touch on it is.
                val list = view.parent as? AdapterView<*>
                if (view.isClickable || list == null) return view.performClick()
                val position = list.getPositionForView(view)
                return list.performItemClick(view, position, list.getItemIdAtPosition(position))
            }
        nodes(root).filter { it.text().equals(text, ignoreCase = true) }.asReversed()
            .firstNotNullOfOrNull { node ->
                generateSequence(node) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick)?.action }
            }
            ?.let { return it() }
        return false
    }

    private fun View.shows(text: String) =
        (this as? TextView)?.text?.toString()?.trim().equals(text, ignoreCase = true) || contentDescription?.toString().equals(text, ignoreCase = true)

    /** Scrolls the last shown text out of the window into it; false when there is none or nothing scrolls it. */
    private fun scrollTo(text: String): Boolean {
        val root = top().window.decorView
        if (views(root, inWindow = false).filter { it.shows(text) && !it.getGlobalVisibleRect(Rect()) }.toList().asReversed()
                .any { it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height), true) }) return true
        for (node in nodes(root, inWindow = false).asReversed().filter { it.text().equals(text, ignoreCase = true) }) {
            // A list in the window (not one of a hidden sheet) that scrolls the text.
            val list = generateSequence(node.parent) { it.parent }
                .firstOrNull { SemanticsActions.ScrollBy in it.config && it.boundsInWindow.top < root.height && it.boundsInWindow.bottom > 0 } ?: continue
            // Its place unclipped (its bounds in the window are clipped to the list's).
            val top = node.positionInWindow.y
            val bottom = minOf(list.boundsInWindow.bottom, root.height.toFloat())
            val dy = if (top + node.size.height > bottom) top + node.size.height - bottom else top - list.boundsInWindow.top
            return list.config[SemanticsActions.ScrollBy].action!!(0f, dy)
        }
        return false
    }

    /**
     * Types [text] into the shown field whose label, hint or content description is [label] (a view's EditText, or a
     * Compose text field through its SetText action) and submits it where the field's action is search, done, go or
     * next; a dialog's field (a window over the screen) first.
     */
    private fun type(label: String, text: String): Boolean = roots().asReversed().any { type(it, label, text) }

    /** Types into the field labelled [label] in the window [root]. */
    private fun type(root: View, label: String, text: String): Boolean {
        views(root).filterIsInstance<EditText>().firstOrNull { field ->
            val layout = generateSequence(field.parent) { it.parent }.filterIsInstance<TextInputLayout>().firstOrNull()
            listOf(field.hint, field.contentDescription, layout?.hint).any { it?.toString()?.trim().equals(label, ignoreCase = true) }
        }?.let { field ->
            field.requestFocus()
            field.setText(text)
            val action = field.imeOptions and EditorInfo.IME_MASK_ACTION
            if (action in VIEW_SUBMIT) field.onEditorAction(action)
            return true
        }
        val all = nodes(root)
        val fields = all.filter { SemanticsActions.SetText in it.config }
        fun SemanticsNode.labelled(): Boolean = config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { it.equals(label, ignoreCase = true) } ||
            config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.trim().equals(label, ignoreCase = true) } ||
            children.any { it.labelled() }
        // The field that holds its label, hint or description; else the first field after a text that shows it.
        val field = fields.firstOrNull { it.labelled() }
            ?: all.indexOfFirst { it.text().equals(label, ignoreCase = true) }.takeIf { it >= 0 }
                ?.let { at -> all.drop(at + 1).firstOrNull { SemanticsActions.SetText in it.config } }
            ?: return false
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        val now = nodes(root).firstOrNull { it.id == field.id } ?: field
        if (now.config.getOrNull(SemanticsProperties.ImeAction) in COMPOSE_SUBMIT) {
            now.config.getOrNull(SemanticsActions.OnImeAction)?.action?.invoke()
        }
        return true
    }

    private companion object {
        val VIEW_SUBMIT = setOf(EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_DONE, EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_NEXT)
        val COMPOSE_SUBMIT = setOf(ImeAction.Search, ImeAction.Done, ImeAction.Go, ImeAction.Next)
    }
}
