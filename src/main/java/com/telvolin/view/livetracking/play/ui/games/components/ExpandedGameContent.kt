/*
 * Renders an expanded game panel with a score sheet on top, a row of three text tabs, and a
 * horizontal pager whose pages show arsenal, tags and notes. The caller owns the selected tab
 * index. The pager follows that index, and a swipe that settles on a different page is reported
 * back through onTabClicked. The notes page is driven by NotesState. Saved, dirty and saving
 * states show an editable field and a save button whose look comes from getButtonState, while the
 * unavailable state shows an upgrade prompt. Edits longer than a maximum length never reach
 * onNoteChange, and leaving the field while changes are unsaved calls onNotesFocusLost.
 */
package com.telvolin.view.livetracking.play.ui.games.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telvolin.R
import com.telvolin.view.livetracking.connect.common.ButtonState
import com.telvolin.view.livetracking.connect.common.TelvolinFilledButton
import com.telvolin.view.livetracking.play.ui.common.GenericEmptyView
import com.telvolin.view.livetracking.play.ui.games.arsenal.ArsenalContent
import com.telvolin.view.livetracking.play.ui.games.arsenal.ArsenalUiState
import com.telvolin.view.livetracking.play.ui.games.model.ScoreSheetConfig
import com.telvolin.view.livetracking.play.ui.games.tags.TagsContent
import com.telvolin.view.livetracking.play.ui.games.tags.model.TagItem
import com.telvolin.view.livetracking.play.ui.games.tags.model.TagsUiState
import com.telvolin.view.livetracking.play.ui.util.ignoreFocusClearOnTouch
import com.telvolin.view.livetracking.play.ui.util.getScreenDetails
import com.telvolin.view.livetracking.play.ui.util.pinLayoutHeight
import com.telvolin.view.livetracking.play.ui.util.topBarHeightDp
import com.telvolin.view.livetracking.play.ui.util.tabLayoutHeightDp
import com.telvolin.view.livetracking.play.ui.util.gameItemHeight
import com.telvolin.widgets.scoresheet.models.BowlingBall
import com.telvolin.widgets.scoresheet.models.FrameBallIndicator
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

/**
 * Builds the panel by laying out the score sheet, the tab labels and the pager in a column. The
 * pager and the labels are kept in step with selectedTab through two effects, so the caller must
 * pass the new index back after onTabClicked for the highlight and page to agree.
 */
@Composable
fun ExpandedGameContent(
    tagsUiState: TagsUiState,
    arsenalUIState: ArsenalUiState,
    notesUiState: NotesState,
    config: ScoreSheetConfig?,
    selectedTab: Int,
    onTabClicked: (Int) -> Unit,
    onTagClicked: (TagItem) -> Unit = {},
    onBallClicked: (BowlingBall) -> Unit,
    onAddTags: () -> Unit,
    onNavigateToSubscription: () -> Unit,
    onReloadArsenalClicked: () -> Unit,
    onReloadTagsClicked: () -> Unit,
    onFrameBallIndicatorClicked: ((FrameBallIndicator) -> Unit)? = null,
    onFrameClicked: ((Int) -> Unit)? = null,
    onPinClicked: ((Int) -> Unit)? = null,
    onScrollChanged: ((Float) -> Unit)? = null,
    onScaleChanged: ((Float) -> Unit)? = null,
    onResetScoreSheet: (() -> Unit)? = null,
    onFrameBallChanged: ((Int, Int) -> Unit)? = null,
    onArsenalAction: () -> Unit = {},
    onSaveNotesClick: (String) -> Unit = {},
    onNoteChange: (String) -> Unit = {},
    onNotesFocusLost: () -> Unit = {},
    loadMoreArsenal: () -> Unit,
) {
    // The page count is fixed at 3 to match the three tab labels and the three pager branches
    // below, and the first page shown comes from selectedTab.
    val pagerState = rememberPagerState(initialPage = selectedTab, pageCount = { 3 })
    // Whenever selectedTab changes, the pager jumps (without animation) to the page given by
    // selectedTab, and the caller's selectedTab decides which page is shown.
    LaunchedEffect(selectedTab) {
        pagerState.requestScrollToPage(selectedTab)
    }
    // Keyed on settledPage, so this runs only after a swipe has come to rest, not during a drag.
    // The inequality check stops the scroll made for a new selectedTab from being echoed back as a
    // click. For example, with selectedTab 0 a swipe settles on page 1, so onTabClicked(1) fires.
    // The caller then passes 1, the pager is already there, and nothing more is reported. A
    // negative selectedTab turns reporting off.
    LaunchedEffect(pagerState.settledPage) {
        if (selectedTab >= 0 && pagerState.settledPage != selectedTab) onTabClicked(pagerState.settledPage)
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The score sheet is shown whatever the tab index, including when it is negative and the
        // pager is hidden.
        ScoreSheetContent(config, onFrameBallIndicatorClicked, onFrameClicked, onPinClicked, onScrollChanged, onScaleChanged, onResetScoreSheet)
        Row(
            modifier = Modifier.padding(top = 4.dp, bottom = 2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The label order must match the pager's page indices: 0 is arsenal, 1 is tags and 2
            // is notes. Each label reports its own index when tapped.
            val list = listOf(
                stringResource(R.string.profile_arsenal_tab),
                stringResource(R.string.profile_arsenal_tags_title),
                stringResource(R.string.notes)
            )
            // Only the label whose index equals selectedTab is drawn white, and the rest use the
            // primary colour. With a negative selectedTab, no label is highlighted.
            list.forEachIndexed { index, item ->
                val color =
                    if (selectedTab == index) Color.White else colorResource(
                        id = R.color.primary_color
                    )
                Text(
                    text = item,
                    modifier = Modifier
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                        .clickable { onTabClicked(index) },
                    color = color,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.sfprotext_regular)),
                )
            }
        }

        // Height left for the tab pages once the fixed screen parts and insets are taken off
        val details = getScreenDetails()
        // This is plain subtraction of fixed layout heights and insets. For example, if these
        // parts add up to 500dp on an 800dp tall screen, each page gets 300dp.
        val maxContentHeight = details.screenHeightDp - pinLayoutHeight - topBarHeightDp- tabLayoutHeightDp - gameItemHeight - details.topInsetDp - details.bottomInsetDp
        // A negative selectedTab hides the whole pager while the score sheet and tab labels stay
        // visible.
        if (selectedTab >= 0) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
            ) { page ->
                when (page) {
                    // The arsenal page is given the computed height both as a value and as a fixed
                    // modifier height. The tags and notes pages use it only as a minimum, so they
                    // can grow taller.
                    0 -> ArsenalContent(
                        height = maxContentHeight,
                        modifier = Modifier.height(maxContentHeight),
                        arsenalUiState = arsenalUIState,
                        onBallClicked = onBallClicked,
                        onReloadArsenalClicked = onReloadArsenalClicked,
                        onArsenalAction = onArsenalAction,
                        loadMoreArsenal = loadMoreArsenal,
                    )
                    1 -> TagsContent(
                        modifier = Modifier.heightIn(min = maxContentHeight),
                        tagsUiState = tagsUiState,
                        onTagClick = onTagClicked,
                        onAddTags = onAddTags,
                        onNavigateToSubscription = onNavigateToSubscription,
                        onRetry = onReloadTagsClicked,
                    )
                    // These arguments are positional, so their order must follow NotesContent's
                    // parameters: the modifier comes fourth, and the upgrade callback fifth
                    // receives onNavigateToSubscription.
                    2 -> NotesContent(
                        notesUiState,
                        onSaveNotesClick,
                        onNoteChange,
                        Modifier.heightIn(min = maxContentHeight),
                        onNavigateToSubscription,
                        onNotesFocusLost
                    )
                }
            }
        }
    }
}

/**
 * Chooses between the note editor and an upgrade prompt by the subtype of state. The same modifier
 * sizes whichever one is shown.
 */
@Composable
fun NotesContent(
    state: NotesState,
    onSaveNotesClick: (String) -> Unit,
    onNoteChange: (String) -> Unit,
    modifier: Modifier,
    onGetProClick: () -> Unit = {},
    onFocusLost: () -> Unit = {},

    ) {
    // Saved, Dirty and Saving all show the same editor and differ only in the note text and button
    // state passed in.
    when (state) {
        is NotesState.Saved, is NotesState.Dirty, is NotesState.Saving -> {
            Notes(
                note = state.getNote(),
                state = getButtonState(state),
                onSaveNotesClick,
                onNoteChange,
                modifier,
                onFocusLost
            )
        }

        is NotesState.Unavailable -> {
            // The upgrade prompt's button calls onGetProClick, which does nothing when the caller
            // leaves the default.
            Box(
                modifier = modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopCenter
            ) {
                GenericEmptyView(
                    title = stringResource(R.string.get_more_pro),
                    subtitle = stringResource(R.string.get_pro_notes_subtitle),
                    buttonText = stringResource(R.string.get_pro_today_button),
                    onClick = onGetProClick
                )
            }

        }
    }
}

/**
 * Only Dirty enables saving, Saved disables it because nothing has changed, and Saving shows the
 * in-progress look. Because the when has no else branch, every NotesState subtype must be listed
 * here.
 */
fun getButtonState(state: NotesState): ButtonState {
    return when (state) {
        is NotesState.Saved -> ButtonState.DISABLED
        is NotesState.Unavailable -> ButtonState.DISABLED
        is NotesState.Dirty -> ButtonState.ENABLED
        is NotesState.Saving -> ButtonState.SAVING
    }
}

/**
 * Unavailable has no note and yields an empty string, though NotesContent never shows the editor
 * for that state.
 */
private fun NotesState.getNote(): String {
    return when (this) {
        is NotesState.Saved -> note
        is NotesState.Dirty -> note
        is NotesState.Saving -> note
        is NotesState.Unavailable -> ""
    }
}

/**
 * The editor holds no text state of its own. The save button sends the note passed in, so edits
 * reach a save only after the caller feeds onNoteChange updates back as a new note.
 */
@Composable
fun Notes(
    note: String,
    state: ButtonState = ButtonState.ENABLED,
    onSaveNotesClick: (String) -> Unit,
    onNoteChange: (String) -> Unit = {},
    modifier: Modifier,
    onFocusLost: () -> Unit = {},
    ) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Focus loss is only reported while there are unsaved changes
        OutlinedMultilineTextField(value = note, onValueChange = onNoteChange, Modifier.weight(1f), onFocusLost = { if (state == ButtonState.ENABLED) onFocusLost() })
        // The button captures note from the current composition, so a click saves whatever text
        // was last passed in.
        TelvolinFilledButton(
            "Save notes",
            state,
            Modifier.padding(bottom = 8.dp),
            onClick = { onSaveNotesClick(note) }
        )
    }
}

/**
 * A text field whose value comes only from the caller, with a character counter and an optional
 * error line underneath. Edits beyond maxLength are dropped before they reach onValueChange, and
 * onFocusLost is called each time focus changes to unfocused.
 */
@Composable
fun OutlinedMultilineTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    isError: Boolean = false,
    errorText: String? = null,
    maxLength: Int = 1000,
    minLines: Int = 5,
    maxLines: Int = 8,
    label: String? = null,
    onFocusLost: () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An edit that would make the text longer than maxLength is ignored whole, not cut down.
        // For example, with maxLength 1000 and 998 characters present, pasting 5 characters leaves
        // the value at 998.
        OutlinedTextField(
            value = value,
            onValueChange = { if (it.length <= maxLength) onValueChange(it) },
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 10.dp)
                .ignoreFocusClearOnTouch()
                .onFocusChanged { focusState ->
                    if (!focusState.isFocused) onFocusLost()
                },
            textStyle = TextStyle(
                color = colorResource(R.color.colorLightest),
                fontSize = 17.sp,
                fontFamily = FontFamily(Font(R.font.sfprotext_regular))
            ),
            placeholder = label?.let {
                {
                    // A placeholder is built only when label is non-null. Otherwise placeholder is
                    // null and none is shown.
                    Text(
                        text = it,
                        color = colorResource(R.color.gray_light_inactive),
                        fontSize = 17.sp,
                        fontFamily = FontFamily(Font(R.font.sfprotext_regular))
                    )
                }
            },
            isError = isError,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
            keyboardActions = KeyboardActions(onDone = { }),
            minLines = minLines,
            maxLines = maxLines,
            shape = RoundedCornerShape(8.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                focusedBorderColor = colorResource(R.color.primary_color),
                unfocusedBorderColor = colorResource(R.color.colorLight_20),
                errorBorderColor = colorResource(R.color.confirm_setting_error_text_color),
                cursorColor = colorResource(R.color.primary_color),
                errorCursorColor = colorResource(R.color.confirm_setting_error_text_color)
            )
        )
        // Under the field, the left side holds the error text or an empty spacer, and the right
        // side holds the character counter.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 30.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {

            // The error line appears only when isError is true and errorText is set. In every
            // other case the spacer takes the same weight, so the counter stays right-aligned.
            if (isError && errorText != null) {
                Text(
                    text = errorText,
                    modifier = Modifier.weight(1f),
                    color = colorResource(R.color.confirm_setting_error_text_color),
                    fontFamily = FontFamily(Font(R.font.sfprotext_regular)),
                    style = MaterialTheme.typography.bodySmall
                )
            }else{
                Spacer(Modifier.weight(1f))
            }

            // Shows the current length against the limit, such as "245/1000". Typed edits cannot
            // push it past maxLength, but a longer value passed in directly by the caller would be
            // shown as it is.
            Text(
                text = "${value.length}/$maxLength",
                color = colorResource(id = R.color.colorGrayDisableButton),
                style = TextStyle.Default.copy(fontSize = 15.sp, fontFamily = sfProTextFontFamily),

                )
        }
    }
}
