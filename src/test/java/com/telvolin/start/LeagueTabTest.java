package com.telvolin.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telvolin.FreshProcess;
import com.telvolin.R;
import com.telvolin.server.ReplacementServer;
import com.telvolin.view.leagues.new_.centerlist.root.screen.CenterListFragment;
import com.telvolin.view.main.MainActivity;
import com.telvolin.view.main.base.DeepLinkUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.nio.file.Paths;

/** The League tab is not in the bar: the leaguesTab link opens it on the running main screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LeagueTabTest {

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
    public void leaguesTabLinkShowsTheLeagueCenters() throws IOException {
        user.signInToHome(server);

        EventBus.getDefault().post(new MainActivity.NavigationEvent(DeepLinkUtils.getDeepLinkDataFromUrl("https://deeplinks.example/leaguesTab")));
        Activity main = user.waitFor(activity -> AppUser.shownTab(activity) instanceof CenterListFragment, AppUser.WAIT);

        assertTrue(AppUser.shownTab(main) instanceof CenterListFragment);
        assertEquals(R.id.actionFeedback, ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).getSelectedItemId());
    }
}
