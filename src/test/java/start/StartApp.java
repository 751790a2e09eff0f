package start;

import android.app.Activity;
import android.content.Intent;

import backend.LocalBackend;

import com.tellemex.odeon.mobile.activity.LoginActivity;
import com.tellemex.odeon.mobile.activity.StartupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (mvn -B -Pstart test), not a test: starts the local backend, launches the app's launcher
 * activity, lets the app go on by itself and prints what the screen shows; the screen is saved as
 * target/screen.png. With -Dstart.user=... -Dstart.password=... it also signs in on the login screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        LocalBackend backend = AppDriver.start();
        System.out.println("Local backend: " + backend.baseUrl());
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartupActivity.class)
                    .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            Activity activity = AppDriver.launch(intent);
            String user = System.getProperty("start.user");
            if (user != null && activity instanceof LoginActivity) {
                activity = AppDriver.login(activity, user, System.getProperty("start.password", ""));
            }
            System.out.println("Activity: " + (activity == null ? "none (the app finished)" : activity.getClass().getName()));
            if (activity != null) {
                System.out.println("Texts on screen:");
                for (String text : AppDriver.texts(activity)) {
                    System.out.println("  " + text.replace("\n", "\n  "));
                }
                File png = new File("target/screen.png");
                AppDriver.screenshot(activity, png);
                System.out.println("Screenshot: " + png.getPath());
            }
            for (Intent other : AppDriver.opened) {
                System.out.println("Opened outside the app: " + other);
            }
        } finally {
            backend.stop();
        }
    }
}
