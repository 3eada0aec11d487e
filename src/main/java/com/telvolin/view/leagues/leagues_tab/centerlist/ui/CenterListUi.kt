/*
 * Renders the leagues tab screen that lists nearby bowling centers: a fixed header image with a
 * logo sits above a body picked by the CenterListUiState passed in. Both loading states show an
 * animation, and only LoadingLocation adds a message; GpsNotReady shows a permission prompt.
 * Content collects a paging flow and shows a loading, error, list or empty view based on its
 * refresh load state and item count. The list puts visited leagues and an optional banner before
 * the paged centers, then adds a spinner or retry row based on the append state. User actions
 * leave only through the lambda parameters.
 */
package com.telvolin.view.leagues.leagues_tab.centerlist.ui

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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import coil3.compose.rememberAsyncImagePainter
import com.telvolin.R
import com.telvolin.manager.network.model.LeagueBowlingCenter
import com.telvolin.model.Banner
import com.telvolin.view.leagues.leagues_tab.centerlist.viewmodel.CenterListUiState
import com.telvolin.view.leagues.leagues_tab.common.data.VisitedLeague
import com.telvolin.view.leagues.leagues_tab.leaguelist.ui.LeagueItem
import com.telvolin.view.livetracking.play.ui.common.LoadingAnimation
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

/**
 * Screen entry point; every callback defaults to a no-op so callers can omit the ones they don't
 * handle. banner and visitedLeagues are read only in the Content branch, and only once at least
 * one center has loaded.
 */
@Composable
fun CenterListUi(
    uiState: CenterListUiState,
    banner: Banner?,
    visitedLeagues: List<VisitedLeague>,
    onCenterClick: (LeagueBowlingCenter) -> Unit = {},
    onRetry: () -> Unit = {},
    onGrantAccess: () -> Unit = {},
    onBannerClick: (String) -> Unit = {},
    onVisitedLeagueClick: (VisitedLeague) -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.light_background)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Placed before the when so the header shows in every state, and each body below takes the
        // remaining space.
        Header()
        when (uiState) {
            // LoadingLocation is matched by equality and LoadingData by type, but both share this
            // centered loading layout.
            CenterListUiState.LoadingLocation, is CenterListUiState.LoadingData -> {
                Column(
                    modifier = Modifier.fillMaxSize(), // Ensure the Column fills the entire screen
                    verticalArrangement = Arrangement.Center, // Center children vertically
                    horizontalAlignment = Alignment.CenterHorizontally, // Center children horizontally
                ) {
                    LoadingAnimation(modifier = Modifier.height(286.dp))

                    // Only the location phase gets a caption; LoadingData shows the animation
                    // alone. The caption is a literal string, not a string resource.
                    if (uiState is CenterListUiState.LoadingLocation) {
                        val loadingText = "Finding your location..."
                        Text(
                            modifier = Modifier.padding(16.dp),
                            text = loadingText, style =
                                TextStyle(
                                    color = colorResource(R.color.colorToneBlackSmooth),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = sfProTextFontFamily,
                                ),
                        ) // Adding a fixed custom message
                    }
                }
            }
            is CenterListUiState.GpsNotReady -> {
                LocationPermissionPrompt(
                    onGrantAccess = onGrantAccess,
                )
            }
            is CenterListUiState.Content -> {
                // Collects the paging flow inside composition and recomposes as pages or load
                // states change, so it must sit in this branch where the flow exists.
                val items = uiState.flow.collectAsLazyPagingItems()

                // This check and the two that follow are separate ifs, not else-branches, so more
                // than one view can be emitted in the same pass. For example, a refresh in Loading
                // with zero items draws this loading column and also the empty-message column from
                // the else branch further down.
                if (items.loadState.refresh == LoadState.Loading) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Show loading animation
                        LoadingAnimation(modifier = Modifier.height(286.dp))
                    }
                }

                // A failed first load fills the screen with a retry prompt whose button calls the
                // caller's onRetry. The append-error row further down calls items.retry() instead.
                if (items.loadState.refresh is LoadState.Error) {
                    // Show error message with retry button
                    ErrorMessageWithRetry(onRetryClick = onRetry,
                        title = stringResource(R.string.league_error_title),
                        subtitle = stringResource(R.string.league_error_subtitle),
                        buttonText = stringResource(R.string.league_error_button))
                }

                // The whole list, including visited leagues and the banner, is gated on at least
                // one loaded center. With zero centers those extras are not shown even when
                // present.
                if (items.itemCount > 0) {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                    ) {
                        // All visited leagues go into one lazy item rather than one item per
                        // league, so the group is composed and scrolled as a single block.
                        if (visitedLeagues.isNotEmpty()) {
                            item {
                                LeaguesHeadingItem("Visited")
                                Column(
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start,
                                ) {
                                    visitedLeagues.forEach { league ->
                                        val name = league.name
                                        // For example, centerName "Lanes", day "Tue" and time
                                        // "7pm" give "Lanes, Tue 7pm". A null day becomes an empty
                                        // string, leaving two spaces before the time.
                                        val days: String =
                                            league.centerName + ", " + (league.day ?: "") + " " + league.time
                                        // Visited entries never show the live chip. The trailing
                                        // lambda is the click handler and passes the whole
                                        // VisitedLeague back.
                                        LeagueItem(
                                            name = name,
                                            location = days,
                                            isLive = false,
                                        ) {
                                            onVisitedLeagueClick(league)
                                        }
                                    }
                                }
                            }
                        }
                        // The banner item exists only when a banner was supplied. A tap sends its
                        // linkUrl, not its imageUrl, to onBannerClick.
                        if (banner != null) {
                            item {
                                BannerItem(
                                    imageUrl = banner.imageUrl,
                                    actionUrl = banner.linkUrl,
                                    onAction = onBannerClick,
                                    modifier = Modifier.padding(start = 16.dp, top = 14.dp, end = 16.dp)
                                )
                            }
                        }
                        // The caller's padding is added to the heading's own padding, giving 32dp
                        // start and end and 30dp top here. The "Visited" heading passes no
                        // modifier and keeps 16dp on each of those sides.
                        item {
                            LeaguesHeadingItem(
                                stringResource(R.string.leagues_all_bowling_centers),
                                modifier = Modifier.padding(start = 16.dp, top = 14.dp, end = 16.dp)
                            )
                        }
                        // Observing LazyPagingItems
                        println("  item count: ${items.itemCount}")
                        // One slot per loaded index. Reading items[index] also tells the pager
                        // which index is being shown, so scrolling near the end triggers the next
                        // page load.
                        items(items.itemCount) { index ->
                            val center = items[index] // Get item at the current index
                            // A slot can be null when the paging data has a placeholder there;
                            // such a slot draws nothing.
                            center?.let {
                                // The location line comes from the city/state extension below. The
                                // click passes the same LeagueBowlingCenter instance read at this
                                // index.
                                CenterListCenterItem(
                                    name = it.name,
                                    location = it.location(),
                                    hasLiveGames = it.hasLiveGames,
                                    onClick = {
                                        onCenterClick(center)
                                    },
                                )
                            }
                        }

                        // Handle loading appended items
                        if (items.loadState.append == LoadState.Loading) {
                            // While the next page is loading, a spinner row is added after the
                            // last center.
                            item {
                                Box(
                                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                                    contentAlignment = Alignment.Center,
                                ) {
                                    CircularProgressIndicator()
                                }
                            }
                        }

                        // Handle appending error
                        if (items.loadState.append is LoadState.Error) {
                            // When the next page fails, this row stays at the end of the list. Its
                            // button calls items.retry(), which retries the failed paging load
                            // rather than going through onRetry.
                            item {
                                Column(
                                    modifier = Modifier.fillMaxWidth().padding(24.dp),
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                    verticalArrangement = Arrangement.Center,
                                ) {
                                    // Literal text, not a string resource, styled to match the
                                    // subtitle of ErrorMessageWithRetry.
                                    Text(
                                        text = "We couldn’t get more leagues, please check your connection and try again.",
                                        modifier = Modifier.fillMaxWidth(),
                                        color = colorResource(R.color.green_alt2),
                                        fontSize = 16.sp,
                                        fontFamily = FontFamily(Font(R.font.sfprotext_regular)),
                                        textAlign = TextAlign.Center,
                                    )
                                    // Same 16dp gap and pill-shaped green button as
                                    // ErrorMessageWithRetry, so both error views look alike.
                                    Spacer(modifier = Modifier.height(16.dp))
                                    Button(
                                        onClick = { items.retry() },
                                        shape = RoundedCornerShape(50),
                                        colors =
                                            ButtonDefaults.buttonColors(
                                                containerColor = colorResource(R.color.green_alt1),
                                            ),
                                    ) {
                                        Text(
                                            text = stringResource(R.string.retry),
                                            style =
                                                TextStyle.Default.copy(
                                                    color = colorResource(R.color.colorLightest),
                                                    fontSize = 18.sp,
                                                    fontWeight = FontWeight.Bold,
                                                    fontFamily = sfProTextFontFamily,
                                                ),
                                        )
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Show fallback empty message
                    Column(
                        modifier = Modifier.fillMaxSize().padding(30.dp),
                        horizontalAlignment = Alignment.CenterHorizontally, // Center content horizontally
                        verticalArrangement = Arrangement.Center, // Center content vertically
                    ) {
                        // Bowling ball image
                        Image(
                            painter = painterResource(id = R.drawable.ic_ball),
                            contentDescription = "Bowling ball",
                            modifier = Modifier
                                .size(89.dp) // Icon size
                                .padding(bottom = 10.dp),
                            colorFilter = ColorFilter.tint(
                                colorResource(R.color.colorDarkest20),
                            ),
                        )
                        // Title text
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
                        // Subtitle text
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
 * Full-screen error block with a title, a subtitle and one button. The default texts are string
 * resources, read during composition when a caller leaves them out. CenterListUi passes
 * league-specific strings for all three.
 */
@Composable
fun ErrorMessageWithRetry(
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier, // Allow custom modifiers
    title: String = stringResource(R.string.error_unknown),
    subtitle: String = stringResource(R.string.check_your_connection_and_try_again),
    buttonText: String = stringResource(R.string.retry),
) {
    // The caller's modifier comes first, so fillMaxSize and the 24dp padding are applied after
    // anything the caller adds.
    Column(
        modifier = modifier
            .fillMaxSize() // Occupy full screen size
            .padding(24.dp), // Add padding around the screen
        horizontalAlignment = Alignment.CenterHorizontally, // Center items horizontally
        verticalArrangement = Arrangement.Center, // Center items vertically
    ) {
        // Title message
        Text(
            text = title,
            color = colorResource(R.color.green_alt3), // Custom title color
            fontSize = 22.sp,
            fontFamily = FontFamily(Font(R.font.sfprotext_bold)), // Bold font
            textAlign = TextAlign.Center,
        )
        // Equal 16dp gaps separate the title, the subtitle and the button.
        Spacer(modifier = Modifier.height(16.dp))

        // Subtitle message
        Text(
            text = subtitle,
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(R.color.green_alt2), // Custom subtitle color
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.sfprotext_regular)), // Regular font
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(16.dp))

        // Retry button
        Button(
            onClick = onRetryClick, // Execute the passed retry callback
            shape = RoundedCornerShape(50), // Round the corners of the button
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(R.color.green_alt1), // Background color
            ),
        ) {
            // The button label uses the bold 18sp style shared by the other retry and grant
            // buttons in this screen.
            Text(
                text = buttonText,
                style = TextStyle.Default.copy(
                    color = colorResource(R.color.colorLightest), // Text color
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = sfProTextFontFamily,
                ),
            )
        }
    }
}

/**
 * Joins the non-null parts with ", ": city "Austin" and state "TX" give "Austin, TX", a null state
 * gives "Austin", and both null give "". Empty strings are not null and are kept, so city "" with
 * state "TX" gives ", TX".
 */
private fun LeagueBowlingCenter.location(): String = listOfNotNull(city, state).joinToString(", ")

/**
 * Fixed 188dp banner at the top of every state. The logo column is stacked over the background
 * image and anchored to the bottom-start corner.
 */
@Composable
private fun Header() {
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(188.dp),
        contentAlignment = Alignment.BottomStart,
    ) {
        // Crop scales the image until it fills its bounds, cutting off the overflow instead of
        // letting it stretch.
        Image(
            painter =
                painterResource(
                    id = R.drawable.leagues_header_image,
                ),
            contentDescription = null,
            modifier =
                Modifier
                    .fillMaxWidth(),
            contentScale = ContentScale.Crop,
        )

        // The column has no height of its own, so the fractional heights of its children work from
        // the height the 188dp box allows. The logo, measured first, can take at most about 0.52 ×
        // 188 ≈ 98dp.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // The padding comes before fillMaxWidth, so the logo slot is the full width minus
            // 16dp. Inside only scales the logo down to fit, never up, and TopStart pins it to the
            // slot's top-left corner.
            Image(
                painter = painterResource(id = R.drawable.telvolin_leagues_logo),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 16.dp)
                    .fillMaxWidth()
                    .fillMaxHeight(0.52f),
                alignment = Alignment.TopStart,
                contentScale = ContentScale.Inside,
            )

            // Empty spacer below the logo that keeps it off the bottom edge of the header.
            Spacer(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.1f),
            )
        }
    }
}

/**
 * Shown when location is not available. The button only calls onGrantAccess; asking for the
 * permission and moving the state on are left to the caller.
 */
@Composable
fun LocationPermissionPrompt(onGrantAccess: () -> Unit) {
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Headline text comes from a string resource, while the explanation below is a literal
        // string.
        Text(
            text = stringResource(R.string.matches_where_are_you),
            modifier = Modifier.padding(bottom = 12.dp),
            style =
                TextStyle.Default.copy(
                    color = colorResource(R.color.green_alt2),
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = sfProTextFontFamily,
                ),
        )
        // Centered explanation with a larger bottom gap of 32dp to set the button apart.
        Text(
            text = "Telvolin needs access to your location so we can show you the nearest bowling centers and get real-time standings and stats!",
            modifier = Modifier.padding(bottom = 32.dp),
            style =
                TextStyle.Default.copy(
                    color = colorResource(R.color.colorToneBlackSmooth),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = sfProTextFontFamily,
                ),
            textAlign = TextAlign.Center,
        )
        // Same pill-shaped green button style as the retry buttons in this screen.
        Button(
            onClick = onGrantAccess,
            shape = RoundedCornerShape(50),
            colors =
                ButtonDefaults.buttonColors(
                    containerColor = colorResource(R.color.green_alt1),
                ),
        ) {
            Text(
                text = stringResource(R.string.matches_grant_access),
                style =
                    TextStyle.Default.copy(
                        color = colorResource(R.color.white),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = sfProTextFontFamily,
                    ),
            )
        }
    }
}

/**
 * Large bold section title used for "Visited" and for the all-centers heading. The caller's
 * modifier is applied before fillMaxWidth and the built-in 16dp start, top and end padding, so any
 * padding the caller passes is added to that.
 */
@Composable
fun LeaguesHeadingItem(title: String, modifier: Modifier = Modifier) {
    Text(
        text = title,
        modifier =
            modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
        color = Color(0xFF29443A),
        style =
            TextStyle.Default.copy(
                color = colorResource(R.color.green_alt3),
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = sfProTextFontFamily,
            ),
    )
}

/**
 * One tappable center row: a name, an optional live chip with the location, a trailing arrow, and
 * a divider underneath.
 */
@Composable
fun CenterListCenterItem(
    name: String,
    location: String,
    hasLiveGames: Boolean,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the touch area also covers the padding around the row.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(start = 16.dp, top = 8.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The text column takes weight 1f, so it gets all the width left after the 24dp arrow, and
        // long names wrap instead of pushing the arrow off screen.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier =
                    Modifier
                        .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Center name on the first line, in semibold 17sp text.
                Text(
                    text = name,
                    color = Color(0xFF29443A),
                    style =
                        TextStyle.Default.copy(
                            color = colorResource(R.color.green_alt4),
                            fontSize = 17.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = sfProTextFontFamily,
                        ),
                )

                // The chip and the location share one line, so the location text moves right when
                // the chip is shown.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The chip is drawn only for centers that have live games, and always before
                    // the location text.
                    if (hasLiveGames) {
                        LiveChip()
                    }

                    Text(
                        text = location,
                        color = Color(0xFF6A8B7B),
                        style =
                            TextStyle.Default.copy(
                                color = colorResource(R.color.green_alt2),
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = sfProTextFontFamily,
                            ),
                    )
                }
            }

            // The 5dp padding inside the 24dp size leaves 14dp for the arrow icon itself.
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_end),
                contentDescription = null,
                modifier =
                    Modifier
                        .size(24.dp)
                        .padding(5.dp),
            )
        }

        // The divider sits inside each row's column, so every center, including the last one, ends
        // with a 1dp line.
        HorizontalDivider(
            thickness = 1.dp,
            color = colorResource(R.color.divider),
        )
    }
}

/**
 * Small rounded badge made of a white dot followed by "LIVE".
 */
@Composable
fun LiveChip() {
    // The end padding comes before the background, so the 4dp gap to the location text stays
    // outside the colored badge.
    Row(
        modifier =
            Modifier
                .padding(end = 4.dp)
                .background(colorResource(R.color.alert), RoundedCornerShape(2.dp)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A 6dp white circle drawn by a Spacer with a circle background; its start and end padding
        // set the gaps around the dot.
        Spacer(
            modifier =
                Modifier
                    .padding(start = 4.dp, end = 2.dp)
                    .size(6.dp)
                    .background(Color.White, CircleShape),
        )
        // Vertical padding on the text sets the badge height; there is no fixed size.
        Text(
            text = "LIVE",
            modifier =
                Modifier
                    .padding(top = 2.dp, end = 4.dp, bottom = 2.dp),
            color = Color.White,
            style =
                TextStyle.Default.copy(
                    color = colorResource(R.color.green_alt4),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = sfProTextFontFamily,
                ),
        )
    }
}

/**
 * Clickable banner image loaded from a URL. A tap reports actionUrl, not imageUrl, to onAction.
 */
@Composable
fun BannerItem(
    imageUrl: String,
    actionUrl: String,
    onAction: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Coil loads imageUrl asynchronously, and the painter is remembered across recompositions of
    // this item.
    val painter = rememberAsyncImagePainter(imageUrl)
    // FillWidth scales the image to the full width and keeps its aspect ratio, so the banner
    // height follows the loaded image.
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier
            .fillMaxWidth()
            .clickable { onAction(actionUrl) },
        contentScale = ContentScale.FillWidth,
    )
}

/**
 * Design-time preview of a single center row without the live chip; the click is a no-op.
 */
@Preview
@Composable
fun CenterItemPreview() {
    CenterListCenterItem(
        name = "The House",
        location = "New York, NY",
        hasLiveGames = false,
        onClick = {},
    )
}
