/*
 * Starts the app as a tap on its launcher icon does, on Robolectric's Android: saves what the screen
 * shows as target/screenshots/<screen>.png and prints which screen is up. With -Denter it then taps
 * the welcome screen's enter button and reports the screen that follows.
 */
package ir.cyrolin.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.getcapacitor.Bridge;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void start() throws IOException {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<MainActivity> controller =
            Robolectric.buildActivity(MainActivity.class, launch).setup();
        report(controller.get());
        if (Boolean.getBoolean("enter")) {
            controller.get().findViewById(R.id.jk_splash_enter).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            report(controller.get());
        }
    }

    private static void report(MainActivity activity) throws IOException {
        Bridge bridge = activity.getBridge();
        String screen = bridge == null ? "welcome" : "bridge";
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/screenshots", screen + ".png");
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + screen
            + (bridge == null ? "" : ", its WebView loaded " + shadowOf(bridge.getWebView()).getLastLoadedUrl())
            + " (" + png + ")");
    }
}
