package com.telvolin.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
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
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvolin.FreshProcess;
import com.google.gson.JsonParser;
import com.telvolin.R;

import com.telvolin.manager.SettingsManager_;
import com.telvolin.manager.network.ApiManager_;
import com.telvolin.server.ReplacementServer;
import com.telvolin.server.Store;
import com.telvolin.view.home.HomeFragment;
import com.telvolin.view.main.MainActivity_;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.SubscriptionsActivityCompose;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowServiceManager;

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

import kotlin.jvm.functions.Function0;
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
     * Points the app's API, league API and WebSocket settings at the server and rebinds the API
     * clients, as the app's own URL dialog does (the Application has built them with the stored URLs already).
     */
    void useServer(ReplacementServer server) {
        try {
            FreshProcess.joinCompose();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        SettingsManager_ settings = new SettingsManager_(application);
        settings.setApiUrl(server.apiUrl());
        settings.setWebSocketUrl(server.webSocketUrl());
        application.getSharedPreferences("AppSettings", 0).edit().putString("league_api_url", server.apiUrl()).commit();
        ApiManager_.getInstance_(application).restartDependencies(null);
        // The phone's network: the JVM's HTTP proxy is the server, which answers the connectivity
        // check for outside hosts (the server's own address is not proxied: http.nonProxyHosts).
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(HttpUrl.get(server.apiUrl()).port()));
    }

    /** A bowler with hand, frequency and equipment set, and the given birth date (or none), who has signed the current agreements. */
    void register(ReplacementServer server, String email, String birthdate) throws IOException {
        register(server, email, birthdate, true);
    }

    void register(ReplacementServer server, String email, String birthdate, boolean signAgreements) throws IOException {
        String json = "{\"email\":\"" + email + "\",\"password\":\"pins-down-3\",\"firstName\":\"Ola\",\"lastName\":\"Dahl\","
                + "\"bowlingHand\":\"right\",\"bowlingFrequency\":2,\"bowlingEquipment\":1,\"sex\":\"male\""
                + (birthdate == null ? "" : ",\"birthdate\":\"" + birthdate + "\"") + "}";
        try (Response signUp = call(new Request.Builder().url(server.apiUrl() + "v1/users")
                .post(RequestBody.create(json, MediaType.get("application/json"))))) {
            if (signAgreements) signAgreements(server, signUp);
        }
    }

    /** A stored bowler has signed the current agreements (on another device, say). */
    static void signAgreements(ReplacementServer server, String email, String password) throws IOException {
        try (Response signIn = call(new Request.Builder().url(server.apiUrl() + "v1/users/login").post(RequestBody.create(
                "{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}", MediaType.get("application/json"))))) {
            signAgreements(server, signIn);
        }
    }

    private static void signAgreements(ReplacementServer server, Response signIn) throws IOException {
        String session = String.join("; ", signIn.headers("Set-Cookie").stream().map(cookie -> cookie.split(";")[0]).toArray(String[]::new));
        for (String folder : new String[]{"app-tos", "privacy-policy"}) {
            try (Response latest = call(new Request.Builder().url(server.apiUrl() + "documents/" + folder + "/latest.txt"))) {
                call(new Request.Builder().url(server.apiUrl() + "v1/agreements/" + latest.body().string()).header("Cookie", session)
                        .post(RequestBody.create("", MediaType.get("application/json")))).close();
            }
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

    /** Another client, signed in as the seeded bowler (email, password), calls the API; returns the answer. */
    static JsonElement api(ReplacementServer server, String email, String password, String method, String path, String json) throws IOException {
        String cookie;
        try (Response login = call(new Request.Builder().url(server.apiUrl() + "v1/users/login")
                .post(RequestBody.create("{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}", MediaType.get("application/json"))))) {
            cookie = String.join("; ", login.headers("Set-Cookie"));
        }
        try (Response response = call(new Request.Builder().url(server.apiUrl() + path).header("Cookie", cookie)
                .method(method, json == null ? null : RequestBody.create(json, MediaType.get("application/json"))))) {
            String body = response.body().string();
            return body.isEmpty() ? null : JsonParser.parseString(body);
        }
    }

    /** The same, as text. */
    static String asBowler(ReplacementServer server, String email, String password, String method, String path, String json) throws IOException {
        return String.valueOf(api(server, email, password, method, path, json));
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
     * Given features, the bowler is on the pro plan with them before signing in (see subscribe).
     */
    Activity signInToHome(ReplacementServer server, String... paidFeatures) throws IOException {
        register(server, "ola@bowlers.test", "1990-05-17");
        if (paidFeatures.length > 0) subscribe(server, "ola@bowlers.test", "pro", paidFeatures);
        return signInToHome();
    }

    /** The same for the bowler registered already. */
    Activity signInToHome() {
        return signInToHome("ola@bowlers.test", "pins-down-3");
    }

    Activity signInToHome(String email, String password) {
        signIn(email, password);
        return toHome();
    }

    /** Once signed in: the home tab of MainActivity_, past what opens over it. */
    Activity toHome() {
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
        return open(application.getPackageManager().getLaunchIntentForPackage(application.getPackageName()));
    }

    /** Opens a link (a mailed one, say) with the screen that the manifest's intent filters give it. */
    Activity openLink(String url) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(application.getPackageName());
        ActivityInfo target = application.getPackageManager().resolveActivity(link, 0).activityInfo;
        return open(link.setClassName(target.packageName, target.name));
    }

    /** Opens the screen of this intent (the launcher's, say, with a tapped push's data). */
    Activity open(Intent intent) {
        // This host has no Google Play services: Robolectric would bind the ad-id service anyway
        // and Facebook's deferred app link lookup would wait forever for its binder. Nor has it a
        // credential service, whose stand-in in Robolectric would never answer a sign-in.
        shadowOf(application).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false);
        current = start(intent, false);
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
            // Robolectric hands the started screens over newest first; they open in the order started.
            Deque<ShadowActivity.IntentForResult> next = new ArrayDeque<>();
            for (ShadowActivity.IntentForResult intent; (intent = shadowOf(application).getNextStartedActivityForResult()) != null; ) {
                next.push(intent);
            }
            for (ShadowActivity.IntentForResult intent : next) {
                if (intent.intent.getComponent() == null) {
                    // A link goes to the screen whose intent filter takes it.
                    intent.intent.setComponent(intent.intent.resolveActivity(application.getPackageManager()));
                }
                if (intent.intent.getComponent() == null) {
                    // Another app's screen (the system settings, a share sheet, a browser, say): the user comes back from it.
                    toOtherApps.add(intent.intent);
                    controllers.get(current).pause().resume();
                } else if (isSingleTopOver(current, intent.intent)) {
                    controllers.get(current).newIntent(intent.intent);
                } else {
                    current = start(intent.intent, intent.requestCode >= 0);
                }
            }
            if (!next.isEmpty()) continue;
            // A finished screen shows the one that started it again, with its result if it was asked for one, and resumes it as a device does.
            boolean back = false;
            while (current.isFinishing() && !started.isEmpty()) {
                Activity finished = current;
                current = started.pop();
                back = true;
                if (finished.getCallingActivity() != null) {
                    shadowOf(current).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
                }
            }
            if (back && !current.isFinishing()) controllers.get(current).resume();
            if (condition.test(current) || System.currentTimeMillis() > end) return current;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return current;
            }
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

    void type(String idName, String text) {
        ((TextView) view(idName)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the shown text view with this text, or the nearest clickable view that holds it (a list row). */
    void clickText(String text) {
        textView(text, false).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Long-clicks the nearest long-clickable view that holds the shown text (a list row). */
    void longClickText(String text) {
        textView(text, true).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View textView(String text, boolean longClick) {
        View view = null;
        for (View window : windows(current)) view = view != null ? view : findText(window, text);
        if (view == null) throw new AssertionError("No text " + text + " on " + current.getClass().getSimpleName() + ": " + visibleTexts(current));
        while (!(longClick ? view.isLongClickable() : view.isClickable()) && view.getParent() instanceof View) view = (View) view.getParent();
        return view;
    }

    private static View findText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    View view(String idName) {
        View view = find(current, idName);
        if (view == null) throw new AssertionError("No view " + idName + " on " + current.getClass().getSimpleName());
        return view;
    }

    private static View find(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        for (View window : windows(activity)) {
            View view = id == 0 ? null : window.findViewById(id);
            if (view != null) return view;
        }
        return null;
    }

    /** The screen's windows: the shown dialogs (bottom sheets), latest first, then the activity's. */
    private static List<View> windows(Activity activity) {
        List<View> windows = new ArrayList<>();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) windows.add(dialogs.get(i).getWindow().getDecorView());
        }
        windows.add(activity.getWindow().getDecorView());
        return windows;
    }

    private Activity start(Intent intent, boolean forResult) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            if (forResult) shadowOf(controller.get()).setCallingActivity(current.getComponentName());
            if (current != null) {
                // The screen below pauses under the new one (and is resumed when it comes back).
                controllers.get(current).pause();
                started.push(current);
            }
            controllers.put(controller.get(), controller);
            return controller.setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts of the shown text views, in screen order. */
    static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        List<View> windows = windows(activity);
        for (int i = windows.size() - 1; i >= 0; i--) collect(windows.get(i), texts);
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

    /** Taps the Compose element that shows the text: its click action, else a touch down and up at its middle. */
    @SuppressWarnings("unchecked")
    void tapComposeText(String text) {
        recompose();
        for (SemanticsNode node : composeNodes(current)) {
            if (!textsOf(node.getConfig()).contains(text)) continue;
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                ((AccessibilityAction<Function0<Boolean>>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
            } else {
                touch(node);
            }
            recompose();
            return;
        }
        throw new AssertionError("Nothing to tap at " + text + " on " + current.getClass().getSimpleName() + ": " + composeTexts(current));
    }

    /** Touches (down and up) the middle of the screen's Compose element that shows the text, as a finger does (it also moves the focus). */
    void touchComposeText(String text) {
        recompose();
        for (SemanticsNode node : composeNodes(current)) {
            if (!textsOf(node.getConfig()).contains(text)) continue;
            touch(node);
            recompose();
            return;
        }
        throw new AssertionError("Nothing to tap at " + text + " on " + current.getClass().getSimpleName() + ": " + composeTexts(current));
    }

    private void touch(SemanticsNode node) {
        androidx.compose.ui.geometry.Rect bounds = node.getBoundsInWindow();
        float x = (bounds.getLeft() + bounds.getRight()) / 2;
        float y = (bounds.getTop() + bounds.getBottom()) / 2;
        long now = SystemClock.uptimeMillis();
        View window = current.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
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

    /** Taps the Compose element that a user can tap and that shows no words (an image, as a banner). */
    @SuppressWarnings("unchecked")
    void tapComposeImage() {
        recompose();
        for (SemanticsNode node : composeNodes(current)) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && textsOf(node.getConfig()).isEmpty()) {
                ((AccessibilityAction<Function0<Boolean>>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
                recompose();
                return;
            }
        }
        throw new AssertionError("No image to tap on " + current.getClass().getSimpleName());
    }

    /** Lets the main looper's clock run on a few frames, so that Compose recomposes. */
    private static void recompose() {
        // Sends the state changes made outside composition (as Compose's global snapshot manager would).
        androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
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
        for (View sheet : windowsOver(activity)) collectCompose(sheet, nodes);
        return nodes;
    }

    /** The windows that the screen opened over itself (sheets, dialogs): their views' context is the screen's. */
    @SuppressWarnings("unchecked")
    private static List<View> windowsOver(Activity activity) {
        try {
            Class<?> type = Class.forName("android.view.WindowManagerGlobal");
            Field views = type.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> over = new ArrayList<>();
            for (View root : new ArrayList<>((List<View>) views.get(type.getMethod("getInstance").invoke(null)))) {
                Context context = root.getContext();
                while (context instanceof ContextWrapper && context != activity) context = ((ContextWrapper) context).getBaseContext();
                if (root != activity.getWindow().getDecorView() && context == activity) over.add(root);
            }
            return over;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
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
