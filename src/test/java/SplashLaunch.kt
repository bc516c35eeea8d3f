/*
 * Holds the launch test and the waitFor helper that SplashActivityTest also uses to let posted
 * main-looper work run.
 */
import android.os.Looper
import config.AmsConstants
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ContentServer
import splash.SplashActivity
import java.net.URI

/** The start: the screen against the stand-in server on the base URL's port; prints what it shows. */
@RunWith(RobolectricTestRunner::class)
class SplashLaunch {
    @Test
    fun launch() {
        // The port is taken from BASE_URL itself, so the activity reaches this server without
        // BASE_URL being changed.
        val server = ContentServer(URI(AmsConstants.BASE_URL).port)
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor { activity.screen.text.isNotEmpty() }
        println(activity.screen.text)
        server.stop()
    }
}

/** Runs the main looper until done or the time is up. */
fun waitFor(millis: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + millis
    while (!done() && System.currentTimeMillis() < end) {
        // Under Robolectric, work posted to the main looper runs only when the looper is idled. If
        // time runs out, the loop simply returns and callers assert afterwards.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
