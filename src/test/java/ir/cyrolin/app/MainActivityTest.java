/*
 * Tests MainActivity under Robolectric along its two start paths: the welcome screen and the
 * Capacitor bridge. The path is chosen by the boolean "cyrolin_welcome_completed" in the
 * activity's private preferences. The launch helper seeds that flag before the activity is
 * created. The tests check how tapping enter moves the app from welcome to bridge, which incoming
 * intents the welcome screen keeps, and how window insets become padding on the content view.
 */
package ir.cyrolin.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Mirrors a tap on the launcher icon: a MAIN action with the LAUNCHER category.
     */
    private static final Intent LAUNCH =
        new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    private static final Uri DEEP_LINK = Uri.parse("ir.cyrolin.app://jobs/42");

    /**
     * The flag is written after buildActivity but before setup, so onCreate already reads the
     * seeded value. commit writes it synchronously, so it is there before setup runs.
     */
    private static ActivityController<MainActivity> launch(boolean welcomeDone, Intent intent) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent);
        controller.get().getPreferences(Context.MODE_PRIVATE).edit()
            .putBoolean("cyrolin_welcome_completed", welcomeDone).commit();
        return controller.setup();
    }

    /**
     * Only valid once the bridge exists; on the welcome screen getBridge returns null.
     */
    private static String loadedUrl(MainActivity activity) {
        return shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl();
    }

    @Test
    public void firstLaunchShowsWelcomeWithoutBridge() {
        // No flag is seeded here, so the preferences hold no value, as on a fresh install.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, LAUNCH).setup().get();

        assertNull(activity.getBridge());
        View enter = activity.findViewById(R.id.jk_splash_enter);
        assertTrue(enter.isShown());
    }

    @Test
    public void enterSavesFlagOnceAndRecreatesIntoBridge() {
        ActivityController<MainActivity> controller = launch(false, LAUNCH);
        MainActivity welcome = controller.get();
        View enter = welcome.findViewById(R.id.jk_splash_enter);

        enter.performClick();

        // Checked before the looper idles, so the click handler itself must disable the button.
        assertFalse("a second tap must be blocked", enter.isEnabled());
        assertTrue(welcome.getPreferences(Context.MODE_PRIVATE)
            .getBoolean("cyrolin_welcome_completed", false));
        // Idling runs the recreation the click posted, after which the controller holds a new
        // activity instance.
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity recreated = controller.get();
        assertNotSame(welcome, recreated);
        assertNull(recreated.findViewById(R.id.jk_splash_enter));
        assertEquals("https://localhost", loadedUrl(recreated));
    }

    @Test
    public void laterLaunchStartsBridgeAtOnce() {
        MainActivity activity = launch(true, LAUNCH).get();

        assertNull(activity.findViewById(R.id.jk_splash_enter));
        assertEquals("https://localhost", loadedUrl(activity));
    }

    @Test
    public void welcomeKeepsDeepLinkAndPushIntentsOnly() {
        ActivityController<MainActivity> controller = launch(false, LAUNCH);
        Intent first = controller.get().getIntent();

        // An intent with neither a data URI nor the "google.message_id" extra is dropped, so
        // getIntent still returns the launch intent.
        controller.newIntent(new Intent(Intent.ACTION_VIEW).putExtra("other", 1));
        assertSame(first, controller.get().getIntent());

        Intent link = new Intent(Intent.ACTION_VIEW, DEEP_LINK);
        controller.newIntent(link);
        assertSame(link, controller.get().getIntent());

        Intent push = new Intent(Intent.ACTION_VIEW).putExtra("google.message_id", "0:1");
        controller.newIntent(push);
        assertSame(push, controller.get().getIntent());
    }

    @Test
    public void bridgeStartedWithDeepLinkTakesItsUri() {
        MainActivity activity = launch(true, new Intent(Intent.ACTION_VIEW, DEEP_LINK)).get();

        assertEquals(DEEP_LINK, activity.getBridge().getIntentUri());
    }

    @Test
    public void contentIsPaddedBySafeAreaAndLargerBottomInset() {
        MainActivity activity = launch(false, LAUNCH).get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        WindowInsetsCompat[] passedOn = new WindowInsetsCompat[1];
        // The listener on the first child records the insets that content hands down to its
        // children.
        ViewCompat.setOnApplyWindowInsetsListener(content.getChildAt(0), (view, insets) -> {
            passedOn[0] = insets;
            return insets;
        });
        WindowInsetsCompat.Builder bars = new WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.statusBars(), Insets.of(0, 24, 0, 0))
            .setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.of(0, 0, 0, 48))
            .setInsets(WindowInsetsCompat.Type.displayCutout(), Insets.of(30, 0, 10, 0));

        // The content view's background is the launch colour, so the padded edges match the
        // welcome screen.
        assertEquals(activity.getColor(R.color.jk_launch_background),
            ((ColorDrawable) content.getBackground()).getColor());

        ViewCompat.dispatchApplyWindowInsets(content, bars.build());
        // With no keyboard inset, the bottom padding is the 48 of the navigation bar.
        assertEquals(48, content.getPaddingBottom());

        // An 800 keyboard inset outweighs the 48 navigation bar, so the bottom padding becomes
        // max(48, 800) = 800. Left and right padding come from the 30 and 10 cutout, and the top
        // from the 24 status bar.
        ViewCompat.dispatchApplyWindowInsets(content, bars
            .setInsets(WindowInsetsCompat.Type.ime(), Insets.of(0, 0, 0, 800)).build());
        assertEquals(30, content.getPaddingLeft());
        assertEquals(24, content.getPaddingTop());
        assertEquals(10, content.getPaddingRight());
        assertEquals(800, content.getPaddingBottom());
        assertNotNull(passedOn[0]);
        // The child receives these insets as zero, so nothing deeper in the view tree pads for
        // them a second time.
        assertEquals(Insets.NONE, passedOn[0].getInsets(WindowInsetsCompat.Type.systemBars()
            | WindowInsetsCompat.Type.displayCutout() | WindowInsetsCompat.Type.ime()));
    }
}
