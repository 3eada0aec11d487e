package com.telvolin.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.telvolin.FreshProcess;
import com.telvolin.R;
import com.telvolin.server.ReplacementServer;
import com.telvolin.view.scoring.details.LiveBowlingCenterFragment;
import com.telvolin.view.scoring.details.new_live.customize.LaneFilteringContainerFragment;
import com.telvolin.view.scoring.main.CenterListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/** The Live Scoring tab: centers, a center's live screen, its recent games and league board. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveTabTest {

    private ReplacementServer server;
    private final AppUser user = new AppUser();

    @Before
    public void startServer() throws IOException {
        server = ReplacementServer.start(Paths.get("stubs/server/seed.json"));
        user.useServer(server);
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
        FreshProcess.reset();
    }

    @Test
    public void liveScoringTabListsTheCenters() throws IOException {
        user.signInToHome(server);
        user.click("actionLiveScoring");
        Activity main = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Strike Hall"), AppUser.WAIT);

        assertTrue(AppUser.shownTab(main) instanceof CenterListFragment);
        assertTrue(AppUser.visibleTexts(main).contains("Pin Palace"));
    }

    /** The Live page shows the lanes and their players from the center's live games. */
    @Test
    public void aCenterListsThePlayersOnItsLanes() throws IOException {
        openCenter("Strike Hall");
        Activity main = user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Karl Ek"), AppUser.WAIT);

        assertTrue(shownFragments(main).stream().anyMatch(f -> f instanceof LiveBowlingCenterFragment));
        assertEquals("Strike Hall", ((TextView) user.view("titleTextView")).getText().toString());
        assertTrue(AppUser.visibleTexts(main).containsAll(List.of("Eva Lind", "Nils Berg", "Pinheads · 2 players")));
    }

    /** The customize sheet narrows the Live page to the lanes chosen in it. */
    @Test
    public void theCustomizeSheetNarrowsTheLiveList() throws IOException {
        openCenter("Strike Hall");
        user.waitFor(activity -> AppUser.visibleTexts(activity).contains("Karl Ek"), AppUser.WAIT);
        user.click("customize");
        Activity main = user.waitFor(activity -> sheet(activity) != null, AppUser.WAIT);
        tapIn(sheet(main).requireView(), "5");
        sheet(main).requireView().findViewById(R.id.go_back).performClick();
        main = user.waitFor(activity -> !AppUser.visibleTexts(activity).contains("Eva Lind"), AppUser.WAIT);

        assertTrue(AppUser.visibleTexts(main).contains("Karl Ek"));
        assertFalse(AppUser.visibleTexts(main).contains("Nils Berg"));
    }

    private static LaneFilteringContainerFragment sheet(Activity activity) {
        return (LaneFilteringContainerFragment) shownFragments(activity).stream()
                .filter(f -> f instanceof LaneFilteringContainerFragment).findFirst().orElse(null);
    }

    /** Signs in, opens the Live Scoring tab and taps the center's row. */
    private Activity openCenter(String name) throws IOException {
        user.signInToHome(server);
        user.click("actionLiveScoring");
        Activity main = user.waitFor(activity -> AppUser.visibleTexts(activity).contains(name), AppUser.WAIT);
        tapText(main, name);
        return user.waitFor(activity -> AppUser.isShown(activity, "titleTextView"), AppUser.WAIT);
    }

    /** Taps the nearest clickable view around the shown text. */
    private static void tapText(Activity activity, String text) {
        tapIn(activity.getWindow().getDecorView(), text);
    }

    private static void tapIn(View root, String text) {
        View view = find(root, text);
        while (view != null && !view.isClickable()) view = (View) view.getParent();
        if (view == null) throw new AssertionError("Nothing to tap at " + text);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static List<Fragment> shownFragments(Activity activity) {
        List<Fragment> fragments = new ArrayList<>();
        collect(((FragmentActivity) activity).getSupportFragmentManager(), fragments);
        return fragments;
    }

    private static void collect(FragmentManager manager, List<Fragment> fragments) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.isResumed()) {
                fragments.add(fragment);
                collect(fragment.getChildFragmentManager(), fragments);
            }
        }
    }
}
