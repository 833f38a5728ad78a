/*
 * Gives each app test a fresh app state and its own backend. Before each test it clears or
 * replaces private singleton state by reflection, starts BackendServer on a free port, publishes
 * that address as a system property and rebuilds the API service; after the test it stops the
 * server. The static helpers drive the app as a user would: start and startNext open activities,
 * waitUntil pumps the main looper while background requests finish, and texts, find and
 * pullToRefresh read or poke the view tree, skipping views that are not visible.
 */
package com.drararo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drararo.data.model.request.LoginRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.Store;
import io.reactivex.rxjava3.subjects.PublishSubject;
import unnamed.Api;
import unnamed.ApiServiceHolder;
import unnamed.AppManager;
import unnamed.AppPreferences;
import unnamed.RxBus;

/**
 * Runs the app (AppApplication from the manifest) against the stand-in backend started in-process
 * on a free port for each test, with the app's settings pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected BackendServer server;
    /**
     * The server's own data, which tests seed before starting screens and inspect after actions.
     */
    protected Store store;

    @Before
    public void startBackend() throws Exception {
        // App-wide singletons outlive a test in Robolectric's sandbox; the app gets fresh ones.
        field(AppPreferences.class, "instance").set(null, null);
        // A new serialized subject drops every subscriber left from a previous test's activities.
        field(RxBus.class, "bus").set(RxBus.getDefault(), PublishSubject.create().toSerialized());
        ((Map<?, ?>) field(RxBus.class, "stickyEvents").get(RxBus.getDefault())).clear();
        ((List<?>) field(AppManager.class, "activityStack").get(AppManager.getAppManager())).clear();
        field(ApiServiceHolder.class, "refusedToken").set(ApiServiceHolder.getInstance(), "");
        // Port 0 lets the server pick a free port, which port() then reports.
        server = BackendServer.start(0);
        store = server.store;
        System.setProperty("drararo.api", "http://127.0.0.1:" + server.port() + "/");
        // The address property is set first, so the service rebuilt here is created after this
        // test's address is in place.
        ApiServiceHolder.getInstance().initApiService();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /**
     * Opens a private field; a renamed field throws NoSuchFieldException and fails the setup.
     */
    private static Field field(Class<?> c, String name) throws NoSuchFieldException {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** Signs in as the app does after WeChat answers: the server's login result is stored. */
    protected void login(String wechatCode) {
        LoginRequest request = new LoginRequest();
        request.app = 1;
        request.wechatCode = wechatCode;
        AppPreferences.getInstance().setLoginUser(Api.http().login(request).blockingFirst().getData());
    }

    /** Lets the main looper and the app's background requests run until done holds. */
    protected static void waitUntil(BooleanSupplier done) {
        // The deadline is ten seconds of real time, since the awaited work runs on real threads.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Each pass runs whatever the background work has posted to the main thread so far,
            // then checks the condition, so a condition already true returns without sleeping.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Pulls the list's refresh layout down as a user does: the spinner shows and its listener runs. */
    protected static SwipeRefreshLayout pullToRefresh(View list) throws ReflectiveOperationException {
        // The list's direct parent must be the SwipeRefreshLayout, otherwise the cast fails.
        SwipeRefreshLayout layout = (SwipeRefreshLayout) list.getParent();
        // setRefreshing only shows the spinner and does not call the listener, so the listener is
        // read from its private field and called directly.
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) field(SwipeRefreshLayout.class, "mListener").get(layout)).onRefresh();
        return layout;
    }

    protected static <A extends Activity> A start(Class<A> c, Intent intent) {
        // setup takes the activity through create, start, resume and becoming visible before it is
        // returned.
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    protected static <A extends Activity> A start(Class<A> c) {
        return start(c, new Intent(RuntimeEnvironment.getApplication(), c));
    }

    /** Opens the activity the app asked for last, as Android would. */
    @SuppressWarnings("unchecked")
    protected static Activity startNext() {
        // getNextStartedActivity removes the intent from the queue; with none queued the intent is
        // null and the call below throws.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            return start((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static String toast() {
        // valueOf turns "no toast yet" into the text "null", so comparisons fail instead of
        // throwing.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** The text of every shown TextView under view, one per line. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // A hidden or gone view stops the walk, so none of its children are read either.
        if (view.getVisibility() != View.VISIBLE) return "";
        // Children are read depth first in layout order, so the output lists texts top to bottom
        // as laid out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** The shown TextView under root whose text is text, or null. */
    protected static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        // The whole text must match exactly; partial matches are not found.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    protected static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}
