/*
 * Stand-in for the device's WebView provider, which Robolectric lacks: reports an installed Android
 * System WebView of a recent version, as WebView.getCurrentWebViewPackage does on a phone. Registered
 * for every Robolectric run in robolectric.properties.
 */
package webview;

import android.content.pm.PackageInfo;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

@Implements(WebView.class)
public class InstalledWebView extends ShadowWebView {

    @Implementation
    protected static PackageInfo getCurrentWebViewPackage() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.webview";
        info.versionName = "131.0.6778.200";
        return info;
    }
}
