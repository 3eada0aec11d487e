/*
 * Draws the league bowling-center list screen in Compose: a fixed header image, then one body
 * chosen from the screen state, which is a location prompt, a loader, or paged center content. In
 * the content state, a Paging flow is collected into lazy items, and its load states pick the
 * full-screen loader or retry view. The item count then picks between a scrolling list and an
 * empty-state message. The list rows are built from the smaller composables below, and every user
 * action goes out through callbacks passed down from CenterListUi.
 */
package com.telvolin.view.leagues.new_.centerlist.root.screen.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import coil3.compose.rememberAsyncImagePainter
import com.telvolin.R
import com.telvolin.manager.network.model.LeagueBowlingCenter
import com.telvolin.model.Banner
import com.telvolin.view.leagues.new_.centerlist.common.data.VisitedLeague
import com.telvolin.view.leagues.new_.centerlist.root.screen.stateholders.CenterListUiState
import com.telvolin.view.livetracking.play.ui.common.LoadingAnimation
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

/**
 * Stateless screen body: it only reads the parameters and reports clicks, retries, location grants
 * and banner actions through the lambdas, which default to no-ops.
 */
@Composable
fun CenterListUi(
    uiState: CenterListUiState,
    banner: Banner?,
    visitedLeagues: List<VisitedLeague>,
    onCenterClick: (LeagueBowlingCenter) -> Unit = {},
    onRetryClick: () -> Unit = {},
    onLocationGranted: () -> Unit = {},
    onBannerAction: (String) -> Unit = {},
    onVisitedLeagueClick: (VisitedLeague) -> Unit = {},
) {
    // The header stays on top in every state, and the state-specific body fills the rest of this
    // column.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.light_background)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Header()

        // GpsNotReady and LoadingData are matched by type and LoadingLocation by equality, so the
        // two loading states share one layout.
        when (uiState) {
            is CenterListUiState.GpsNotReady -> LocationPermissionPrompt(onLocationGranted)
            is CenterListUiState.LoadingData,
            CenterListUiState.LoadingLocation -> {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    LoadingAnimation(Modifier.height(286.dp))

                    // Only the location lookup adds a caption under the animation, and data
                    // loading shows the animation alone.
                    if (uiState is CenterListUiState.LoadingLocation) {
                        Text(
                            "Finding your location...",
                            modifier = Modifier.padding(16.dp),
                            style = TextStyle.Default.copy(
                                color = colorResource(R.color.colorToneBlackSmooth),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = sfProTextFontFamily,
                            )
                        )
                    }
                }
            }

            is CenterListUiState.Content -> {
                // The paging items are collected here, so the collection only exists while the
                // state is Content.
                val lazyPagingItems = uiState.flow.collectAsLazyPagingItems()

                // The refresh state and the item count are checked separately, so the loader or
                // error view is composed in addition to the list or empty state below, not in
                // place of it.
                when (lazyPagingItems.loadState.refresh) {
                    LoadState.Loading -> {
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.Center,
                        ) {
                            LoadingAnimation(Modifier.height(286.dp))
                        }
                    }

                    is LoadState.Error -> {
                        ErrorMessageWithRetry(onRetryClick)
                    }

                    else -> {}
                }

                // A positive count shows the list, and zero items shows the empty-state message.
                if (lazyPagingItems.itemCount > 0) {
                    // Item order is visited leagues, banner, heading, one row per center, then an
                    // append loader or append error at the end.
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        if (visitedLeagues.isNotEmpty()) {
                            item {
                                // The content function's result is invoked with this item's scope,
                                // so it runs inside the list item.
                                VisitedLeaguesContent(visitedLeagues, onVisitedLeagueClick)(this)
                            }
                        }
                        if (banner != null) {
                            item {
                                BannerItemContent(banner, onBannerAction)(this)
                            }
                        }
                        item {
                            ListHeaderItem()
                        }

                        println("  item count: ${lazyPagingItems.itemCount}")
                        // Rows are addressed by index into the paging items, and the content
                        // function is invoked with the item scope and that index.
                        items(lazyPagingItems.itemCount) { index ->
                            CenterListItemsContent(lazyPagingItems, onCenterClick)(this, index)
                        }

                        // Append states only add a trailing item, so a failure while paging
                        // further keeps the loaded rows visible.
                        if (lazyPagingItems.loadState.append == LoadState.Loading) {
                            item {
                                AppendLoadingItem()
                            }
                        }

                        if (lazyPagingItems.loadState.append is LoadState.Error) {
                            item {
                                ConnectionErrorContent(lazyPagingItems)(this)
                            }
                        }

                    }
                } else {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(30.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Center
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_ball),
                            contentDescription = "Bowling ball",
                            modifier = Modifier
                                .size(89.dp)
                                .padding(bottom = 10.dp),
                            colorFilter = ColorFilter.tint(
                                colorResource(R.color.colorDarkest20)
                            )
                        )
                        Text(
                            text = stringResource(R.string.leagues_no_centers_title),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = 10.dp),
                            color = colorResource(R.color.colorDarkest30),
                            fontSize = 22.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center,
                        )
                        Text(
                            text = stringResource(R.string.leagues_no_centers_subtitle),
                            modifier = Modifier
                                .fillMaxWidth(),
                            color = colorResource(R.color.dark_bluish),
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Full-size error panel with a title, a message and a retry button. The default texts come from
 * string resources, which is allowed because the defaults are evaluated in a composable context.
 */
@Composable
fun ErrorMessageWithRetry(
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier,
    title: String = stringResource(R.string.error_unknown),
    message: String = stringResource(R.string.check_your_connection_and_try_again),
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // The bold and regular font families are built inline on each composition, and only the
        // title and message texts use them.
        val fontFamilyBold = FontFamily(
            Font(R.font.sfprotext_bold)
        )
        Text(
            text = title, color = colorResource(R.color.green_alt3), fontSize = 22.sp,
            fontFamily = fontFamilyBold,
            textAlign = TextAlign.Center,

            )
        Spacer(Modifier.height(16.dp))

        val fontFamilyRegular = FontFamily(
            Font(R.font.sfprotext_regular)
        )
        Text(
            text = message,
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(R.color.green_alt2), fontSize = 16.sp,
            fontFamily = fontFamilyRegular,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(16.dp))
        // A 50 percent corner shape gives the button fully rounded ends, and a click goes straight
        // to onRetryClick.
        Button(
            onClick = onRetryClick,
            shape = RoundedCornerShape(50),
            colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.green_alt1))
        ) {
            RetryButtonLabel()
        }
    }
}

/**
 * Joins whichever of city and state are non-null with ", ". City "A" with state "B" gives "A, B",
 * and a null state gives "A". Only nulls are dropped, so blank strings still take part in the
 * join.
 */
internal fun LeagueBowlingCenter.location(): String =
    listOfNotNull(city, state).joinToString(", ")

@Composable
private fun Header() {
    // The box is 188dp tall and aligns its content to the bottom start, so the logo column sits at
    // the lower left over the background image.
    Box(
        Modifier
            .fillMaxWidth()
            .height(188.dp), contentAlignment = Alignment.BottomStart
    ) {
        // Crop scaling fills the full width and trims the image to the box height.
        Image(
            painter = painterResource(R.drawable.leagues_header_image),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The logo height is a fraction of the height it is offered. As the first child of a
            // column inside the 188dp box, it gets 52 percent of 188dp, about 98dp. Inside scaling
            // keeps the image from growing past its own size.
            Image(
                painter = painterResource(R.drawable.telvolin_leagues_logo),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 16.dp)
                    .fillMaxWidth()
                    .fillMaxHeight(0.52f),
                alignment = Alignment.TopStart,
                contentScale = ContentScale.Inside,
            )
            // The spacer lifts the logo off the bottom edge by a fraction of the height left after
            // the logo.
            Spacer(Modifier.fillMaxWidth().fillMaxHeight(0.1f))
        }
    }
}

/**
 * Only explains and offers the button. The permission request itself is up to onGrantAccess, which
 * CenterListUi connects to onLocationGranted.
 */
@Composable
fun LocationPermissionPrompt(onGrantAccess: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            text = stringResource(R.string.matches_where_are_you),
            style = TextStyle.Default.copy(
                color = colorResource(R.color.green_alt2),
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = sfProTextFontFamily,
            ),
            modifier = Modifier.padding(bottom = 12.dp)
        )

        Text(
            text = "Strikepoint needs access to your location so we can show you the nearest bowling centers and get real-time standings and stats!",
            style = TextStyle.Default.copy(
                color = colorResource(R.color.colorToneBlackSmooth),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = sfProTextFontFamily,
            ),
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(bottom = 32.dp)
        )

        Button(
            onClick = onGrantAccess,
            shape = RoundedCornerShape(50),
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(R.color.green_alt1),
            ),
        ) {
            GrantAccessButtonLabel()
        }
    }
}

/**
 * Section heading with 16dp side and top insets. The style carries a resource color, but the
 * explicit color argument takes precedence over the style's color.
 */
@Composable
fun LeaguesHeadingItem(title: String, modifier: Modifier = Modifier) {
    val fontHeading = TextStyle.Default.copy(
        color = colorResource(R.color.green_alt3),
        fontSize = 28.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = sfProTextFontFamily,
    )
    Text(
        text = title,
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 16.dp),
        style = fontHeading,
        color = Color(0xFF29443A)
    )

}

/**
 * One tappable center row: the name, an optional live chip before the location, a trailing arrow,
 * and a divider underneath.
 */
@Composable
fun CenterListCenterItem(
    name: String,
    location: String,
    isLive: Boolean,
    onClick: () -> Unit,
) {
    val fontBodyLargeBold = TextStyle.Default.copy(
        color = colorResource(R.color.green_alt4),
        fontSize = 17.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = sfProTextFontFamily,
    )

    val fontSubHeading = TextStyle.Default.copy(
        color = colorResource(R.color.green_alt2),
        fontSize = 15.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = sfProTextFontFamily,
    )

    // Clickable comes before padding in the chain, so the padded area is part of the touch target.
    Column(
        Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(start = 16.dp, end = 16.dp, top = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Weight 1 gives the text column all the width left after the 24dp arrow, so long
            // names wrap instead of pushing the arrow off the row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(bottom = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Here too the explicit colors override the style colors, just as they do for the
                // location text.
                Text(
                    text = name,
                    style = fontBodyLargeBold,
                    color = Color(0xFF29443A)
                )

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // The chip is placed inline ahead of the location text, so live centers show
                    // it on the same line.
                    if (isLive) {
                        LiveChip()
                    }
                    Text(
                        text = location,
                        style = fontSubHeading,
                        color = Color(0xFF6A8B7B)
                    )
                }
            }

            Image(
                painter = painterResource(R.drawable.ic_arrow_end),
                contentDescription = null,
                Modifier.size(24.dp).padding(5.dp)
            )
        }
        // The divider is inside the clickable column, so it belongs to each row and repeats after
        // every center.
        HorizontalDivider(
            thickness = 1.dp, color = colorResource(R.color.divider)

        )
    }
}

/**
 * Small red rounded badge made of a white dot and the text LIVE.
 */
@Composable
fun LiveChip() {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
        modifier = Modifier
            .padding(end = 4.dp)
            .background(colorResource(R.color.alert), shape = RoundedCornerShape(2.dp))
    ) {
        // The spacer serves as the dot. Padding is applied before size and background, so the
        // white circle fills only the 6dp square and the padding stays transparent.
        Spacer(
            Modifier
                .padding(start = 4.dp, end = 2.dp)
                .size(6.dp)
                .background(Color.White, CircleShape)
        )
        // The explicit white color takes precedence over the green color inside the style.
        Text(
            text = "LIVE",
            color = Color.White,
            style = TextStyle.Default.copy(
                color = colorResource(R.color.green_alt4),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = sfProTextFontFamily,
            ),
            modifier = Modifier.padding(top = 2.dp, end = 4.dp, bottom = 2.dp)
        )
    }

}

/**
 * Remote banner image, loaded asynchronously from imageUrl. A tap passes actionUrl unchanged to
 * onAction, and the banner does not open anything itself.
 */
@Composable
fun BannerItem(imageUrl: String, actionUrl: String, onAction: (String) -> Unit, modifier: Modifier = Modifier) {
    val painter = rememberAsyncImagePainter(imageUrl)
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier
            .fillMaxWidth()
            .clickable { onAction(actionUrl) },
        contentScale = ContentScale.FillWidth
    )
}

/**
 * Fixed heading placed between the banner and the first center row.
 */
@Composable
private fun ListHeaderItem() {
    LeaguesHeadingItem("Nearby centers")
}

/**
 * Centered across the whole item width; the padding surrounds only the indicator.
 */
@Composable
private fun AppendLoadingItem() {
    // fillMaxWidth followed by wrapContentWidth gives the item the full row width while the
    // indicator keeps its own size in the center.
    CircularProgressIndicator(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentWidth(Alignment.CenterHorizontally)
            .padding(24.dp),
        color = Color.White
    )
}

/**
 * The retry and grant-access labels both go through ButtonLabel, so the two buttons share one text
 * style.
 */
@Composable
private fun RetryButtonLabel() {
    ButtonLabel(stringResource(R.string.retry))
}

@Composable
private fun GrantAccessButtonLabel() {
    ButtonLabel(stringResource(R.string.games_tab_tournaments_button_location))
}

/**
 * The label color comes from the style only, since no color argument overrides it here.
 */
@Composable
private fun ButtonLabel(text: String) {
    Text(
        text = text,
        style = TextStyle.Default.copy(
            color = colorResource(R.color.colorLightest),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = sfProTextFontFamily,
        )
    )
}
