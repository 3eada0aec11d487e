/*
 * Renders the tags tab of a game screen by choosing one Compose view per TagsUiState value and
 * wiring caller-supplied callbacks into it. TagsContent is the entry point: it sends the disabled
 * state to an upgrade prompt, the empty state to a create prompt, an error to a retry view,
 * loading to an animation, and the ready state to a wrapping grid of tag chips. Every callback of
 * TagsContent defaults to a no-op, so callers pass only the handlers their state can trigger. The
 * preview functions feed fixed states through TagsContent and show Toast messages in place of
 * navigation.
 */
package com.telvolin.view.livetracking.play.ui.games.tags

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telvolin.R
import com.telvolin.view.livetracking.play.ui.common.GenericEmptyView
import com.telvolin.view.livetracking.play.ui.common.GenericErrorView
import com.telvolin.view.livetracking.play.ui.common.LoadingAnimation
import com.telvolin.view.livetracking.play.ui.games.tags.layout.StartAlignedFlowLayout
import com.telvolin.view.livetracking.play.ui.games.tags.model.TagItem
import com.telvolin.view.livetracking.play.ui.games.tags.model.TagsUiState
import com.telvolin.view.livetracking.play.ui.games.tags.model.mockTagState

@Composable
fun TagsContent(
    modifier: Modifier = Modifier,
    tagsUiState: TagsUiState,
    onTagClick: (TagItem) -> Unit = {},
    onAddTags: () -> Unit = {},
    onNavigateToSubscription: () -> Unit = {},
    onRetry: () -> Unit = {},
) {
    // The caller's modifier is forwarded to every branch, so sizing set by the caller holds
    // whichever state is shown. Each state reaches only the callback its view can fire; for
    // example, onRetry is used only in the error branch.
    when (tagsUiState) {
        TagsUiState.Disabled -> {
            TagsUnavailable(modifier, onNavigateToSubscription)
        }

        TagsUiState.Empty -> {
            NoTagsYet(modifier, onAddTags)
        }

        is TagsUiState.Error -> ErrorTagsView(
            modifier = modifier,
            onRetry = onRetry
        )

        TagsUiState.Loading -> LoadingTags(modifier)
        is TagsUiState.Ready -> {
            // Only the Ready state carries a tag list. An empty list here still goes to the grid
            // and draws nothing inside its padded column, unlike the Empty state, which shows the
            // create prompt.
            TagsGridView(modifier, tagsUiState.tags, onTagClick)
        }
    }
}

@Composable
fun TagsGridView(modifier: Modifier = Modifier, tags: List<TagItem>, onTagClick: (TagItem) -> Unit) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Chips are placed left to right and wrap onto new rows, with 8 dp between chips both
        // across and down.
        StartAlignedFlowLayout(
            horizontalSpacing = 8.dp,
            verticalSpacing = 8.dp,
        ) {
            tags.forEach {
                // Selection swaps fill and border. A selected chip gets a solid fill and a
                // transparent, zero-width border. An unselected chip gets a transparent fill and a
                // 1 dp border in the colorLight_20 resource colour.
                val bgAlpha = if (it.selected) {
                    Color(0xFF397D5A)
                } else {
                    Color.Transparent
                }
                val borderColor = if (it.selected) {
                    Color.Transparent
                } else {
                    colorResource(id = R.color.colorLight_20)
                }
                val borderWidth = if (it.selected) 0.dp else 1.dp
                // Keying remember on both onTagClick and the tag keeps the same lambda across
                // recompositions while neither changes, so clickable is not handed a new callback
                // each time. A changed TagItem value yields a fresh lambda that carries the new
                // item.
                val onItemClick: () -> Unit = remember(onTagClick, it) { { onTagClick(it) } }
                // Modifier order matters here. Clip comes before background and clickable, so the
                // fill and the ripple follow the 8 dp rounded corners. Padding comes last, so the
                // whole padded area takes clicks, not just the text.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .border(borderWidth, borderColor, RoundedCornerShape(8.dp))
                        .background(bgAlpha)
                        .clickable(onClick = onItemClick)
                        .padding(vertical = 8.dp, horizontal = 16.dp)
                    ,
                    contentAlignment = Alignment.TopStart
                ) {
                    // The label is white whether or not the chip is selected, and uses the
                    // sfprotext_regular font resource.
                    Text(
                        text = it.tag,
                        color = Color.White,
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(R.font.sfprotext_regular))
                    )
                }
            }
        }
    }
}

/**
 * Shares its layout with TagsUnavailable: a GenericEmptyView centred at the top of a full-width
 * box, whose button here fires onAddTags.
 */
@Composable
fun NoTagsYet(modifier: Modifier = Modifier, onAddTags: () -> Unit) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopCenter
    ) {
        GenericEmptyView(
            title = stringResource(R.string.no_tags_created_title),
            subtitle = stringResource(R.string.get_pro_subtitle),
            buttonText = stringResource(R.string.tags_create_title),
            onClick = onAddTags
        )
    }
}

/**
 * Same layout as NoTagsYet, but with the upgrade strings, and the button fires
 * onNavigateToSubscription.
 */
@Composable
fun TagsUnavailable(modifier: Modifier = Modifier, onNavigateToSubscription: () -> Unit) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopCenter
    ) {
        GenericEmptyView(
            title = stringResource(R.string.get_pro_title),
            subtitle = stringResource(R.string.get_pro_subtitle),
            buttonText = stringResource(R.string.get_pro_button),
            onClick = onNavigateToSubscription
        )
    }
}

@Composable
private fun LoadingTags(modifier: Modifier = Modifier) {
    // The loading animation is held to a fixed 286 dp height, with 48 dp side margins, centred at
    // the top of the tab.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 48.dp),
        contentAlignment = Alignment.TopCenter,
    ) {
        LoadingAnimation(
            Modifier.height(286.dp)
        )
    }
}

@Composable
fun ErrorTagsView(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The error view fills its column, inset by 64 dp on every side. Its retry action calls
        // onRetry, which does nothing unless the caller supplies a handler.
        GenericErrorView(
            title = stringResource(R.string.tags_error_title),
            subtitle = stringResource(R.string.general_error),
            modifier = Modifier
                .fillMaxSize()
                .padding(64.dp),
            onRetryClicked = onRetry,
        )
    }
}

@Composable
@Preview
fun TagGridViewPreview() {
    val context = LocalContext.current
    val state = mockTagState()
    // The click handler is remembered per context, so preview recompositions reuse it. It shows
    // the clicked tag's label in a short Toast.
    val onTagClick = remember(context) {{ it: TagItem ->
        Toast.makeText(context, "Tag clicked ${it.tag}", Toast.LENGTH_SHORT).show()
    }}
    TagsContent(tagsUiState = state, onTagClick = onTagClick)
}

@Composable
@Preview
fun TagsUnavailablePreview() {
    val context = LocalContext.current
    val state = TagsUiState.Disabled
    val onNavigateToSubscription = remember(context) {{
        Toast.makeText(context, "Navigate to subscriptions", Toast.LENGTH_SHORT).show()
    }}
    TagsContent(tagsUiState = state, onNavigateToSubscription = onNavigateToSubscription)
}

@Composable
@Preview
fun NoTagsPreview() {
    val context = LocalContext.current
    val state = TagsUiState.Empty
    val onAddTags = remember(context) {{
        Toast.makeText(context, "Navigate to add tags", Toast.LENGTH_SHORT).show()
    }}
    TagsContent(tagsUiState = state, onAddTags = onAddTags)
}

@Composable
@Preview
fun LoadingTagsPreview() {
    // No callbacks are passed, so the loading and error previews rely on the no-op defaults of
    // TagsContent.
    val state = TagsUiState.Loading
    TagsContent(tagsUiState = state)
}

@Composable
@Preview
fun ErrorTagsPreview() {
    val state = TagsUiState.Error
    TagsContent(tagsUiState = state)
}
