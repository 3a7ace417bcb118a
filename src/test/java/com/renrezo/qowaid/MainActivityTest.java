/*
 * Robolectric tests for the launcher screen: its buttons, its share menu, the two web pages, and
 * the ad setup that is kept in the AdsSettingManager singleton and must run only once.
 */
package com.renrezo.qowaid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import java.util.Queue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AdComponent;
import unnamed.AdPreloader;
import unnamed.AdsSettingManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String STORE =
            "https://play.google.com/store/apps/details?id=com.example.qowaidpro";
    /**
     * This is a process-wide instance, so its fields outlive a single test.
     */
    private final AdsSettingManager settings = AdsSettingManager.getInstance();

    @Before
    public void resetAds() {
        settings.initializing = false;
        settings.initialized = false;
        settings.service = null;
        settings.interstitialPreloader = null;
        settings.rewardedPreloader = null;
        settings.appOpenPreloader = null;
    }

    private MainActivity start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Blocks until an empty task submitted to the ad component's executor finishes, then idles
        // the main looper so that work posted back to the main thread runs before any assertion.
        AdComponent.from(activity).executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Returns the next intent the activity started, or null if the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startsWithButtonsMenuAndAds() throws Exception {
        // Captured before start so that at least one recorded request time must come from this
        // run, not from earlier state.
        long before = System.currentTimeMillis();
        MainActivity activity = start();
        assertEquals("Kumpulan Kitab", ((Button) activity.findViewById(R.id.kumpulankitab)).getText());
        assertEquals("Privacy Policy", ((Button) activity.findViewById(R.id.privacypolicy)).getText());
        assertEquals("Rate Us", ((Button) activity.findViewById(R.id.rateus)).getText());
        assertNotNull(shadowOf(activity).getOptionsMenu().findItem(R.id.share_button));
        assertTrue(activity.adManager.requested);
        Queue<Long> times = activity.adManager.requestStats.timestamps.get();
        assertTrue(times.stream().anyMatch(t -> t >= before));
        assertTrue(settings.initialized);
        assertNotNull(settings.interstitialPreloader);
        assertNotNull(settings.rewardedPreloader);
        assertNotNull(settings.appOpenPreloader);
    }

    @Test
    public void buttonsOpenBookListPolicyAndStore() throws Exception {
        MainActivity activity = start();
        assertEquals(MainActivity2.class.getName(),
                click(activity, R.id.kumpulankitab).getComponent().getClassName());
        assertEquals(privacypolicy.class.getName(),
                click(activity, R.id.privacypolicy).getComponent().getClassName());
        Intent rate = click(activity, R.id.rateus);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse(STORE), rate.getData());
    }

    @Test
    public void shareMenuSendsTextThroughChooser() throws Exception {
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.share_button);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The ACTION_SEND intent is wrapped inside the chooser as EXTRA_INTENT, so it is unpacked
        // before its text and subject are checked.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Download App " + STORE, send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Download App", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    private void assertWebPage(Class<? extends Activity> screen, int id, String url) {
        // Building through setup lets the screen's onCreate configure the WebView and load its
        // page before the settings are read.
        WebView web = Robolectric.buildActivity(screen).setup().get().findViewById(id);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // LOAD_CACHE_ELSE_NETWORK uses a cached copy whenever one exists, even a stale one, and
        // goes to the network only otherwise.
        assertEquals(WebSettings.LOAD_CACHE_ELSE_NETWORK, web.getSettings().getCacheMode());
        assertTrue(web.getSettings().getUseWideViewPort());
    }

    @Test
    public void webPagesLoadTheirAddresses() {
        assertWebPage(privacypolicy.class, R.id.privacypolicy,
                "https://policy-pages.example/2022/02/privacy-policy-kitab-nahwu-shorof-new.html");
        assertWebPage(disclaimer.class, R.id.disclaimer,
                "https://apps-developer.example/2022/02/disclaimer-our-apps.html");
    }

    @Test
    public void adSetupRunsOnce() throws Exception {
        MainActivity first = start();
        // The first preloader is kept aside; finding the same instance after repeated
        // initializeAds calls shows that setup did not run again.
        AdPreloader preloader = settings.interstitialPreloader;
        first.initializeAds();
        first.initializeAds();
        // The second start does not reset the singleton, so its own setup must also leave the
        // first preloader in place.
        MainActivity second = start();
        second.initializeAds();
        assertSame(preloader, settings.interstitialPreloader);
        assertTrue(settings.initialized);
    }
}
