package com.telvolin;

import android.view.Choreographer;

import androidx.compose.ui.platform.AndroidUiDispatcher;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.util.Map;

/**
 * Robolectric gives each test a new Application but keeps the classes, so the app's process-wide
 * singletons (the generated X_.instance_) would carry the last test's context and state. Tests that
 * start the app's managers call reset() first, as a new process would start.
 */
public final class FreshProcess {

    private FreshProcess() {
    }

    public static void reset() throws URISyntaxException {
        File root = new File(FreshProcess.class.getResource("/com/telvolin/R.class").toURI()).getParentFile().getParentFile().getParentFile();
        reset(root, new File(root, "com/telvolin"));
        // ApiManager hands Picasso its client once per process.
        clear("com.squareup.picasso.Picasso", "singleton");
        // The main screen's pop-ups (pro plans, trial end, import) are offered once a process.
        for (Field flag : com.telvolin.view.main.MainViewModel.class.getDeclaredFields()) {
            if (flag.getType() == boolean.class && Modifier.isStatic(flag.getModifiers()) && !Modifier.isFinal(flag.getModifiers())) {
                try {
                    flag.setAccessible(true);
                    flag.setBoolean(null, false);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        // The last test's screens stay subscribed to the default bus (a PlayOptionsFragment would
        // answer the next test's events with the old context).
        clear("org.greenrobot.eventbus.EventBus", "defaultInstance");
        // FileProvider keeps the roots (the last test's files directory) that it worked out once.
        try {
            Field roots = Class.forName("androidx.core.content.FileProvider").getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException ignored) {
            // no FileProvider cache in this version
        }
        // Branch keeps its session, request queue and activity callbacks (on the last test's
        // Application): a link opened in the next test would wait for that old session's answer.
        try {
            Method shutDown = Class.forName("io.branch.referral.Branch", false, FreshProcess.class.getClassLoader()).getDeclaredMethod("shutDown");
            shutDown.setAccessible(true);
            shutDown.invoke(null);
        } catch (ReflectiveOperationException ignored) {
            // no Branch in this build
        }
        // Glide keeps the last test's images in memory under their addresses (the next test's users get the same ids).
        com.bumptech.glide.Glide.tearDown();
        // The Live page keeps each center's lane and player filters in a process-wide map.
        try {
            Field filters = Class.forName("com.telvolin.view.scoring.details.new_live.customize.LiveScoringFilterHolder")
                    .getDeclaredField("filterInfoPerCenter");
            filters.setAccessible(true);
            ((Map<?, ?>) filters.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Compose's process-wide main dispatcher keeps the first test's choreographer and its flags of
     * a post or frame pending; Robolectric gives each test a new choreographer and drops the last
     * test's queue, so the dispatcher is joined to this test's (else coroutines and frames on it
     * would wait for ever).
     */
    public static void joinCompose() throws ReflectiveOperationException {
        AndroidUiDispatcher dispatcher = (AndroidUiDispatcher) AndroidUiDispatcher.Companion.getMain().get(kotlin.coroutines.ContinuationInterceptor.Key);
        set(dispatcher, "choreographer", Choreographer.getInstance());
        set(dispatcher.getFrameClock(), "choreographer", Choreographer.getInstance());
        set(dispatcher, "handler", android.os.Handler.createAsync(android.os.Looper.getMainLooper()));
        set(dispatcher, "scheduledTrampolineDispatch", false);
        set(dispatcher, "scheduledFrameDispatch", false);
    }

    private static void set(Object owner, String name, Object value) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, value);
    }

    private static void reset(File root, File dir) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            String name = file.getName();
            if (file.isDirectory()) {
                reset(root, file);
            } else if (name.endsWith("_.class") || name.endsWith("_$DependenciesProvider_.class")) {
                String path = root.toURI().relativize(file.toURI()).getPath();
                clear(path.substring(0, path.length() - ".class".length()).replace('/', '.'), "instance_");
            }
        }
    }

    private static void clear(String className, String fieldName) {
        try {
            Field field = Class.forName(className, false, FreshProcess.class.getClassLoader()).getDeclaredField(fieldName);
            if (Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException | LinkageError ignored) {
            // no singleton in this class
        }
    }
}
