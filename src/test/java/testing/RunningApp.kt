package testing

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.feed.models.ApplicationComponent
import com.google.android.material.button.MaterialButton
import com.taltelin.feed.FeedApplication
import com.taltelin.feed.activities.MainActivity
import com.taltelin.feed.activities.SplashActivity
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.FeedServer
import java.io.File
import java.security.Security
import java.time.Duration
import java.util.concurrent.Executors

/**
 * The app as Android starts it (the manifest's FeedApplication, then the launcher SplashActivity) against the
 * stand-in server, which starts before the application is created. Test classes extend this.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class RunningApp {

    val app: FeedApplication get() = ApplicationProvider.getApplicationContext()

    val graph get() = app.generatedComponent() as ApplicationComponent

    @Before
    fun startWorkManager() {
        // Each test has its own application, so its own WorkManager (not one an earlier test in this JVM made).
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManager.initialize(app, Configuration.Builder().setWorkerFactory(app.workerFactory)
            .setExecutor(Executors.newSingleThreadExecutor()).build())
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the main looper and the app's background calls run until [done] holds (or thirty seconds pass). */
    fun idleUntil(done: () -> Boolean): Boolean {
        repeat(300) {
            if (done()) return true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return done()
    }

    fun startSplash(autoTime: Int): SplashActivity {
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME, autoTime)
        return Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    }

    /** The intent of the next activity the app starts, or null when none starts. */
    fun nextStartedIntent(): Intent? {
        var next = shadowOf(app).nextStartedActivity
        idleUntil { next != null || shadowOf(app).nextStartedActivity.also { next = it } != null }
        return next
    }

    /** The class name of the next activity the app starts, or "" when none starts. */
    fun nextStartedActivity(): String = nextStartedIntent()?.component?.className.orEmpty()

    /** Whether the screen is started (a new user's home also opens the tutorial on the way). */
    fun started(screen: Class<*>) =
        generateSequence { nextStartedActivity() }.take(3).any { it == screen.name }

    /** A start with nobody signed in signs in on the splash; returns the screen it goes on to. */
    fun signInThroughTheSplash(): String {
        startSplash(1)
        return nextStartedActivity()
    }

    /** Signs in through the splash, then opens the main screen as the splash's next step does. */
    fun signedInMainScreen(): MainActivity {
        signInThroughTheSplash()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    /** This view and every view under it. */
    fun View.all(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).all() } } ?: emptyList())

    /** Draws this view as it is laid out into target/screens/<name>.png, to be looked at (under native graphics). */
    fun View.drawTo(name: String) {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        File("target/screens").apply { mkdirs() }.resolve("$name.png").outputStream()
            .use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Fails when, laid out afresh, a text or button this view shows lies on another, when a shown button has no word or icon, or when a
     * shown image has nothing to show or no size: what a user could not read or reach.
     */
    fun View.assertReadable() {
        // Laid out afresh as the window lays it out (a test's list walk may have laid a list out at another size).
        all().forEach(View::forceLayout)
        requestLayout()
        idleUntil { !isLayoutRequested }
        val shown = all().filter { it.isShown && it.getGlobalVisibleRect(Rect()) }
        shown.filterIsInstance<ImageView>().forEach {
            assertTrue("an image with nothing to show: ${it.describe()}", it.drawable != null && it.width > 0 && it.height > 0)
        }
        shown.filterIsInstance<MaterialButton>().forEach {
            assertTrue("a button with no word: ${it.describe()}", it.text.isNotBlank() || it.icon != null)
        }
        val texts = shown.filterIsInstance<TextView>().filter { it.text.isNotBlank() }
            .map { it to Rect().apply { it.getGlobalVisibleRect(this) } }
        texts.forEachIndexed { i, (view, rect) ->
            texts.drop(i + 1).forEach { (other, otherRect) ->
                assertFalse("\"${view.text}\" lies on \"${other.text}\"", Rect(rect).intersect(otherRect))
            }
        }
    }

    /** The view's id, or its type and the layout it stands in. */
    private fun View.describe() = if (id != View.NO_ID) resources.getResourceEntryName(id) else javaClass.simpleName +
        " in " + generateSequence(this) { it.parent as? View }.firstNotNullOfOrNull { (it.tag as? String)?.takeIf { tag -> tag.startsWith("layout/") } }

    /** The fragment the main screen's navigation shows. */
    fun MainActivity.screen(): Fragment? =
        supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment

    companion object {
        val server = FeedServer()

        /** Before the application is created: the app reads its service URLs from these. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            Security.addProvider(AndroidKeyStoreStandIn)
            server.start()
            System.setProperty("feed.api.url", server.baseUrl)
            System.setProperty("feed.analytics.url", server.baseUrl.removeSuffix("/"))
            System.setProperty("feed.ticket.url", server.baseUrl + "ticket/incident")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            Security.removeProvider(AndroidKeyStoreStandIn.name)
            System.clearProperty("feed.api.url")
            System.clearProperty("feed.analytics.url")
            System.clearProperty("feed.ticket.url")
        }
    }
}
