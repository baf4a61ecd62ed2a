package com.dorrelix.app;

import android.content.Intent;

import com.dorrelix.apistub.ApiServer;
import com.dorrelix.app.mActivities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The app's start command (see README): starts the API stand-in, then MainActivity as the launcher
 * starts it, prints what the first screen shows and writes a screenshot to target/start-screen.png.
 * Not part of the test suite (its name doesn't end in Test); run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        ApiServer server = ApiServer.start(ApiServer.DEFAULT_PORT);
        try {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
            AppTestSupport.settle();
            System.out.println("First screen shows:");
            for (String text : AppTestSupport.visibleTexts(activity.getWindow().getDecorView())) {
                System.out.println("  " + text);
            }
            File png = new File("target/start-screen.png");
            AppTestSupport.screenshot(activity, png);
            System.out.println("Screenshot: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}
