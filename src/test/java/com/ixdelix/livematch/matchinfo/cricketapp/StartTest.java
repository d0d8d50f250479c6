/*
 * Runs the real launch path against a local HTTP server that serves files from stubs/feed,
 * checking what the splash stores in AdSettings and which screen it opens. Each test starts the
 * server on a free port, points ApiClient at it and drops the cached Retrofit client so that
 * address is used, then reruns androidx startup. start records every screen's controller so stop
 * can pause, stop and destroy them newest first. startSplash polls until SHOW is written, because
 * the feed request completes on another thread.
 */
package com.ixdelix.livematch.matchinfo.cricketapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import com.google.android.gms.ads.AdView;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.ads.AdManager2;
import app.ads.AdSettings;
import app.ads.ApiClient;

/**
 * The start, as Android runs it: the manifest's Application and launcher activity, the config feed
 * served from stubs/feed on this machine. `mvn -q test -Dtest=StartTest` prints what it stored and
 * the screen it lands on.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private HttpServer server;
    /**
     * Kept newest first, so teardown stops the top screen before the ones under it.
     */
    private static final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void serveFeed() throws Exception {
        System.setProperty("java.vm.name", "Dalvik"); // Retrofit then calls back on the main thread
        // Port 0 lets the system pick a free port, which is read back for BASE_URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The request path maps straight onto a file: /dailyfreediamond.json is read from
            // stubs/feed/dailyfreediamond.json.
            File file = new File("stubs/feed" + exchange.getRequestURI().getPath());
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
            // A missing file gives 404 with no body; a length of -1 tells HttpServer that no body
            // follows.
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Ends with a slash, which Retrofit requires of a base URL.
        ApiClient.BASE_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // Forces ApiClient to build a new client for the new address.
        ApiClient.retrofitClient = null;
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null); // startup runs once per process
        Robolectric.setupContentProvider(InitializationProvider.class, "com.ixdelix.livematch.matchinfo.cricketapp.androidx-startup");
    }

    /** Stops the screens so that the process lifecycle, which outlives a test, is back in the background. */
    @After
    public void stop() {
        server.stop(0);
        // Destroying every screen moves the process lifecycle back to the background for the next
        // test.
        for (ActivityController<?> controller : started) controller.pause().stop().destroy();
        started.clear();
        // Gives delayed lifecycle and ad callbacks a second of looper time to run before the next
        // test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void startStoresTheFeedAndOpensHome() throws Exception {
        Activity splash = startSplash();
        SharedPreferences settings = AdSettings.preferences(splash);
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Stored settings: " + settings.getAll());

        // Reads the same file the server sent, so the expectations follow whatever the stub holds.
        JSONObject feed = new JSONObject(new String(Files.readAllBytes(new File("stubs/feed/dailyfreediamond.json").toPath())));
        assertEquals(true, settings.getBoolean("SHOW", false));
        // Every feed key is stored plus SHOW: a feed of 10 keys gives 11 entries.
        assertEquals(feed.length() + 1, settings.getAll().size()); // SHOW is added
        assertEquals(feed.getInt("click"), settings.getInt("CLICK", -1));
        assertEquals(feed.getInt("backclick"), settings.getInt("BACK_CLICK", -1));
        Set<String> feedValues = new HashSet<>();
        // Values are compared as strings, so numbers and text both match whatever form the splash
        // stored them in.
        for (Iterator<String> keys = feed.keys(); keys.hasNext(); ) feedValues.add(feed.get(keys.next()).toString());
        for (Object value : settings.getAll().values()) {
            assertTrue(value + " is not a feed value", value instanceof Boolean || feedValues.contains(value.toString()));
        }
        assertEquals(feed.getString("ad_banner1"), settings.getString("AD_BANNER1", null));
        // The feed's timer is stored as AD_Timer and also copied into the static the countdown
        // services read.
        assertEquals(feed.getInt("timer"), settings.getInt("AD_Timer", -1));
        assertEquals(feed.getInt("timer"), freediamod__SplashActivity.adTimer);
        // The banner's unit id must come from the feed's ad_banner1 value.
        assertEquals(feed.getString("ad_banner1"), ((AdView) AdManager2.getInstance().loadBanner(splash)).getAdUnitId());
        assertEquals(MasterHomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Starts home with the exact intent the splash sent, extras included.
        Activity home = start(Robolectric.buildActivity(MasterHomeActivity.class, next));
        StringBuilder texts = new StringBuilder();
        collectTexts(home.getWindow().getDecorView(), texts);
        System.out.println("Landed on " + home.getLocalClassName() + ":" + texts);
        // The landing screen is recognised by its visible text.
        assertTrue(texts.toString().contains("Rewards"));
    }

    @Test
    public void aFailedFeedStillOpensHomeWithShowFalse() throws Exception {
        // The extra path segment makes every request miss a file, so the server answers 404.
        ApiClient.BASE_URL += "missing/";
        Activity splash = startSplash();

        assertEquals(false, AdSettings.preferences(splash).getBoolean("SHOW", true));
        assertEquals(MasterHomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSuccessfulStatusOtherThan200StillOpensHomeWithShowFalse() throws Exception {
        server.createContext("/empty/", exchange -> {
            // A 2xx status without a body must still be handled as a failed feed.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        ApiClient.BASE_URL += "empty/";
        Activity splash = startSplash();

        assertEquals(false, AdSettings.preferences(splash).getBoolean("SHOW", true));
        assertEquals(MasterHomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutNetworkTheSplashShowsTheDialogAndStays() {
        Context context = RuntimeEnvironment.getApplication();
        // Clears the active network so the splash's connectivity check finds none.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity splash = start(Robolectric.buildActivity(freediamod__SplashActivity.class, launcherIntent(context)));
        // Six seconds of looper time covers the splash's delay, so nothing is started later
        // either.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(!splash.isFinishing());
    }

    private static Activity startSplash() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        Activity splash = start(Robolectric.buildActivity(freediamod__SplashActivity.class, launcherIntent(context)));
        // Up to 500 rounds of 10 ms, about five seconds of real time: the sleep lets the network
        // thread progress, and idle delivers its callback on the main thread.
        for (int i = 0; i < 500 && !AdSettings.preferences(context).contains("SHOW"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Then six seconds of looper time for the splash's delayed move to home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        return splash;
    }

    private static Activity start(ActivityController<? extends Activity> controller) {
        // Inserted at the front so stop walks from the newest screen to the oldest.
        started.add(0, controller);
        return controller.setup().get();
    }

    private static Intent launcherIntent(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The manifest's launcher must be the splash, or the start path checked here is not the
        // real one.
        assertEquals(freediamod__SplashActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // Skipping non-visible views drops their whole subtree from the text, so hidden labels
        // can't satisfy the Rewards check.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append("]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
