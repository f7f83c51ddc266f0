/*
 * Runs the Capacitor bridge behind a one-time welcome screen whose completion flag is kept in this
 * activity's private preferences. On first launch, onCreate shows the welcome view and load()
 * skips the bridge. Tapping enter saves the flag and recreates the activity, which then loads
 * normally. The content frame is drawn edge to edge and padded by the bar, cutout and keyboard
 * insets.
 */
package ir.cyrolin.app;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.graphics.Insets;
import androidx.core.splashscreen.SplashScreen;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {

    private static final String WELCOME_COMPLETED = "cyrolin_welcome_completed";
    private static final int SAFE_AREA =
        WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout();

    private boolean showWelcome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SplashScreen.installSplashScreen(this);

        // Read before super.onCreate so load() sees the flag whenever the base class calls it.
        showWelcome = !getPreferences(MODE_PRIVATE).getBoolean(WELCOME_COMPLETED, false);
        super.onCreate(savedInstanceState);

        if (showWelcome) {
            View splash = CyroLinSplash.create(this);
            setContentView(splash);
            splash.findViewById(R.id.jk_splash_enter).setOnClickListener(view -> {
                // Disabling the button blocks a second tap before recreate takes effect.
                view.setEnabled(false);
                getPreferences(MODE_PRIVATE).edit().putBoolean(WELCOME_COMPLETED, true).apply();
                // The rerun of onCreate now finds the flag true, so the bridge loads and the
                // welcome screen is not shown again.
                recreate();
            });
        }

        applySafeArea(findViewById(android.R.id.content));
    }

    @Override
    protected void load() {
        if (!showWelcome) {
            super.load();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Other intents leave the stored intent unchanged.
        if (showWelcome && (intent.getData() != null || intent.hasExtra("google.message_id"))) {
            // Keep deep link and push intents so the bridge sees them once the welcome screen is done.
            setIntent(intent);
        }
        super.onNewIntent(intent);
    }

    private void applySafeArea(FrameLayout content) {
        // Lets content draw under the system bars, so the padding comes only from the listener
        // below.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        WindowInsetsControllerCompat insetsController =
            WindowCompat.getInsetsController(getWindow(), content);
        insetsController.setAppearanceLightStatusBars(false);
        insetsController.setAppearanceLightNavigationBars(false);
        content.setBackgroundColor(getColor(R.color.jk_launch_background));
        // setForceDarkAllowed exists only from API 29, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            content.setForceDarkAllowed(false);
        }

        ViewCompat.setOnApplyWindowInsetsListener(content, (view, insets) -> {
            Insets safeArea = insets.getInsets(SAFE_AREA);
            int keyboardBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
            // Bottom padding takes the larger inset instead of the sum: with a 48 px nav bar and
            // an 800 px keyboard, the padding is 800.
            view.setPadding(
                safeArea.left,
                safeArea.top,
                safeArea.right,
                Math.max(safeArea.bottom, keyboardBottom)
            );

            // Consume the insets already applied as padding so child views don't pad again.
            return new WindowInsetsCompat.Builder(insets)
                .setDisplayCutout(null)
                .setInsets(
                    WindowInsetsCompat.Type.ime() | SAFE_AREA,
                    Insets.NONE
                )
                .build();
        });
        // Asks for a new inset pass so the listener runs even if insets were already dispatched.
        ViewCompat.requestApplyInsets(content);
    }
}
