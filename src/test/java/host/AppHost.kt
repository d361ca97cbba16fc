package host

import android.app.Activity
import android.app.LocaleManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.LocaleList
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import com.aigestudio.wheelpicker.WheelPicker
import com.google.firebase.messaging.FirebaseMessagingService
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import android.os.SystemClock
import android.view.MotionEvent
import java.io.File
import java.io.PrintStream
import java.time.Duration
import java.util.Locale

/**
 * The app's host on this machine: starts the replacement server from stubs/, points the app's base URL
 * setting at it, then starts the application and the launcher activity from the manifest under
 * Robolectric. It prints the screen as text and reads commands from standard input, one a line:
 *   tap <key>   type <key> <text>   scroll <list or wheel key> <position or text>   back   wait   quit
 *   open <link>   push key=value …   tap notification   shot <name>
 * A key is an id name, text, hint or content description; several words go in double quotes, and a
 * key ending in [N] picks the N-th view of that name.
 */
object AppHost {
    @JvmStatic
    fun main(args: Array<String>) {
        val port = (System.getProperty("server.port") ?: System.getenv("SERVER_PORT") ?: "0").toInt()
        val server = server.ShopServer.start(port)
        System.setProperty("app.baseUrl", server.baseUrl())
        // A line the server prints while the host waits for a command (a one-time code) repeats the prompt.
        val out = System.out
        System.setOut(object : PrintStream(out, true) {
            override fun println(x: String?) {
                if (AppHostSession.waiting) synchronized(out) { out.print("\n$x\n> "); out.flush() } else super.println(x)
            }
        })
        val result = JUnitCore().run(AppHostSession::class.java)
        result.failures.forEach { println("host stopped: ${it.trace}") }
        server.stop()
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppHostSession {
    companion object {
        @Volatile var waiting = false
    }

    private val activities = ArrayList<ActivityController<out Activity>>()
    /** The activity that started each one for a result, and its request code. */
    private val callers = HashMap<ActivityController<out Activity>, Pair<Activity, Int>>()
    private var toastsShown = 0
    private var permissionsAnswered: Any? = null
    /** The app's own locales as the host last applied them (none: the phone's). */
    private var locales = LocaleList.getEmptyLocaleList()
    /** The phone's own default locale, which the process follows while the app sets none. */
    private val phoneLocale = Locale.getDefault()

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
            waiting = true
            val line = input.readLine()?.trim()
            waiting = false
            if (line == null) break
            if (line.isEmpty()) continue
            val command = line.substringBefore(' ')
            val rest = line.substringAfter(' ', "").trim()
            try {
                when (command) {
                    "quit", "exit" -> return
                    "tap" -> if (rest == "notification") notifications().lastOrNull()?.contentIntent?.send() ?: error("no notification") else tap(rest)
                    "open" -> open(rest.trim('"'))
                    "push" -> push(rest)
                    "type" -> type(rest)
                    "scroll" -> scroll(rest)
                    "shot" -> shot(rest.trim('"'))
                    "back" -> back()
                    "allow", "deny" -> answerPermissions(command == "allow")
                    "wait" -> Unit
                    else -> println("commands: tap <key>, type <key> <text>, scroll <list or wheel key> <position|text>, back, allow, deny, open <link>, push key=value …, tap notification, shot <name>, wait, quit (a key: id, text, hint or description; \"several words\"; key[2] for the second)")
                }
            } catch (e: Exception) {
                println("! ${e.javaClass.simpleName}: ${e.message}")
            }
            // A link or a tapped notification reaches its screen once the link service's session answers, which
            // takes it a few seconds of retries here (it has no server), so the app gets longer to settle after one.
            settle(if (command == "open" || rest == "notification") 80 else 20)
            printScreen()
        }
    }

    private fun start(intent: Intent, caller: Activity? = null, requestCode: Int = -1) {
        val component = intent.component ?: return
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(component.className) as Class<out Activity>
        // As on a phone: a new task clears the activities below; clear-top clears those from the same one up.
        val from = if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) 0
            else if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) activities.indexOfFirst { it.get().javaClass == type }
            else -1
        if (from >= 0) activities.subList(from, activities.size).apply { reversed().forEach { it.pause().stop().destroy() }; clear() }
        val controller = Robolectric.buildActivity(type, intent).setup()
        activities += controller
        if (caller != null && requestCode >= 0) callers[controller] = caller to requestCode
    }

    /** Runs the main looper, network answers and delayed work until the app is quiet for a while. The app's
     *  clock moves in step with the wall clock, as on a phone, so a timer (the splash's two seconds) doesn't
     *  run out before the answers that a phone would have had in that time (the link service's session). */
    private fun settle(quietSteps: Int = 20) {
        val looper = shadowOf(Looper.getMainLooper())
        var quiet = 0
        var steps = 0
        while (quiet < quietSteps && steps < 300) {
            steps++
            Thread.sleep(100)
            looper.idleFor(Duration.ofMillis(100))
            var changed = false
            val app = shadowOf(RuntimeEnvironment.getApplication())
            val top = activities.lastOrNull()?.get()
            if (top == null) {
                while (true) {
                    start(app.nextStartedActivity ?: break)
                    changed = true
                }
            } else {
                val started = generateSequence { shadowOf(top).nextStartedActivityForResult }.toList().reversed()
                while (app.nextStartedActivity != null) Unit
                started.forEach { start(it.intent, top, it.requestCode); changed = true }
            }
            val finished = activities.filter { it.get().isFinishing }
            if (finished.isNotEmpty()) {
                finished.forEach { it.pause().stop().destroy() }
                activities.removeAll(finished)
                finished.forEach { done ->
                    val (caller, requestCode) = callers.remove(done) ?: return@forEach
                    if (!caller.isDestroyed) shadowOf(caller).callOnActivityResult(requestCode,
                        shadowOf(done.get()).resultCode, shadowOf(done.get()).resultIntent)
                }
                activities.lastOrNull()?.resume()
                changed = true
            }
            if (applyLocales()) changed = true
            quiet = if (changed || !looper.isIdle) 0 else quiet + 1
        }
    }

    /** As a phone's system does once the app sets its own locales (AppCompatDelegate.setApplicationLocales):
     *  applies them to the app's configuration and recreates the running activities. */
    private fun applyLocales(): Boolean {
        val app = RuntimeEnvironment.getApplication()
        val asked = app.getSystemService(LocaleManager::class.java)!!.applicationLocales
        if (asked == locales) return false
        locales = asked
        Locale.setDefault(asked.get(0) ?: phoneLocale)
        val config = Configuration(app.resources.configuration).apply { setLocales(asked) }
        app.resources.updateConfiguration(config, app.resources.displayMetrics)
        activities.forEach { it.configurationChange(config).visible() }
        return true
    }

    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        // As on a phone, the screens of the activities below the top one are covered by it.
        val covered = activities.dropLast(1).mapNotNull { it.get().window?.peekDecorView() }
        // A dialog or sheet is over its activity's window, whichever was attached first.
        @Suppress("UNCHECKED_CAST")
        return (field.get(instance) as List<View>).filter { it.isShown && covered.none { decor -> decor === it } }
            .sortedBy { root -> activities.none { it.get().window?.peekDecorView() === root } }
    }

    private fun printScreen() {
        val top = activities.lastOrNull()?.get()
        println("=== ${top?.javaClass?.simpleName ?: "no activity"}")
        windows().forEach { root ->
            if (windows().size > 1) println("--- window ${root.javaClass.simpleName}")
            describe(root, 0)
        }
        pendingPermissions()?.let { println("permission request: ${it.requestedPermissions.joinToString { p -> p.substringAfterLast('.') }} (allow / deny)") }
        if (ShadowToast.shownToastCount() > toastsShown) {
            toastsShown = ShadowToast.shownToastCount()
            println("toast: \"${ShadowToast.getTextOfLatestToast()}\"")
        }
        System.out.flush()
    }

    private fun describe(view: View, depth: Int) {
        if (!view.isShown) return
        val line = StringBuilder()
        val id = idName(view)
        val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        val hint = (view as? TextView)?.hint?.toString()?.takeIf { it.isNotBlank() && text == null }
        val description = view.contentDescription?.toString()?.takeIf { it.isNotBlank() && text == null }
        if (id != null || text != null || hint != null || description != null || view.isClickable || view is Checkable ||
            view is RecyclerView || view is AdapterView<*> || view is WheelPicker) {
            line.append("  ".repeat(depth)).append(view.javaClass.simpleName)
            id?.let { line.append(" #").append(it) }
            text?.let { line.append(" \"").append(it.replace("\n", " ")).append('"') }
            hint?.let { line.append(" hint=\"").append(it).append('"') }
            description?.let { line.append(" desc=\"").append(it).append('"') }
            if (view is WheelPicker) line.append(" (wheel at \"${view.data.getOrNull(wheelPosition(view))}\" of ${view.data.size})")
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

    /** The views called [key], best first: an equal id, text, hint or description (a clickable or editable view
     *  before a label), then a text that contains it; "name[N]" picks the N-th of them. */
    private fun find(key: String): View {
        val index = Regex("""^(.*)\[(\d+)]$""").find(key)
        val name = index?.groupValues?.get(1) ?: key
        val views = all()
        fun equal(value: CharSequence?) = value?.toString()?.replace("\n", " ")?.trim()?.equals(name, ignoreCase = true) == true
        val exact = views.filter { idName(it) == name.removePrefix("#") || equal((it as? TextView)?.text) ||
            equal((it as? TextView)?.hint) || equal(it.contentDescription) }
        val matches = exact.sortedBy { if (it.isClickable || it is EditText || it is WheelPicker) 0 else 1 }.ifEmpty {
            views.filter { (it as? TextView)?.text?.toString()?.replace("\n", " ")?.contains(name, ignoreCase = true) == true }
        }
        return matches.getOrNull((index?.groupValues?.get(2)?.toInt() ?: 1) - 1) ?: error("nothing on screen is called \"$key\"")
    }

    private fun tap(rest: String) {
        val key = if (rest.startsWith('"')) keyAndRest(rest).let { it.first + it.second } else rest
        var view: View? = find(key)
        while (view != null && !view.isClickable) view = view.parent as? View
        enterTouchMode()
        (view ?: find(key)).performClick()
    }

    /** As a finger on a phone's screen does: the windows, and those opened later, go into touch mode, where only
     *  views focusable in touch mode keep focus. */
    private fun enterTouchMode() {
        Class.forName("org.robolectric.shadows.ShadowWindowManagerGlobal").getDeclaredMethod("setInTouchMode", Boolean::class.java)
            .apply { isAccessible = true }.invoke(null, true)
        val ensure = Class.forName("android.view.ViewRootImpl").getDeclaredMethod("ensureTouchMode", Boolean::class.java)
            .apply { isAccessible = true }
        windows().forEach { root -> root.viewRootImpl?.let { ensure.invoke(it, true) } }
    }

    /** Writes a picture of what the phone shows as <name>.png: the top activity's window, then each dialog or sheet
     *  over it (dimming what is below as its window asks). */
    private fun shot(name: String) {
        require(name.isNotEmpty()) { "shot <name>" }
        val metrics = RuntimeEnvironment.getApplication().resources.displayMetrics
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap).apply { drawColor(Color.WHITE) }
        windows().forEach { root ->
            val params = root.layoutParams as? WindowManager.LayoutParams
            if (params != null && params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0)
                canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            val at = IntArray(2).also(root::getLocationOnScreen)
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        val file = File("$name.png").absoluteFile
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("shot: ${file.path}")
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
        // A key may name a view inside the scroll view, list or wheel: the nearest one around it scrolls.
        val view = find(key).let { found -> generateSequence(found) { it.parent as? View }.firstOrNull { it is WheelPicker || it is RecyclerView ||
            it is androidx.core.widget.NestedScrollView || it is android.widget.ScrollView } ?: found }
        if (view is WheelPicker) return turn(view, target)
        if (view is androidx.core.widget.NestedScrollView || view is android.widget.ScrollView) {
            // A scroll view moves to its end, or to the first view that shows the text.
            val to = if (target == "end") (view as ViewGroup).getChildAt(0).height
                else flatten(view).firstOrNull { (it as? TextView)?.text?.contains(target, ignoreCase = true) == true }
                    ?.let { child -> IntArray(2).also(child::getLocationInWindow)[1] - IntArray(2).also(view::getLocationInWindow)[1] + view.scrollY }
                    ?: error("nothing in it shows \"$target\"")
            return view.scrollTo(0, to)
        }
        val list = view as? RecyclerView ?: error("not a list")
        val position = target.toIntOrNull() ?: (0 until (list.adapter?.itemCount ?: 0)).firstOrNull { position ->
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            flatten(list).any { (it as? TextView)?.text?.contains(target, ignoreCase = true) == true }
        } ?: error("no item shows \"$target\"")
        list.scrollToPosition(position)
    }

    private fun wheelPosition(wheel: WheelPicker): Int =
        WheelPicker::class.java.getDeclaredField("selectedItemPosition").apply { isAccessible = true }.getInt(wheel)

    /** Turns a wheel to an item (its position or text) as a finger would: drags it by that many rows and lets go. */
    private fun turn(wheel: WheelPicker, target: String) {
        val position = wheel.data.indexOfFirst { it.toString() == target }.takeIf { it >= 0 } ?: target.toIntOrNull()
            ?: wheel.data.indexOfFirst { it.toString().contains(target, ignoreCase = true) }.takeIf { it >= 0 }
            ?: error("the wheel has no \"$target\"")
        val rows = position - wheelPosition(wheel)
        val x = wheel.width / 2f
        val start = wheel.height / 2
        var y = start.toFloat()
        val distance = -rows * maxOf(1, wheel.height / 5)
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, at: Long) = MotionEvent.obtain(down, down + at, action, x, y, 0).let { wheel.dispatchTouchEvent(it); it.recycle() }
        send(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..10) { y = (start + distance * step / 10).toFloat(); send(MotionEvent.ACTION_MOVE, step * 100L) }
        send(MotionEvent.ACTION_MOVE, 2000)
        send(MotionEvent.ACTION_UP, 3000)
    }

    private fun pendingPermissions() =
        activities.lastOrNull()?.get()?.let { shadowOf(it).lastRequestedPermission }?.takeIf { it !== permissionsAnswered }

    /** Answers the system's permission dialog as a user would: allow grants what the app asked for. */
    private fun answerPermissions(allow: Boolean) {
        val request = pendingPermissions() ?: error("no permission is being asked for")
        permissionsAnswered = request
        if (allow) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        val result = if (allow) android.content.pm.PackageManager.PERMISSION_GRANTED else android.content.pm.PackageManager.PERMISSION_DENIED
        activities.last().get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { result })
    }

    /** Opens a link as a phone does: starts the activity the manifest resolves for viewing it. */
    private fun open(link: String) {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        val activity = context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) ?: error("no activity opens $link")
        start(intent.setClassName(context, activity.activityInfo.name))
    }

    private fun notifications(): List<Notification> =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications

    /** Hands a push message (its data entries; title and body as its notification) to the service the manifest
     *  registers for them, as the push service does, and prints the notifications it posted. */
    private fun push(rest: String) {
        val context = RuntimeEnvironment.getApplication()
        val event = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName)
        val name = context.packageManager.resolveService(event, 0)?.serviceInfo?.name ?: error("no service takes push messages")
        val message = Intent("com.google.android.c2dm.intent.RECEIVE")
        Regex("""(\S+?)=("[^"]*"|\S*)""").findAll(rest).forEach { entry ->
            val (key, value) = entry.destructured
            message.putExtra(if (key == "title" || key == "body") "gcm.n.$key" else key, value.trim('"'))
        }
        if (message.hasExtra("gcm.n.title") || message.hasExtra("gcm.n.body")) message.putExtra("gcm.n.e", "1")
        val before = notifications()
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(name) as Class<out FirebaseMessagingService>, event).create().get()
        service.handleIntent(message)
        val posted = notifications().filter { it !in before }
        if (posted.isEmpty()) println("no notification posted")
        posted.forEach { println("notification: \"${it.extras.getCharSequence(Notification.EXTRA_TITLE)}\" \"${it.extras.getCharSequence(Notification.EXTRA_TEXT)}\"") }
    }

    private fun back() {
        val root = windows().lastOrNull() ?: return
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }
}
