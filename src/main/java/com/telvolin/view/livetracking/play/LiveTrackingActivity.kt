/*
 * Runs a full-screen live game-tracking session for the game described by an ActiveGameData extra,
 * closing with a toast if that extra is missing or incomplete. A valid extra feeds one
 * LiveTrackingViewModelFactory, which supplies six view models. LiveData and Flow observers turn
 * their events into toasts, dialogs, navigation or closing the screen. The Compose content
 * collects their state and sends user actions back to them by game liveId. Every leave or refresh
 * path passes through the unsaved-notes check first, and the stop button's result comes back
 * through stopButtonState to open the post-creation screen.
 */
package com.telvolin.view.livetracking.play

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import com.telvolin.R
import com.telvolin.model.feed.Feed_
import com.telvolin.view.feed.create.CreateNewPostActivity_
import com.telvolin.view.feed.create.PlayingScores_
import com.telvolin.view.livetracking.play.data.ActiveGameData
import com.telvolin.view.livetracking.play.ui.LiveTrackingScreen
import com.telvolin.view.livetracking.play.ui.common.ProPlanBottomSheet
import com.telvolin.view.livetracking.play.ui.frame.LatestFrameDetailsDisplay
import com.telvolin.view.livetracking.play.ui.frame.loadingState
import com.telvolin.view.livetracking.play.ui.games.GameSessionsScreen
import com.telvolin.view.livetracking.play.ui.top_bar.LiveTrackingTopAppBar
import com.telvolin.view.livetracking.play.ui.util.dialog.DialogConfig
import com.telvolin.view.livetracking.play.ui.util.dialog.showConfirmDialog
import com.telvolin.view.livetracking.play.ui.vmodel.GamesViewModel
import com.telvolin.view.livetracking.play.ui.vmodel.NotesViewModel
import com.telvolin.view.livetracking.play.ui.vmodel.PinDisplayViewModel
import com.telvolin.view.livetracking.play.ui.vmodel.TagsViewModel
import com.telvolin.view.livetracking.play.ui.vmodel.arsenal.ArsenalViewModel
import com.telvolin.view.livetracking.play.ui.vmodel.top_bar.StopButtonState
import com.telvolin.view.livetracking.play.ui.vmodel.top_bar.TopBarViewModel
import com.telvolin.view.profile.ball_stock.BallStockActivity
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.SubscriptionsActivityCompose
import com.telvolin.view.util.NativeText

class LiveTrackingActivity : AppCompatActivity() {

    /**
     * All six are assigned together from one factory in onCreate; reading any of them before that
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var gamesViewModel: GamesViewModel
    lateinit var pinDisplayViewModel: PinDisplayViewModel
    lateinit var tagsViewModel: TagsViewModel
    lateinit var arsenalViewModel: ArsenalViewModel
    lateinit var topBarViewModel: TopBarViewModel
    lateinit var notesViewModel: NotesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps the display awake for as long as this window is shown, so a live session does not
        // dim or lock the screen.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // API 33 and later use the typed overload of getParcelableExtra, and older versions use
        // the untyped one; both return null when no extra was attached, which getIntent does for
        // null data.
        val activeGameData : ActiveGameData? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(EXTRA_GAME_DATA, ActiveGameData::class.java)
            } else {
                intent.getParcelableExtra(EXTRA_GAME_DATA)
            }

        // Each of the four checks must pass. For example, lane 0 or an empty bcName skips all
        // setup and goes to the toast-and-finish branch.
        if (activeGameData != null && activeGameData.bcUUID.isNotEmpty()
            && activeGameData.bcName.isNotEmpty() && activeGameData.playerName.isNotEmpty()
            && activeGameData.lane != 0) {

            // Initialize ViewModels
            val factory = LiveTrackingViewModelFactory(this, this, activeGameData)
            // Every view model comes from the same factory instance, so they are all built around
            // the one validated ActiveGameData.
            gamesViewModel = factory.gamesViewModel
            pinDisplayViewModel = factory.pinDisplayViewModel
            tagsViewModel = factory.tagsViewModel
            arsenalViewModel = factory.arsenalViewModel
            topBarViewModel = factory.topBarViewModel
            notesViewModel = factory.notesViewModel

            // Observe action events
            gamesViewModel.claimInvalidEvent.observe(this) { isInvalid ->
                if (isInvalid) {
                    // Only a true value closes the screen; false emissions are ignored.
                    Toast.makeText(this, "This game is no longer available", Toast.LENGTH_LONG).show()
                    finishAfterTransition()
                }
            }
            // Only the first queued dialog is shown per emission, and an empty list shows nothing.
            gamesViewModel.showDialog.observe(this) { dialogs ->
                val dialog = dialogs.firstOrNull()
                if (dialog != null) {
                    showConfirmDialog(
                        DialogConfig(
                            title = dialog.title,
                            message = dialog.message,
                            confirmButtonText = dialog.confirmButtonText,
                            cancelButtonText = dialog.dismissButtonText
                        ),
                        this,
                        onConfirm = dialog.onConfirmAction,
                        onCancel = dialog.onCancelAction
                    )
                }
            }
            // Both collectors are started after the view models exist, since each one reads a view
            // model field.
            observeTopBarStopButtonState()
            observeGameUnclaimedState()

            // The callback is created enabled and never disabled, so system back never finishes
            // the activity directly; it always passes through the unsaved-notes check first.
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    checkDirtyNotesAndProceed { finishAfterTransition() }
                }
            })

            setContent {
                val gameListState by gamesViewModel.gameListState.collectAsState()
                // The LiveData has no value until its first emission, so loadingState() fills the
                // pin display until then.
                val pinDisplayState by pinDisplayViewModel.uiState.observeAsState(loadingState())
                val topBarUiState by topBarViewModel.topBarUiState.collectAsState()
                val stopButtonState by topBarViewModel.stopButtonState.collectAsState()

                // Plain remember is lost on activity recreation, so an open pro sheet does not
                // survive a configuration change.
                var showProSheet by remember { mutableStateOf(false) }

                // With the key Unit, this runs once while the content stays composed; every
                // emission opens the sheet, and the emitted value itself is ignored.
                LaunchedEffect(Unit) {
                    gamesViewModel.showProSheet.collect {
                        showProSheet = true
                    }
                }

                // Game callbacks forward game.liveId so the view model can find the game.
                // onRefresh and onScoreClickEvent pass an empty continuation, so they only prompt
                // about unsaved notes.
                LiveTrackingScreen(
                    pinDisplayContent = {
                        LatestFrameDetailsDisplay(
                            pinStates = pinDisplayState.pinStates,
                            firstText = pinDisplayState.firstThrow,
                            secondText = pinDisplayState.secondThrow
                        )
                    },
                    topBarContent = {
                        LiveTrackingTopAppBar(
                            state = stopButtonState,
                            updated = topBarUiState,
                            onStopClicked = { stopClicked() },
                            onDismissClicked = { checkDirtyNotesAndProceed { finishAfterTransition() } }
                        )
                    },
                    gamesTabContent = {
                        GameSessionsScreen(
                            state = gameListState,
                            onGameClick = { game -> gamesViewModel.toggleGame(game.liveId) },
                            onTagClick = { game, tag -> gamesViewModel.onTagClicked(game.liveId, tag.id.toLong()) },
                            onBallClick = { game, ball -> gamesViewModel.onBallClick(game.liveId, ball.id) },
                            onAddGame = { showSubscriptionsActivity() },
                            onNavigateToSubscription = { showSubscriptionsActivity() },
                            onFrameBallClick = { game, ball -> gamesViewModel.onBallIndicatorClick(game.liveId, ball) },
                            onFrameSelected = { game, frame -> gamesViewModel.onFrameLongClick(game.liveId, frame) },
                            onFrameClick = { game, frame -> gamesViewModel.onFrameClick(game.liveId, frame) },
                            onShareGame = { game -> gamesViewModel.onScoreSheetAreaClick(game.liveId) },
                            onClose = { showBallStock() },
                            onLinkClick = { gameId, notes ->
                                gamesViewModel.onSaveNotesClick(gameId, notes)
                            },
                            onRefresh = { checkDirtyNotesAndProceed { } },
                            onGetPro = { showSubscriptionsActivity() },
                            loadMoreArsenal = { gamesViewModel.reloadMoreArsenals() },
                        )
                    },
                    onScoreClickEvent = {
                        checkDirtyNotesAndProceed { }
                    }
                )

                // Dismissing only hides the sheet; viewing plans also hides it before opening
                // subscriptions.
                if (showProSheet) {
                    ProPlanBottomSheet(
                        onDismiss = { showProSheet = false },
                        onViewPlansClick = {
                            showProSheet = false
                            showSubscriptionsActivity()
                        }
                    )
                }
            }
        } else {
            // Shown when the extra is null or any check above fails.
            Toast.makeText(this, "Invalid game data", Toast.LENGTH_LONG).show()
            finishAfterTransition()
        }
    }

    /**
     * This activity stays on the back stack, and onResume refreshes its data when the user
     * returns.
     */
    private fun showBallStock() {
        val refreshExpectation = Intent(this, BallStockActivity::class.java)
        startActivity(refreshExpectation)
    }

    private fun showSubscriptionsActivity() {
        // These fixed extras are read by the subscriptions screen to decide what it opens.
        val intent = Intent(this, SubscriptionsActivityCompose::class.java).apply {
            putExtra("send_mixpanel_event", true)
            putExtra("id_to_open", 6)
        }
        startActivity(intent)
    }

    /**
     * Runs in lifecycleScope without repeatOnLifecycle, so it keeps collecting while the activity
     * is stopped and ends only when the activity is destroyed. Error asks again about unclaiming,
     * LastFeedLoaded hands off to post creation, and other states are ignored here.
     */
    private fun observeTopBarStopButtonState() {
        lifecycleScope.launch {
            topBarViewModel.stopButtonState.collect { state ->
                if (state is StopButtonState.Error) confirmDialog()
                else if (state is StopButtonState.LastFeedLoaded) {
                    launchCreatePostActivity(state.playingScores, state.feed)
                }
            }
        }
    }

    // Closes the screen when the game gets unclaimed
    private fun observeGameUnclaimedState() {
        // Collection runs only while the activity is at least STARTED and restarts on each start,
        // so the toast and finish never happen in the background.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                gamesViewModel.unclaimEvent.collect {
                    Toast.makeText(
                        this@LiveTrackingActivity,
                        "The game was unclaimed",
                        Toast.LENGTH_LONG
                    ).show()
                    finishAfterTransition()
                }
            }
        }
    }

    // Handles the stop button click: stops when games are completed, otherwise unclaims the game or asks for confirmation
    private fun stopClicked() {
        // With no loaded result yet, the game is unclaimed at once without a confirmation. With a
        // result, completed games send it to topBarViewModel.onStop, whose outcome arrives through
        // stopButtonState.
        val lastLoadedResult = gamesViewModel.lastLoadedResult
        if (lastLoadedResult != null) {
            if (lastLoadedResult.hasCompletedGames()) {
                topBarViewModel.onStop(lastLoadedResult)
            } else {
                confirmDialog()
            }
        } else {
            gamesViewModel.unclaimGame()
        }
    }

    // Asks the user to confirm unclaiming the game
    internal fun confirmDialog() {
        // Confirming is the only path that unclaims; once the unclaim takes effect, the
        // unclaimEvent collector closes the screen.
        showConfirmDialog(
            dialogConfig = DialogConfig(
                title = NativeText.Resource(R.string.play_game_details_settings_confirm_unclaim),
                confirmButtonText = NativeText.Resource(R.string.yes),
                cancelButtonText = NativeText.Resource(R.string.no)
            ),
            context = this,
            onConfirm = {
                gamesViewModel.unclaimGame()
            }
        )
    }

    // Launches the activity to create a post with the provided playing score and feed data
    internal fun launchCreatePostActivity(playingScores: PlayingScores_, feed: Feed_) {
        // Finishing first removes this screen from the back stack, so back from the post screen
        // does not return to live tracking. The feed is passed as its JSON form.
        finish()
        CreateNewPostActivity_.intent(this)
            .playingScores(playingScores)
            .feedToEdit(feed.toJson())
            .start()
    }

    /**
     * Runs on first show and on every return, for example from ball stock or subscriptions, so
     * tags and game data reflect changes made elsewhere.
     */
    override fun onResume() {
        super.onResume()
        tagsViewModel.refreshTags()
        gamesViewModel.refreshGameData()
    }


    /**
     * Trace: no dirty notes runs onComplete at once. If dirty notes are reported but
     * getFirstDirtyNote returns null, it also proceeds. Otherwise only the first dirty note is
     * offered in the dialog, and the action waits for the user's choice.
     */
    private fun checkDirtyNotesAndProceed(onComplete: () -> Unit) {
        if (notesViewModel.hasAnyDirtyNotes()) {
            val firstDirtyNote = notesViewModel.getFirstDirtyNote()
            if (firstDirtyNote != null) {
                val (gameId, currentNotes) = firstDirtyNote
                showSaveNotesDialog(gameId, currentNotes, onComplete)
            } else {
                onComplete()
            }
        } else {
            onComplete()
        }
    }

    /**
     * Save sends the notes to the server but does not run onComplete, so the user stays on the
     * screen. Edit does nothing, leaving the draft to keep editing. Discard rolls the notes back
     * and then runs onComplete.
     */
    private fun showSaveNotesDialog(
        gameId: String,
        currentNotes: String,
        onComplete: (() -> Unit)? = null
    ) {
        showConfirmDialog(
            dialogConfig = DialogConfig(
                title = NativeText.Resource(R.string.livetracking_notes_draft_dialog_title),
                message = NativeText.Resource(R.string.livetracking_notes_draft_dialog_message),
                confirmButtonText = NativeText.Resource(R.string.livetracking_notes_draft_dialog_save),
                cancelButtonText = NativeText.Resource(R.string.livetracking_notes_draft_dialog_edit),
                neutralButtonText = NativeText.Resource(R.string.livetracking_notes_draft_dialog_discard)
            ),
            context = this,
            onConfirm = {
                notesViewModel.saveNotesToServer(gameId, currentNotes)
            },
            onCancel = { },
            onNeutral = {
                notesViewModel.rollbackNotes(gameId)
                onComplete?.invoke()
            }
        )
    }

    companion object {
        /**
         * This key is shared by getIntent for writing the extra and by onCreate for reading it
         * back.
         */
        private const val EXTRA_GAME_DATA = "game_data"

        /**
         * Null data attaches no extra, so the activity shows "Invalid game data" and finishes as
         * soon as it starts.
         */
        fun getIntent(context: Context, activeGameData: ActiveGameData?) : Intent {
            return Intent(context, LiveTrackingActivity::class.java).apply {
                activeGameData?.let { putExtra(EXTRA_GAME_DATA, it) }
            }
        }
    }
}
