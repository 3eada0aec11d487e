/*
 * Draws a screen that lists users who gave high fives: a title bar sits above a body chosen by
 * HighFiversUiState, which is an empty placeholder, a loading spinner, or a pull-to-refresh list.
 * Each row shows an avatar, a name and a follow button. The row collects its own FollowState flow,
 * so a change in that flow redraws only that row's button. Back, refresh and follow clicks go out
 * through callbacks that the caller supplies, and no screen state is held here. The previews at
 * the end build rows from fixed MutableStateFlow values.
 */
package com.telvolin.view.feed.hi_fivers.new_.ui

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.telvolin.R
import com.telvolin.view.feed.hi_fivers.new_.data.FollowState
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Always draws the title bar first and then the body. The body Box has no size of its own, so its
 * dark background covers only what the chosen child fills; each of the three children fills the
 * whole space.
 */
@Composable
fun HighFiversScreen(
    uiState: HighFiversUiState,
    onBackClick: () -> Unit = {},
    onRefresh: () -> Unit = {},
) {
    Column {
        TitleBar(
            onBackClick = onBackClick
        )
        Box(
            modifier = Modifier.background(colorResource(R.color.colorDarkest))
        ) {
            // Empty and Loading are compared as single values. Only Success carries data, and its
            // list is passed on together with onRefresh.
            when (uiState) {
                HighFiversUiState.Empty -> EmptyView()
                HighFiversUiState.Loading -> LoadingView()
                is HighFiversUiState.Success -> HighFiverList(uiState.highFivers, onRefresh)
            }
        }
    }
}

/**
 * The title takes weight(1f), so it is centred in the width left after the back icon, not in the
 * whole bar. For a 360dp bar the inner width is 328dp; a 24dp icon leaves 304dp, so the title
 * centre sits 176dp in rather than 164dp, which is 12dp right of true centre.
 */
@Composable
private fun TitleBar(
    onBackClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth()
            .background(colorResource(R.color.colorToneBlackSmooth))
            .height(56.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The click target is only the icon's own bounds, with no padding added around it.
        Icon(
            modifier = Modifier.clickable(
                onClick = onBackClick,
            ),
            painter = painterResource(id = R.drawable.ic_arrow_back_white_24dp),
            contentDescription = "Back",
            tint = colorResource(R.color.primary_color)
        )
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.feeds_hi_fivers_list_topbar_title),
            color = colorResource(R.color.colorLightest),
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = sfProTextFontFamily,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun EmptyView() {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The order of the modifiers matters here. The first padding leaves a 40dp gap outside the
        // image, size fixes a 200dp box, and the second padding works inside that box, so the
        // picture is drawn in a 200dp by 184dp area.
        Image(
            painter = painterResource(id = R.drawable.sad),
            contentDescription = "Sad emoji",
            modifier = Modifier
                .padding(top = 40.dp)
                .size(200.dp)
                .padding(top = 16.dp)
        )
        Text(
            modifier = Modifier.padding(top = 20.dp),
            text = stringResource(R.string.find_friend_no_users),
            color = colorResource(R.color.colorLightest),
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = sfProTextFontFamily
        )
    }
}

@Composable
fun LoadingView() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(80.dp),
            color = colorResource(R.color.colorMain)
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HighFiverList(
    highFivers: List<HighFiver>,
    onRefresh: () -> Unit = {},
) {
    // Pulling down calls onRefresh. The rows always come from highFivers as passed in, and this
    // call sets no refreshing state of its own.
    PullToRefreshBox(
        isRefreshing = false,
        onRefresh = onRefresh,
        modifier = Modifier.fillMaxSize()
    ) {
        LazyColumn {
            // No key is supplied, so rows are tracked by their position in the list, and the index
            // i is not read.
            itemsIndexed(highFivers) { i, highFiver ->
                HighFiverItem(highFiver)
            }
        }
    }
}

@Composable
fun HighFiverItem(highFiver: HighFiver) {
    // Every row has a fixed height of 60dp, which any button state must fit into; the tallest one,
    // LOADING, is 48dp.
    Row(
        modifier = Modifier.fillMaxWidth()
            .height(60.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The same default image is shown while the avatar loads and when loading fails. Padding
        // comes before size, so the 16dp gap sits outside the 40dp circle, and clip comes after
        // size, so the circle is exactly 40dp.
        AsyncImage(
            model = highFiver.userAvatarUrl,
            contentDescription = "User avatar",
            modifier = Modifier
                .padding(end = 16.dp)
                .size(40.dp)
                .clip(CircleShape),
            placeholder = painterResource(id = R.drawable.default_user_image),
            error = painterResource(id = R.drawable.default_user_image)
        )
        // The name gets all the width left between the 56dp avatar area and the follow button. Any
        // text beyond two lines is cut off with an ellipsis.
        Text(
            modifier = Modifier.weight(1f),
            text = highFiver.userFullName,
            color = colorResource(R.color.colorLightest),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        // The row subscribes to its own flow while the lifecycle is at least STARTED, and it
        // recomposes when the flow emits. onFollowClick is passed on in every state, so taps
        // during LOADING or NONE still call it.
        FollowSection(
            followState = highFiver.followState.collectAsStateWithLifecycle().value,
            onClick = highFiver.onFollowClick,
        )
    }
}

/**
 * Two lookups turn followState into a fill colour and a border colour, and a third chooses the
 * content.
 */
@Composable
fun FollowSection(
    followState: FollowState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // A 50 percent corner radius gives a pill shape. Both clip and border use this shape, so their
    // outlines match.
    val shape = RoundedCornerShape(50)
    // Only FOLLOWING is filled; the other three states show whatever lies behind.
    val backgroundColor: Color = when (followState) {
            FollowState.FOLLOWING -> colorResource(R.color.colorMain)
            FollowState.NOT_FOLLOWING -> Color.Transparent
            FollowState.LOADING -> Color.Transparent
            FollowState.NONE -> Color.Transparent
    }
    // The border shows only for FOLLOWING and NOT_FOLLOWING. In LOADING and NONE the pill has no
    // visible edge at all.
    val borderColor: Color = when (followState) {
            FollowState.FOLLOWING -> colorResource(R.color.colorMain)
            FollowState.NOT_FOLLOWING -> colorResource(R.color.colorMain)
            FollowState.LOADING -> Color.Transparent
            FollowState.NONE -> Color.Transparent
    }
    // Clip comes before clickable, so the ripple stays inside the pill, and the padding comes last
    // so it spaces the content inside the border. With NONE there is no content, which leaves an
    // invisible 32dp by 8dp area that can still be clicked.
    Box(
        modifier = modifier
            .clip(shape)
            .clickable(
                onClick = onClick
            )
            .background(backgroundColor)
            .border(2.dp, borderColor, shape)
            .padding(horizontal = 16.dp, vertical = 4.dp),
        contentAlignment = Alignment.Center
    ) {
        when (followState) {
            // Dark text on the main-colour fill, whereas NOT_FOLLOWING below uses main-colour text
            // on a clear background.
            FollowState.FOLLOWING ->
                Text(
                    text = stringResource(R.string.following),
                    color = colorResource(R.color.colorDarkWithGreenTone),
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = sfProTextFontFamily
                )

            FollowState.NOT_FOLLOWING ->
                Text(
                    text = stringResource(R.string.follow),
                    color = colorResource(R.color.colorMain),
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = sfProTextFontFamily
                )

            // The drawable is fetched through the Context on each composition and wrapped by
            // rememberDrawablePainter. At 40dp plus 4dp of vertical padding on each side, the
            // button is 48dp tall.
            FollowState.LOADING -> {
                val ctx = LocalContext.current
                Image(
                    painter = rememberDrawablePainter(drawable = AppCompatResources.getDrawable(ctx, R.drawable.loading)),
                    contentDescription = "content description",
                    modifier = Modifier.size(40.dp)
                )
            }

            // Nothing is drawn inside, so only the padding is left.
            FollowState.NONE -> Unit
        }
    }
}

@Preview(backgroundColor = 0x000000)
@Composable
fun HighFiverItemPreview() {
    // The flow is created with a fixed value and nothing emits to it, so the preview stays in
    // LOADING.
    val state = MutableStateFlow(FollowState.LOADING)
    HighFiverItem(
        HighFiver(
            userId = 1,
            userAvatarUrl = "https://example.com/avatar.jpg",
            userFullName = "John Doe",
            followState = state,
            onFollowClick = {},
        )
    )
}

@Preview(backgroundColor = 0x000000)
@Composable
fun HighFiverItemPreviewFollowing() {
    // The same setup as the preview above, but showing the filled FOLLOWING pill.
    val state = MutableStateFlow(FollowState.FOLLOWING)
    HighFiverItem(
        HighFiver(
            userId = 1,
            userAvatarUrl = "https://example.com/avatar.jpg",
            userFullName = "John Doe",
            followState = state,
            onFollowClick = {},
        )
    )
}

@Preview(backgroundColor = 0x000000)
@Composable
fun FollowSectionLoadingPreview() {
    // These three previews show FollowSection alone, with no row around it, in each visible state.
    FollowSection(FollowState.LOADING)
}

@Preview(backgroundColor = 0x000000)
@Composable
fun FollowSectionFollowPreview() {
    FollowSection(FollowState.NOT_FOLLOWING)
}

@Preview(backgroundColor = 0x000000)
@Composable
fun FollowSectionFollowingPreview() {
    FollowSection(FollowState.FOLLOWING)
}

/**
 * Four rows cover LOADING, NOT_FOLLOWING and FOLLOWING. The second name is long enough to pass two
 * lines and show the ellipsis.
 */
@Preview(backgroundColor = 0x000000)
@Composable
fun HighFiverListPreview() {
    Box(
        modifier = Modifier.run {
            background(Color.Black)
                .padding(top = 16.dp)
        },
        contentAlignment = Alignment.TopStart,
    ) {
        HighFiverList(
            listOf(
                HighFiver(
                    userId = 1,
                    userAvatarUrl = "https://example.com/avatar.jpg",
                    userFullName = "John Doe with a very large name for some reason",
                    followState = MutableStateFlow(FollowState.LOADING),
                    onFollowClick = {},
                ),
                HighFiver(
                    userId = 2,
                    userAvatarUrl = "https://example.com/avatar.jpg",
                    userFullName = "This name is way larger than the previous one, it will not fit in 2 rows, so that is why it is here, for you to see that the max rows is 2",
                    followState = MutableStateFlow(FollowState.NOT_FOLLOWING),
                    onFollowClick = {},
                ),
                HighFiver(
                    userId = 3,
                    userAvatarUrl = "https://example.com/avatar.jpg",
                    userFullName = "Pedro Perez",
                    followState = MutableStateFlow(FollowState.FOLLOWING),
                    onFollowClick = {},
                ),
                HighFiver(
                    userId = 4,
                    userAvatarUrl = "https://example.com/avatar.jpg",
                    userFullName = "Ivan Ivanovich",
                    followState = MutableStateFlow(FollowState.LOADING),
                    onFollowClick = {},
                ),
            )
        )
    }
}

/**
 * Shows the 80dp spinner centred in the full preview area.
 */
@Preview(backgroundColor = 0x000000)
@Composable
fun LoadingPreview() {
    LoadingView()
}

@Preview(backgroundColor = 0x000000)
@Composable
fun EmptyPreview() {
    // Shows the sad image and the no-users text with nothing else on screen.
    EmptyView()
}
