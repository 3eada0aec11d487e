/*
 * Renders the ScoreSheet composable from a two-frame ScoreSheetModel inside a ComponentActivity
 * built by Robolectric, then checks which texts are on screen. The empty compose rule launches no
 * activity of its own. It only supplies the node queries, which find the content set on that
 * activity.
 */
package com.telvolin.widgets.scoresheet

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import com.telvolin.widgets.scoresheet.models.FrameModel
import com.telvolin.widgets.scoresheet.models.ScoreSheetModel
import com.telvolin.widgets.scoresheet.models.Throw
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// a plain Application: the widget needs none of the app's start-up services
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScoreSheetTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun framesShowThrowsAndRunningScoreAndAnEmptyLastFrameShowsTheMaxScore() {
        // Frame 1's 19 is a strike's 10 plus the next two throws, 7 and 2. Frame 2 adds 7 + 2 = 9
        // to reach 28, which is also the total.
        val sheet = ScoreSheetModel(
            frames = listOf(
                FrameModel(Throw(isStrike = true, value = "X"), Throw(value = "5"), accumulatedScore = 19),
                FrameModel(Throw(value = "7"), Throw(value = "2"), accumulatedScore = 28),
            ),
            totalScore = 28,
            maxScore = 208,
        )
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            .setContent { ScoreSheet(scoreSheet = sheet) }

        // onNodeWithText matches the whole text, and its assertExists fails when more than one
        // node matches. Each value checked this way must therefore appear exactly once, which is
        // why 28 is counted with onAllNodesWithText.
        compose.onNodeWithText("X").assertExists()
        // a strike shows its mark alone
        compose.onNodeWithText("5").assertDoesNotExist()
        compose.onNodeWithText("7").assertExists()
        compose.onNodeWithText("2").assertExists()
        compose.onNodeWithText("19").assertExists()
        // the second frame's running score and the total
        compose.onAllNodesWithText("28").assertCountEquals(2)
        // The last frame has no throws in this model, so it shows the Max label together with the
        // model's maxScore.
        compose.onNodeWithText("Max").assertExists()
        compose.onNodeWithText("208").assertExists()
    }
}
