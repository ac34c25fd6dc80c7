/*
 * A Robolectric base class for the app's tests. Before each test it starts a GameServer, routes
 * the JVM's plain HTTP through it as a proxy, and clears the app's static singletons; after each
 * test it stops the server. The static helpers drive the main looper by hand. waitFor polls a
 * condition while idling the looper, launch brings an activity to the focused state, started and
 * next follow the activity the app asked to open, and login performs a real password login against
 * the server.
 */
package com.jalrero.h5box41188;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.jalrero.h5box41188.bean.LoginInfo;
import com.jalrero.h5box41188.control.floatview.ControllerViewImpl;
import com.jalrero.h5box41188.control.login.LoginProxy;
import com.jalrero.h5box41188.control.login.UserSession;
import com.jalrero.h5box41188.net.callback.ResultCallback;
import com.jalrero.h5box41188.util.PreferenceUtil;
import com.jalrero.h5box41188.wxapi.WxUserStore;

import com.umeng.message.PushAgent;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.GameServer;

/**
 * Base of the app's tests: a fresh replacement server per test, reached through the JVM's proxy
 * setting, and the app's singletons cleared so that each test starts like a new process.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected GameServer server;

    @Before
    public void startServer() throws Exception {
        server = GameServer.start();
        // Only the http.* properties are set, so plain HTTP requests from the app go to the stub
        // server. The port is known only after the server has started.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        newProcess();
    }

    /**
     * What a new process starts without: the singletons and the preference caches. Robolectric
     * keeps statics from test to test; the preferences themselves stay within a test.
     */
    public static void newProcess() throws Exception {
        clearStatic(UserSession.class, "instance");
        clearStatic(LoginProxy.class, "instance");
        clearStatic(PreferenceUtil.class, "prefs");
        clearStatic(WxUserStore.class, "instance");
        clearStatic(ControllerViewImpl.class, "instance");
        clearStatic(PushAgent.class, "instance");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Sets a static field to null by name. A renamed field throws NoSuchFieldException, and a
     * static final field cannot be set this way, so the names in newProcess must track the app's
     * fields.
     */
    static void clearStatic(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /** One of the lists the server was seeded with, to change before the app asks for it. */
    protected List<?> serverList(String name) throws Exception {
        Field data = GameServer.class.getDeclaredField("data");
        data.setAccessible(true);
        Field list = data.getType().getDeclaredField(name);
        list.setAccessible(true);
        // Returns the server's own list object rather than a copy, so changes made through it are
        // what the server answers with next.
        return (List<?>) list.get(data.get(server));
    }

    /** Runs the main looper until the condition holds: answers arrive on okhttp's threads. */
    public static void waitFor(Callable<Boolean> condition) {
        // The deadline is ten seconds. The looper is idled before each check, so main-thread posts
        // from network callbacks run first.
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    // fail throws an AssertionError, which is not an Exception, so it passes the
                    // catch below unwrapped. Exceptions from the condition or from sleep are
                    // wrapped instead.
                    fail("timed out waiting");
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Starts an activity the way the system would: created, visible and focused. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup runs create, start, post-create and resume, and makes the window visible. Window
        // focus is then given separately, and pending posts are run.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controller.windowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * Waits for the app to ask the system for an activity (system screens such as the permission
     * dialog are passed over; Robolectric keeps one list for the whole app) and checks its type.
     */
    public static Intent started(Class<?> type) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent intent;
            // Consumed intents are gone for good, so each call takes the first explicit intent
            // after those already taken. Intents without a component are skipped.
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        // Fails if the first explicit intent names a different activity than expected.
        assertEquals(type.getName(), found[0].getComponent().getClassName());
        return found[0];
    }

    /** Starts the activity of the given type that the screen {@code from} asked for. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // The intent the app sent is passed to the new activity, so its extras reach it unchanged.
        return launch(type, started(type));
    }

    /** Logs the seeded user zhangsan in through the app's login proxy, as the account screen does. */
    public static void login() {
        // The success callback does nothing. Completion is detected by polling the session, and a
        // failure reaches fail through the callback.
        LoginProxy.getInstance(RuntimeEnvironment.getApplication()).loginWithPassword("zhangsan", "123456",
                new ResultCallback<LoginInfo>(new TypeToken<LoginInfo>() {}) {
                    @Override
                    public void onSuccess(int code, String desc, LoginInfo data) {
                    }

                    @Override
                    public void onFailure(int code, Exception e, String msg) {
                        fail(msg);
                    }
                });
        waitFor(() -> UserSession.getInstance().isLoggedIn());
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    public static void click(View view) {
        view.performClick();
        // Idling after the click runs whatever the click posted to the main thread before the test
        // continues.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
