package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.tellemex.odeon.mobile.R;

import backend.LocalBackend;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

/**
 * Drives the app under Robolectric as a user's device would: activities the app starts are launched, the main
 * looper runs (its clock moving with the wall clock) while the request queue's workers answer, until nothing moves.
 */
public final class AppDriver {
    /** The app's activities, oldest first; the last one is on top and resumed. */
    public static final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
    /** Intents that no activity of the app handles (browser, share chooser). */
    public static final List<Intent> opened = new ArrayList<>();
    static Application app;
    static ActivityController<? extends Activity> resumed;

    /** Starts the local backend on a free port and points the app's request queue at it. */
    public static LocalBackend start() {
        LocalBackend backend = LocalBackend.start(0, "stubs/backend/catalogue.json");
        System.setProperty("odeon.backend", backend.baseUrl());
        return backend;
    }

    /** The local backend of one test: started before it, with the app pointed at it, and stopped after it. */
    public static final class Backend extends ExternalResource {
        public LocalBackend server;

        @Override
        protected void before() {
            server = start();
        }

        @Override
        protected void after() {
            server.stop();
            System.clearProperty("odeon.backend");
        }

        /** Starts the backend anew on a copy of the catalogue that edit changes, with the app pointed at it. */
        public void restart(UnaryOperator<String> edit) throws IOException {
            server.stop();
            Path catalogue = Files.createTempFile("catalogue", ".json");
            Files.writeString(catalogue, edit.apply(Files.readString(Path.of("stubs/backend/catalogue.json"))));
            server = LocalBackend.start(0, catalogue.toString());
            System.setProperty("odeon.backend", server.baseUrl());
            Files.delete(catalogue);
        }
    }

    /** The shown TextView under v whose text is text, or null. */
    public static View find(View v, String text) {
        if (v.isShown() && v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = firstSeen(v); v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static Activity launch(Class<? extends Activity> cls) {
        return launch(new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** Starts an activity of the app as the system would, on top of the current one; then settles. */
    public static Activity launch(Intent intent) {
        follow(intent);
        return settle();
    }

    /** Signs in on the login screen with this e-mail and password; then settles. */
    public static Activity login(Activity login, String email, String password) {
        ((EditText) login.findViewById(R.id.usuario)).setText(email);
        ((EditText) login.findViewById(R.id.contrasena)).setText(password);
        login.findViewById(R.id.loginButton).performClick();
        return settle();
    }

    public static Activity current() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1).get();
    }

    /** Runs the app until no activity starts, the main looper is idle and no request is in flight for 1 s (20 s at most). */
    public static Activity settle() {
        fresh();
        Looper main = Looper.getMainLooper();
        long now = System.currentTimeMillis(), end = now + 20000, quiet = now;
        while (now < end && now - quiet < 1000) {
            boolean busy = !shadowOf(main).isIdle() || networkBusy();
            shadowOf(main).idleFor(Duration.ofMillis(50));
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                busy |= follow(next);
            }
            busy |= closeFinished();
            if (busy) {
                quiet = System.currentTimeMillis();
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                break;
            }
            now = System.currentTimeMillis();
        }
        return current();
    }

    // Each test has a new application; what the last one left is dropped.
    static void fresh() {
        if (app != RuntimeEnvironment.getApplication()) {
            app = RuntimeEnvironment.getApplication();
            activities.clear();
            opened.clear();
            resumed = null;
        }
    }

    static boolean networkBusy() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().startsWith("volley-network") && t.getState() == Thread.State.RUNNABLE) {
                return true;
            }
        }
        return false;
    }

    // An app activity is created on top (CLEAR_TOP first closes those above an earlier one of its class, which with
    // SINGLE_TOP gets the intent instead); any other intent is only recorded.
    static boolean follow(Intent intent) {
        fresh();
        ComponentName cn = intent.resolveActivity(app.getPackageManager());
        if (cn == null || !cn.getPackageName().equals(app.getPackageName())) {
            opened.add(intent);
            return false;
        }
        // CLEAR_TASK (with NEW_TASK) closes every activity of the app before the new one starts.
        while ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && !activities.isEmpty()) {
            resumed = null;
            activities.remove(activities.size() - 1).close();
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = activities.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> found = activities.get(i);
                if (found.get().getClass().getName().equals(cn.getClassName())) {
                    while (activities.size() > i + 1) {
                        activities.remove(activities.size() - 1).close();
                    }
                    if ((intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                        found.newIntent(intent);
                        if (found != resumed) {
                            resumed = found.restart().resume();
                        }
                        return true;
                    }
                    activities.remove(i).close();
                    resumed = found == resumed ? null : resumed;
                    break;
                }
            }
        }
        if (resumed != null && activities.contains(resumed)) {
            resumed.pause().stop();
        }
        try {
            resumed = Robolectric.buildActivity(Class.forName(cn.getClassName()).asSubclass(Activity.class), intent).setup();
            activities.add(resumed);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    // Finished activities are destroyed; the one left on top is resumed.
    static boolean closeFinished() {
        boolean closed = false;
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).get().isFinishing()) {
                resumed = activities.get(i) == resumed ? null : resumed;
                activities.remove(i).close();
                closed = true;
            }
        }
        if (resumed == null && !activities.isEmpty()) {
            resumed = activities.get(activities.size() - 1).restart().resume();
        }
        return closed;
    }

    /** The shown dialogs of this activity. */
    public static List<Dialog> dialogs(Activity activity) {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && (d.getOwnerActivity() == null || d.getOwnerActivity() == activity)) {
                shown.add(d);
            }
        }
        return shown;
    }

    /** Every text shown on screen: the activity's visible text views (an empty field shows its hint), then its dialogs'. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        for (Dialog d : dialogs(activity)) {
            collect(d.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText().length() > 0 ? tv.getText() : tv.getHint();
            if (text != null && text.length() > 0) {
                texts.add(tv.getTransformationMethod() instanceof PasswordTransformationMethod && text == tv.getText()
                        ? "•".repeat(text.length()) : text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = firstSeen(view); i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    // The first child a user sees: those beneath a later child whose background covers the whole group are hidden.
    static int firstSeen(View view) {
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : 0; i > 0; i--) {
            View c = ((ViewGroup) view).getChildAt(i);
            if (c.isShown() && c.getBackground() != null && c.getLeft() <= 0 && c.getTop() <= 0
                    && c.getRight() >= view.getWidth() && c.getBottom() >= view.getHeight()) {
                return i;
            }
        }
        return 0;
    }

    /** Draws the activity's window, with its dialogs centred on top, into a PNG (needs @GraphicsMode(NATIVE)). */
    public static void screenshot(Activity activity, File file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (Dialog d : dialogs(activity)) {
            View v = d.getWindow().getDecorView();
            canvas.save();
            canvas.translate((bitmap.getWidth() - v.getWidth()) / 2f, (bitmap.getHeight() - v.getHeight()) / 2f);
            v.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
