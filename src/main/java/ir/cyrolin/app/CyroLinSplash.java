/*
 * Inflates the welcome layout as a parentless view for the main activity to show.
 */
package ir.cyrolin.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

final class CyroLinSplash {

    private CyroLinSplash() {
    }

    static View create(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.jk_splash, null);
    }
}
