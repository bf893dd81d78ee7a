package com.zenretix.scout;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.zenretix.scout.utils.SharedPreferencesUtils;

import java.net.InetAddress;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app under Robolectric against a test server on 127.0.0.1, which App's own graph reaches
 * through the scout.base_url setting. The server answers each path with the JSON set for it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScoutTest {

    protected static MockWebServer server;
    private static final Map<String, String> answers = new ConcurrentHashMap<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body = answers.get(request.getRequestUrl().encodedPath());
                return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("scout.base_url", server.url("/api/").toString());
    }

    @Before
    public void loggedIn() {
        answers.clear();
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), Constants.TOKEN, "t1");
    }

    /** ButterKnife re-arms its click debounce with a post: let it run before the next test. */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void answer(String path, String json) {
        answers.put(path, json);
    }

    /** Waits for the app to send this request, path and query, passing over any other. */
    protected static void expect(String pathAndQuery) throws Exception {
        RecordedRequest request;
        do {
            request = server.takeRequest(5, TimeUnit.SECONDS);
            assertNotNull("no request " + pathAndQuery, request);
        } while (!request.getPath().equals(pathAndQuery));
    }

    /** Runs the main looper until the condition holds, as the answers arrive from the IO thread. */
    protected static void until(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }

    protected static void untilToast(String text) throws Exception {
        until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen this one opened, or null. */
    protected static Intent started(Activity activity) {
        return shadowOf(activity).peekNextStartedActivity();
    }

    protected static boolean opened(Activity activity, Class<?> screen) {
        Intent intent = started(activity);
        return intent != null && intent.getComponent().getClassName().equals(screen.getName());
    }
}
