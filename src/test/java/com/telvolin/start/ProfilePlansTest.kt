package com.telvolin.start

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import com.telvolin.FreshProcess
import com.telvolin.server.ReplacementServer
import com.telvolin.view.main.MainViewModel
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.details.SelectedPlanDetailsActivity
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.SubscriptionsActivityCompose
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.nio.file.Paths

/** The plans of the Profile area, offered after sign-in (a Compose screen, hence the rule of its own). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfilePlansTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: ReplacementServer
    private val user = AppUser()

    @Before
    fun startServer() {
        server = ReplacementServer.start(Paths.get("stubs/server/seed.json"))
        user.useServer(server)
        // A new process offers the plans once after sign-in; an earlier test in this JVM has had them offered.
        MainViewModel.popUpShownAlready = false
    }

    @After
    fun stopServer() {
        server.shutdown()
        FreshProcess.reset()
    }

    @Test
    fun choosingTheProPlanOpensItsDetailsWhereBillingFindsNoService() {
        user.register(server, "ola@bowlers.test", "1990-05-17")
        user.signIn("ola@bowlers.test", "pins-down-3")
        user.waitFor({ it is SubscriptionsActivityCompose }, 3 * AppUser.WAIT)
        compose.waitUntil(AppUser.WAIT) { compose.onAllNodes(hasText("Pro")).fetchSemanticsNodes().isNotEmpty() }

        compose.onNode(hasText("Pro")).performClick()
        compose.onNode(hasText("Unlock everything button")).performClick()
        val details = user.waitFor({ it is SelectedPlanDetailsActivity && AppUser.visibleTexts(it).contains("Ball stats, tags and comparisons") }, AppUser.WAIT)

        // Billing finds no service here: no price comes, so the plan offers no buy button.
        assertTrue(AppUser.visibleTexts(details).toString(), details is SelectedPlanDetailsActivity
                && AppUser.visibleTexts(details).contains("Ball stats, tags and comparisons") && !AppUser.isShown(details, "subscribeButton"))
    }
}
