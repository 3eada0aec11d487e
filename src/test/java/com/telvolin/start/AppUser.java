package com.telvolin.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telvolin.R;

import com.telvolin.manager.SettingsManager_;
import com.telvolin.manager.network.ApiManager_;
import com.telvolin.server.ReplacementServer;
import com.telvolin.server.Store;
import com.telvolin.view.home.HomeFragment;
import com.telvolin.view.main.MainActivity_;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.SubscriptionsActivityCompose;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/**
 * Opens the app from its launcher intent and follows the activities that it starts, as a user
 * sees them: each started activity is created, started and resumed in turn, and the screen's
 * views are found, typed into and clicked by their ids.
 */
final class AppUser {

    static final long WAIT = 15_000L;

    private final Application application = ApplicationProvider.getApplicationContext();
    private Activity current;
    private final Deque<Activity> started = new ArrayDeque<>();
    private final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();
    /** The intents that the app hands to other apps (share sheets, ...), in order. */
    final List<Intent> toOtherApps = new ArrayList<>();

    /**
     * Points the app's API and WebSocket settings at the server and rebinds the API client, as the
     * app's own URL dialog does (the Application has built it with the stored URL already).
     */
    void useServer(ReplacementServer server) {
        SettingsManager_ settings = new SettingsManager_(application);
        settings.setApiUrl(server.apiUrl());
        settings.setWebSocketUrl(server.webSocketUrl());
        ApiManager_.getInstance_(application).restartDependencies(null);
    }

    /** A bowler with hand, frequency and equipment set, and the given birth date (or none), who has signed the current agreements. */
    void register(ReplacementServer server, String email, String birthdate) throws IOException {
        register(server, email, birthdate, true);
    }

    void register(ReplacementServer server, String email, String birthdate, boolean signAgreements) throws IOException {
        String json = "{\"email\":\"" + email + "\",\"password\":\"pins-down-3\",\"firstName\":\"Ola\",\"lastName\":\"Dahl\","
                + "\"bowlingHand\":\"right\",\"bowlingFrequency\":2,\"bowlingEquipment\":1,\"sex\":\"male\""
                + (birthdate == null ? "" : ",\"birthdate\":\"" + birthdate + "\"") + "}";
        String session;
        try (Response signUp = call(new Request.Builder().url(server.apiUrl() + "v1/users")
                .post(RequestBody.create(json, MediaType.get("application/json"))))) {
            session = String.join("; ", signUp.headers("Set-Cookie").stream().map(cookie -> cookie.split(";")[0]).toArray(String[]::new));
        }
        if (!signAgreements) return;
        for (String folder : new String[]{"app-tos", "privacy-policy"}) {
            try (Response latest = call(new Request.Builder().url(server.apiUrl() + "documents/" + folder + "/latest.txt"))) {
                call(new Request.Builder().url(server.apiUrl() + "v1/agreements/" + latest.body().string()).header("Cookie", session)
                        .post(RequestBody.create("", MediaType.get("application/json")))).close();
            }
        }
    }

    /** A bowler of the server, signed in apart from the app, sends a request; returns the answer. */
    static String asBowler(ReplacementServer server, String email, String password, String method, String path, String json) throws IOException {
        MediaType type = MediaType.get("application/json");
        String session;
        try (Response login = call(new Request.Builder().url(server.apiUrl() + "v1/users/login")
                .post(RequestBody.create("{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}", type)))) {
            session = String.join("; ", login.headers("Set-Cookie").stream().map(cookie -> cookie.split(";")[0]).toArray(String[]::new));
        }
        try (Response response = call(new Request.Builder().url(server.apiUrl() + path).header("Cookie", session)
                .method(method, json == null ? null : RequestBody.create(json, type)))) {
            return response.body().string();
        }
    }

    private static Response call(Request.Builder request) throws IOException {
        Response response = new OkHttpClient().newCall(request.build()).execute();
        if (!response.isSuccessful()) throw new IOException(response.request().url() + " refused: " + response.code());
        return response;
    }

    /**
     * Puts the stored bowler on a paid plan with the given features: test code alone, as the
     * replacement server sells no plan.
     */
    @SuppressWarnings("unchecked")
    static void subscribe(ReplacementServer server, String email, String type, String... features) throws IOException {
        try {
            Field users = Store.class.getDeclaredField("users");
            users.setAccessible(true);
            for (JsonObject bowler : ((Map<Integer, JsonObject>) users.get(server.store())).values()) {
                if (bowler.get("email").getAsString().equalsIgnoreCase(email)) {
                    bowler.addProperty("subscriptionType", type);
                    JsonArray active = new JsonArray();
                    for (String feature : features) active.add(feature);
                    bowler.add("activeFeatures", active);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IOException(e);
        }
    }

    /** The server's stored record of a bowler, which a test may change before the app reads it. */
    @SuppressWarnings("unchecked")
    static JsonObject storedUser(ReplacementServer server, String email) {
        try {
            Field users = Store.class.getDeclaredField("users");
            users.setAccessible(true);
            for (JsonObject bowler : ((Map<Integer, JsonObject>) users.get(server.store())).values()) {
                if (bowler.get("email").getAsString().equalsIgnoreCase(email)) return bowler;
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Launcher, welcome button, testimonials (their time runs out), sign in with email. */
    void signIn(String email, String password) {
        open();
        waitForShown("lets_get_started_button", WAIT);
        click("lets_get_started_button");
        waitForShown("sign_in_container", 60_000L);
        click("sign_in_container");
        waitForShown("email", WAIT);
        click("email");
        type("email", email);
        type("password", password);
        click("continue_button");
    }

    /**
     * A new bowler signs in and lands on the home tab of MainActivity_, closing what opens over it
     * as a user does: the import gate (skip) and the plans offered to a free bowler (back arrow).
     */
    Activity signInToHome(ReplacementServer server) throws IOException {
        register(server, "ola@bowlers.test", "1990-05-17");
        return signInToHome();
    }

    /** The same for the bowler registered already. */
    Activity signInToHome() {
        signIn("ola@bowlers.test", "pins-down-3");
        return closePopUpsUntil(activity -> activity instanceof MainActivity_ && shownTab(activity) instanceof HomeFragment);
    }

    /** Closes the import gate (skip) and the plans offered to a free bowler (back arrow) until the screen shows and stays. */
    Activity closePopUpsUntil(Predicate<Activity> screen) {
        long end = System.currentTimeMillis() + 3 * WAIT;
        while (true) {
            Activity shown = waitFor(activity -> isShown(activity, "skip") || activity instanceof SubscriptionsActivityCompose
                    || screen.test(activity), WAIT);
            if (screen.test(shown) || System.currentTimeMillis() > end) {
                if (waitFor(activity -> activity != shown, 3000) == shown || System.currentTimeMillis() > end) return shown;
            } else if (isShown(shown, "skip")) {
                click("skip");
            } else if (shown instanceof SubscriptionsActivityCompose) {
                click("backArrowImageView");
            }
        }
    }

    /** The fragment that MainActivity shows in its container. */
    static Fragment shownTab(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    Activity open() {
        // This host has no Google Play services: Robolectric would bind the ad-id service anyway
        // and Facebook's deferred app link lookup would wait forever for its binder.
        shadowOf(application).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        Intent launcher = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        current = start(launcher);
        return current;
    }

    /**
     * Runs the main looper (its clock moving on by the given step each round) and follows the
     * started activities until the condition holds on the current screen or the time is up; the
     * app's own threads and the replacement server run meanwhile.
     */
    Activity waitFor(Predicate<Activity> condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent next = shadowOf(application).getNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                // A link goes to the screen whose intent filter takes it; one that none takes goes to
                // another app (a share sheet, a browser, which this host lacks).
                next.setComponent(next.resolveActivity(application.getPackageManager()));
                if (next.getComponent() == null) {
                    toOtherApps.add(next);
                    continue;
                }
            }
            if (next != null && isSingleTopOver(current, next)) {
                controllers.get(current).newIntent(next);
                continue;
            }
            if (next != null) {
                current = start(next);
                continue;
            }
            // A finished screen shows the one that started it again, which gets its result if it asked for one.
            while (current.isFinishing() && !started.isEmpty()) {
                Activity finished = current;
                current = started.pop();
                try {
                    shadowOf(current).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
                } catch (NullPointerException e) {
                    if (!String.valueOf(e.getMessage()).startsWith("No intent matches")) throw e; // else started without asking for a result
                }
            }
            if (condition.test(current) || System.currentTimeMillis() > end) return current;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return current;
            }
        }
    }

    /** The user leaves the app (the home key) and comes back to the screen shown. */
    void leaveAndReturn() {
        controllers.get(current).pause().stop().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    Activity waitForShown(String idName, long timeoutMillis) {
        return waitFor(activity -> isShown(activity, idName), timeoutMillis);
    }

    static boolean isShown(Activity activity, String idName) {
        View view = find(activity, idName);
        return view != null && view.isShown();
    }

    void click(String idName) {
        view(idName).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A small red picture in the app's files, as the gallery hands it on. */
    static File photo() throws IOException {
        File file = new File(ApplicationProvider.getApplicationContext().getFilesDir(), "lane.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(android.graphics.Color.rgb(200, 40, 40));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Whether the image view shows the red of {@link #photo()} (JPEG and scaling keep it near). */
    static boolean isRed(View view) {
        if (!(view instanceof android.widget.ImageView) || !(((android.widget.ImageView) view).getDrawable() instanceof android.graphics.drawable.BitmapDrawable)) return false;
        Bitmap shown = ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) view).getDrawable()).getBitmap();
        int pixel = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        return android.graphics.Color.red(pixel) > 150 && android.graphics.Color.green(pixel) < 100;
    }

    /** Picks the image file in the gallery that the screen has opened for a result. */
    void choosePhoto(File image) {
        Intent gallery = shadowOf(application).getNextStartedActivity();
        shadowOf(current).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(image)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The back button. */
    void back() {
        current.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the shown view with that text, or the first clickable view around it. */
    void clickText(String text) {
        View view = withText(current.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("No text " + text + " on " + current.getClass().getSimpleName());
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View withText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    void type(String idName, String text) {
        ((TextView) view(idName)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    View view(String idName) {
        View view = find(current, idName);
        if (view == null) throw new AssertionError("No view " + idName + " on " + current.getClass().getSimpleName());
        return view;
    }

    private static View find(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        return id == 0 ? null : activity.findViewById(id);
    }

    private Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if (current != null) started.push(current);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            controllers.put(controller.get(), controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A "singleTop" screen started again while it is in front gets the intent instead of a new copy. */
    private boolean isSingleTopOver(Activity shown, Intent next) {
        try {
            return shown != null && !shown.isFinishing() && next.getComponent() != null
                    && next.getComponent().getClassName().equals(shown.getClass().getName())
                    && application.getPackageManager().getActivityInfo(next.getComponent(), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TOP;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The texts of the shown text views, in screen order. */
    static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /** The texts and descriptions of the shown Compose screens (their merged semantics nodes), in screen order. */
    static List<String> composeTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : composeNodes(activity)) {
            texts.addAll(textsOf(node.getConfig()));
        }
        return texts;
    }

    /** Taps (touches down and up) the middle of the Compose element that shows the text. */
    void tapComposeText(String text) {
        recompose();
        for (SemanticsNode node : composeNodes(current)) {
            if (textsOf(node.getConfig()).contains(text)) {
                androidx.compose.ui.geometry.Rect bounds = node.getBoundsInWindow();
                float x = (bounds.getLeft() + bounds.getRight()) / 2;
                float y = (bounds.getTop() + bounds.getBottom()) / 2;
                long now = SystemClock.uptimeMillis();
                View window = current.getWindow().getDecorView();
                window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
                recompose();
                return;
            }
        }
        throw new AssertionError("Nothing to tap at " + text + " on " + current.getClass().getSimpleName() + ": " + composeTexts(current));
    }

    /** Types the text into the shown Compose text field. */
    @SuppressWarnings("unchecked")
    void typeCompose(String text) {
        recompose();
        for (SemanticsNode node : composeNodes(current)) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                ((AccessibilityAction<Function1<AnnotatedString, Boolean>>) node.getConfig().get(SemanticsActions.INSTANCE.getSetText()))
                        .getAction().invoke(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
                recompose();
                return;
            }
        }
        throw new AssertionError("No text field on " + current.getClass().getSimpleName());
    }

    /** Lets the main looper's clock run on a few frames, so that Compose recomposes. */
    private static void recompose() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static List<String> textsOf(SemanticsConfiguration config) {
        List<String> texts = new ArrayList<>();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : config.get(SemanticsProperties.INSTANCE.getText())) texts.add(text.getText());
        }
        if (config.contains(SemanticsProperties.INSTANCE.getContentDescription())) {
            texts.addAll(config.get(SemanticsProperties.INSTANCE.getContentDescription()));
        }
        return texts;
    }

    private static List<SemanticsNode> composeNodes(Activity activity) {
        List<SemanticsNode> nodes = new ArrayList<>();
        collectCompose(activity.getWindow().getDecorView(), nodes);
        return nodes;
    }

    private static void collectCompose(View view, List<SemanticsNode> nodes) {
        if (!view.isShown()) return;
        if (view instanceof ViewRootForTest) {
            // As Compose's own test rule does: lay out what the last recomposition changed.
            ((ViewRootForTest) view).measureAndLayoutForTest();
            collectNodes(((ViewRootForTest) view).getSemanticsOwner().getRootSemanticsNode(), nodes);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectCompose(((ViewGroup) view).getChildAt(i), nodes);
        }
    }

    private static void collectNodes(SemanticsNode node, List<SemanticsNode> nodes) {
        nodes.add(node);
        for (SemanticsNode child : node.getChildren()) collectNodes(child, nodes);
    }

    static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
