package com.telvolin.start;

import android.app.Activity;

import com.telvolin.server.ReplacementServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Paths;

/**
 * The start command (README): starts the replacement server, points the app's API and WebSocket
 * settings at it and opens the app from its launcher intent, then prints what the screen shows and
 * writes its screenshot to target/start-screen.png. Not a test: surefire runs it only when named
 * with -Dtest=AppStartRun.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartRun {

    @Test
    public void start() throws Exception {
        ReplacementServer server = ReplacementServer.start(Paths.get("stubs/server/seed.json"));
        try {
            AppUser user = new AppUser();
            user.useServer(server);
            user.open();
            // the first screen that shows a text (or what is shown when the time is up)
            Activity shown = user.waitFor(activity -> !AppUser.visibleTexts(activity).isEmpty(), Long.getLong("start.wait", 20000L));

            System.out.println("Screen: " + shown.getClass().getName());
            for (String text : AppUser.visibleTexts(shown)) {
                System.out.println("  " + text);
            }
            File png = new File("target/start-screen.png");
            AppUser.screenshot(shown, png);
            System.out.println("Screenshot: " + png.getAbsolutePath());
        } finally {
            server.shutdown();
        }
    }
}
