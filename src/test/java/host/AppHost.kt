package host

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * The app's host on this machine: starts the replacement server from stubs/, points the app's base URL
 * setting at it, then starts the application and the launcher activity from the manifest under
 * Robolectric. It prints the screen as text and reads commands from standard input, one a line:
 *   tap <id name or text>   type <id name or hint> <text>   scroll <list id name> <position or text>
 *   back   wait   quit
 */
object AppHost {
    @JvmStatic
    fun main(args: Array<String>) {
        val port = (System.getProperty("server.port") ?: System.getenv("SERVER_PORT") ?: "0").toInt()
        val server = server.ShopServer.start(port)
        System.setProperty("app.baseUrl", server.baseUrl())
        val result = JUnitCore().run(AppHostSession::class.java)
        result.failures.forEach { println("host stopped: ${it.trace}") }
        server.stop()
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
class AppHostSession {
    private val activities = ArrayList<ActivityController<out Activity>>()

    @Test
    fun run() {
        // Frames wait for the clock, as on a phone, so the loader's endless animation can't keep the
        // main looper busy forever.
        ShadowChoreographer.setPaused(true)
        val context: Context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: error("the manifest names no launcher activity")
        start(launch)
        settle()
        printScreen()
        val input = System.`in`.bufferedReader()
        while (true) {
            print("> ")
            System.out.flush()
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            val command = line.substringBefore(' ')
            val rest = line.substringAfter(' ', "").trim()
            try {
                when (command) {
                    "quit", "exit" -> return
                    "tap" -> tap(rest)
                    "type" -> type(rest)
                    "scroll" -> scroll(rest)
                    "back" -> back()
                    "wait" -> Unit
                    else -> println("commands: tap <id|text>, type <id|hint> <text>, scroll <list id> <position|text>, back, wait, quit")
                }
            } catch (e: Exception) {
                println("! ${e.javaClass.simpleName}: ${e.message}")
            }
            settle()
            printScreen()
        }
    }

    private fun start(intent: Intent) {
        val component = intent.component ?: return
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(component.className) as Class<out Activity>
        activities += Robolectric.buildActivity(type, intent).setup()
    }

    /** Runs the main looper, network answers and delayed work until the app is quiet for a while. */
    private fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        var quiet = 0
        var steps = 0
        while (quiet < 20 && steps < 300) {
            steps++
            Thread.sleep(15)
            looper.idleFor(Duration.ofMillis(100))
            var changed = false
            val app = shadowOf(RuntimeEnvironment.getApplication())
            while (true) {
                val next = app.nextStartedActivity ?: break
                start(next)
                changed = true
            }
            activities.lastOrNull()?.let { shadowOf(it.get()).nextStartedActivity }?.let { start(it); changed = true }
            val finished = activities.filter { it.get().isFinishing }
            if (finished.isNotEmpty()) {
                finished.forEach { it.pause().stop().destroy() }
                activities.removeAll(finished)
                activities.lastOrNull()?.resume()
                changed = true
            }
            quiet = if (changed || !looper.isIdle) 0 else quiet + 1
        }
    }

    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(instance) as List<View>).filter { it.isShown }
    }

    private fun printScreen() {
        val top = activities.lastOrNull()?.get()
        println("=== ${top?.javaClass?.simpleName ?: "no activity"}")
        windows().forEach { root ->
            if (windows().size > 1) println("--- window ${root.javaClass.simpleName}")
            describe(root, 0)
        }
        System.out.flush()
    }

    private fun describe(view: View, depth: Int) {
        if (!view.isShown) return
        val line = StringBuilder()
        val id = idName(view)
        val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        val hint = (view as? TextView)?.hint?.toString()?.takeIf { it.isNotBlank() && text == null }
        if (id != null || text != null || hint != null || view is Checkable || view is RecyclerView || view is AdapterView<*>) {
            line.append("  ".repeat(depth)).append(view.javaClass.simpleName)
            id?.let { line.append(" #").append(it) }
            text?.let { line.append(" \"").append(it.replace("\n", " ")).append('"') }
            hint?.let { line.append(" hint=\"").append(it).append('"') }
            if (view is Checkable) line.append(if (view.isChecked) " [checked]" else " [unchecked]")
            if (!view.isEnabled) line.append(" [disabled]")
            (view as? RecyclerView)?.adapter?.let { line.append(" (list of ${it.itemCount})") }
            println(line)
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) describe(view.getChildAt(i), depth + if (line.isEmpty()) 0 else 1)
    }

    private fun idName(view: View): String? =
        if (view.id == View.NO_ID) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

    private fun all(): List<View> = windows().reversed().flatMap { flatten(it) }

    private fun flatten(view: View): List<View> =
        if (!view.isShown) emptyList()
        else listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { flatten(view.getChildAt(it)) } else emptyList()

    private fun find(key: String): View {
        val views = all()
        return views.firstOrNull { idName(it) == key }
            ?: views.firstOrNull { (it as? TextView)?.text?.toString()?.equals(key, ignoreCase = true) == true }
            ?: views.firstOrNull { (it as? TextView)?.hint?.toString()?.equals(key, ignoreCase = true) == true }
            ?: views.firstOrNull { (it as? TextView)?.text?.toString()?.contains(key, ignoreCase = true) == true }
            ?: error("nothing on screen is called \"$key\"")
    }

    private fun tap(rest: String) {
        val key = keyAndRest(rest).first.takeIf { rest.startsWith('"') } ?: rest
        var view: View? = find(key)
        while (view != null && !view.isClickable) view = view.parent as? View
        (view ?: find(key)).performClick()
    }

    /** Splits a command's rest into its key (one word, or several in double quotes) and what follows. */
    private fun keyAndRest(rest: String): Pair<String, String> =
        if (rest.startsWith('"')) rest.drop(1).substringBefore('"') to rest.drop(1).substringAfter('"', "").trim()
        else rest.substringBefore(' ') to rest.substringAfter(' ', "")

    private fun type(rest: String) {
        val (key, text) = keyAndRest(rest)
        val field = find(key) as? EditText ?: error("\"$key\" is not a text field")
        field.requestFocus()
        field.setText(text)
    }

    private fun scroll(rest: String) {
        val (key, target) = keyAndRest(rest)
        val list = find(key) as? RecyclerView ?: error("not a list")
        val position = target.toIntOrNull() ?: (0 until (list.adapter?.itemCount ?: 0)).firstOrNull { position ->
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            flatten(list).any { (it as? TextView)?.text?.contains(target, ignoreCase = true) == true }
        } ?: error("no item shows \"$target\"")
        list.scrollToPosition(position)
    }

    private fun back() {
        val root = windows().lastOrNull() ?: return
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }
}
