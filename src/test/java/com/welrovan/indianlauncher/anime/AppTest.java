/*
 * Robolectric tests that drive each screen through real clicks, then read what the shadows
 * recorded: started intents, broadcasts, toasts, popup menus and WebView loads. Helper methods
 * build activities, fake an installed launcher and pull the next started intent, so each test sets
 * up only what differs. Several tests change shared shadow state partway through, such as the
 * installed packages or whether unresolvable intents fail, so the order of steps inside a test
 * matters.
 */
package com.welrovan.indianlauncher.anime;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupMenu;

import com.welrovan.intro.AppIntroActivity;
import com.welrovan.intro.InstallSlideFragment;
import com.welrovan.intro.Slide2Fragment;
import com.welrovan.intro.Slide3Fragment;
import com.welrovan.intro.Slide4Fragment;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private static final String LAUNCHER = "com.welrovan.indianlauncher";
    /**
     * This app's own package name, which the tests expect getPackageName and the store links to
     * use.
     */
    private static final String PKG = LAUNCHER + ".anime";
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Registers only a bare package entry with the shadow package manager, which is enough for any
     * check that looks the launcher up by name.
     */
    private void installLauncher() {
        PackageInfo info = new PackageInfo();
        info.packageName = LAUNCHER;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * Pops the next intent from the shadow's queue, so each call consumes one and returns null
     * once none are left; tests use that null to assert nothing new was started.
     */
    private Intent started() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Throws if nothing was started, which makes a missing navigation fail loudly.
     */
    private String startedClass() {
        return started().getComponent().getClassName();
    }

    /**
     * Each call builds and sets up a fresh intro activity, so its slides start again at the first
     * one.
     */
    private AppIntroActivity intro() {
        return Robolectric.buildActivity(AppIntroActivity.class).setup().get();
    }

    /**
     * Index 0 works because the stub replaces the frame's fragment on every move, leaving one
     * slide in the manager.
     */
    private Object slide(AppIntroActivity intro) {
        return intro.getFragmentManager().getFragments().get(0);
    }

    private void press(AppIntroActivity intro, String tag) {
        intro.getWindow().getDecorView().findViewWithTag(tag).performClick();
    }

    private PopupMenu openMenu() {
        // A new main screen is built for every menu, so repeated choose calls don't share a popup.
        Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.menu).performClick();
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    private void choose(int id) {
        PopupMenu popup = openMenu();
        // Calls the popup's listener directly and requires it to report the item as handled.
        assertTrue(shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(id)));
    }

    @Test
    public void splashOpensTheIntroFirstAndTheMainScreenOnceItWasSeen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Nothing is started before the 2000 ms delay runs out; idling 3 seconds then runs the
        // posted navigator.
        assertNull(started());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(AppIntroActivity.class.getName(), startedClass());
        assertTrue(splash.isFinishing());
        // commit writes synchronously, so the second splash already reads the flag as true.
        splash.prefs.edit().putBoolean("AppIntro", true).commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), startedClass());
    }

    @Test
    public void introShowsItsSlidesInOrderAndItsEndOpensTheMainScreenOnce() {
        installLauncher();
        AppIntroActivity intro = intro();
        View next = intro.getWindow().getDecorView().findViewWithTag("next");
        assertEquals(app.getColor(R.color.backnextcolor), ((ColorDrawable) next.getBackground()).getColor());
        // With the launcher installed, next leaves the first slide and back returns to it, so the
        // loop below starts again from slide 0.
        press(intro, "next");
        press(intro, "back");
        for (Class<?> slide : new Class<?>[] {InstallSlideFragment.class, Slide2Fragment.class, Slide3Fragment.class, Slide4Fragment.class}) {
            assertEquals(slide, slide(intro).getClass());
            // The fifth next press, on the last slide, calls onFinish, which starts the main
            // screen.
            press(intro, "next");
        }
        assertEquals(MainActivity.class.getName(), startedClass());
        assertTrue(intro.isFinishing());
        AppIntroActivity again = intro();
        // Another intro's onFinish starts nothing new but still finishes, which is the "once" in
        // the test name.
        again.onFinish();
        assertNull(started());
        assertTrue(again.isFinishing());
    }

    @Test
    public void installSlideBlocksUntilTheLauncherIsInstalled() {
        AppIntroActivity intro = intro();
        // Without the launcher, next stays on the install slide and toasts that slide's message.
        press(intro, "next");
        assertEquals(InstallSlideFragment.class, slide(intro).getClass());
        assertEquals("Install Indian Launcher to move further", ShadowToast.getTextOfLatestToast());
        installLauncher();
        press(intro, "next");
        assertEquals(Slide2Fragment.class, slide(intro).getClass());
    }

    @Test
    public void installButtonOpensTheStoreOrSaysWhyNot() {
        View install = intro().findViewById(R.id.btn_install);
        install.performClick();
        assertEquals("market://details?id=" + LAUNCHER, started().getDataString());
        // From here on, starting an intent that nothing resolves throws ActivityNotFoundException,
        // so the market link now fails and the app toasts instead.
        shadowOf(app).checkActivities(true);
        install.performClick();
        assertEquals("Playstore is Not Installed...!", ShadowToast.getTextOfLatestToast());
        String web = "https://play.google.com/store/apps/details?id=" + LAUNCHER;
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Browser";
        // Only this exact web intent is made to resolve, so the market link still fails and the
        // app falls back to the browser URL.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        install.performClick();
        assertEquals(web, started().getDataString());
        installLauncher();
        install.performClick();
        // Once the launcher is installed, the button starts nothing and only toasts.
        assertNull(started());
        assertEquals("Already Installed..!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuOffersItsThreeItems() {
        PopupMenu popup = openMenu();
        assertEquals("Privacy Policy", popup.getMenu().findItem(R.id.privacy).getTitle());
        assertEquals("Rate Us", popup.getMenu().findItem(R.id.rateus).getTitle());
        assertEquals("Tell a Friend", popup.getMenu().findItem(R.id.tellfriend).getTitle());
        assertTrue(shadowOf(popup).getOnMenuItemClickListener() instanceof OptionsMenuListener);
    }

    @Test
    public void applyAsksTheLauncherToSetThisTheme() {
        Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.apply).performClick();
        // The broadcast's action, its extra and its target package are all checked, because the
        // launcher is addressed only by package.
        Intent sent = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(ScreenUtils.ACTION_SET_THEME, sent.getAction());
        assertEquals(PKG, sent.getStringExtra(ScreenUtils.EXTRA_PACKAGE_NAME));
        assertEquals(LAUNCHER, sent.getPackage());
    }

    @Test
    public void privacyPolicyOpensItsScreen() {
        choose(R.id.privacy);
        assertEquals(PrivacyPolicyActivity.class.getName(), startedClass());
    }

    @Test
    public void rateUsOpensThisAppsStorePageOrSaysWhyNot() {
        choose(R.id.rateus);
        // Same pattern as the install button, but the store link names this app instead of the
        // launcher.
        assertEquals("market://details?id=" + PKG, started().getDataString());
        shadowOf(app).checkActivities(true);
        choose(R.id.rateus);
        assertEquals("Playstore is Not Installed...!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tellAFriendSharesTheStoreLink() {
        choose(R.id.tellfriend);
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the real send intent as its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Take a look at:", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text is the tellafriend string with this app's package name appended.
        assertEquals(app.getString(R.string.tellafriend) + PKG, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void privacyScreenLoadsThePolicyPageAndGoesBack() throws Exception {
        PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        assertTrue(privacy.progressDialog.isShowing());
        WebView webView = privacy.findViewById(R.id.webview);
        String url = shadowOf(webView).getLastLoadedUrl();
        // The privacy_url resource points at a bundled asset, and the next line checks that the
        // asset isn't empty.
        assertEquals("file:///android_asset/privacy_policy.html", url);
        assertTrue(app.getAssets().open("privacy_policy.html").available() > 0);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onReceivedError(webView, -2, "net::ERR_FAILED", url);
        // The client toasts the error description it is given.
        assertEquals("net::ERR_FAILED", ShadowToast.getTextOfLatestToast());
        client.onPageFinished(webView, url);
        assertFalse(privacy.progressDialog.isShowing());
        privacy.findViewById(R.id.back).performClick();
        assertTrue(privacy.isFinishing());
    }

    @Test
    @Config(qualifiers = "w540dp-h960dp-xhdpi")
    public void screenUtilsMeasureTheScreenAndTheNetwork() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(10, ScreenUtils.dpToPx(main, 5));
        ScreenUtils.computeScreenSize(main);
        assertEquals(530, ScreenUtils.screenWidth);
        assertEquals(1920, ScreenUtils.screenHeight);
        assertTrue(ScreenUtils.isOnline(main));
        // With no active network, isOnline reports false.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertFalse(ScreenUtils.isOnline(main));
    }
}
