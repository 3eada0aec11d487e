package com.telvolin;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;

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
