/*
 * Builds the Compose screen for one center's paged league list. LeagueListUi draws Header at the
 * top, then reads the LazyPagingItems load states and item count to pick one view: a refresh error
 * with retry, a loading animation, an empty placeholder, or the scrolling list. Each loaded league
 * becomes a LeagueItem row, whose click passes the league back through onLeagueClick. Retry
 * buttons call back into the paging items, and an optional banner slot is appended after the last
 * row.
 */
package com.telvolin.view.leagues.new_.centerlist.children.leaguelist.root.screen.ui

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

import com.telvolin.R
import com.telvolin.view.leagues.new_.centerlist.root.screen.ui.ErrorMessageWithRetry
import com.telvolin.view.leagues.new_.centerlist.root.screen.ui.LeaguesHeadingItem
import com.telvolin.view.leagues.new_.centerlist.root.screen.ui.LiveChip
import com.telvolin.view.livetracking.play.ui.common.LoadingAnimation
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

/**
 * The when branches are tested in order, so a refresh error beats loading, and loading beats the
 * empty check. For example, while a refresh is Loading with 12 items already loaded, only the
 * Loading animation shows and the list is hidden. The banner parameter defaults to CleaningBanner,
 * which draws nothing.
 */
@Composable
fun LeagueListUi(
    centerName: String,
    leagues: LazyPagingItems<LeagueUiModel>,
    onLeagueClick: (LeagueUiModel) -> Unit,
    onBackClick: () -> Unit,
    banner: @Composable () -> Unit = { CleaningBanner() }
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.light_background)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header sits outside the when, so the back button stays reachable in every state,
        // including errors.
        Header(centerName, onBackClick)

        when {
            leagues.loadState.refresh is LoadState.Error -> {
                // A failed initial load replaces the whole body. refresh() starts loading again
                // from the first page rather than retrying only the failed request.
                ErrorMessageWithRetry(
                    onRetryClick = { leagues.refresh() }
                )
            }

            leagues.loadState.refresh is LoadState.Loading -> Loading()
            // This branch is reached only when refresh is neither Error nor Loading, so it means a
            // finished load that returned no leagues.
            leagues.itemCount == 0 -> {
                LeaguesHeadingItem("Leagues")

                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.no_leagues),
                        contentDescription = "No leagues image",
                        modifier = Modifier.size(160.dp)
                    )

                    Text(
                        text = "No leagues yet",
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .fillMaxWidth(),
                        color = colorResource(id = R.color.color_secondary_info),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = sfProTextFontFamily,
                        textAlign = TextAlign.Center
                    )
                }
            }

            else -> {
                // The heading is the first lazy item, so it scrolls away with the rows instead of
                // staying pinned.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    item {
                        LeaguesHeadingItem("Leagues")
                    }

                    items(leagues.itemCount) { index ->
                        val league = leagues[index]
                        // Placeholder positions come back as null and are skipped, so they take up
                        // no row.
                        if (league != null) {
                            LeagueItem(
                                name = league.name,
                                location = "${league.day} @ ${league.time}",
                                isLive = league.isLive,
                                onClick = { onLeagueClick(league) }
                            )
                        }
                    }

                    // An append error adds a footer after the rows already loaded. Those rows stay
                    // on screen, and retry() re-requests only the failed page.
                    if (leagues.loadState.append is LoadState.Error) {
                        item {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(24.dp),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Text(
                                    text = "We couldn’t get more leagues, please check your connection and try again.",
                                    modifier = Modifier.fillMaxWidth(),
                                    color = colorResource(id = com.telvolin.R.color.green_alt2),
                                    fontSize = 16.sp,
                                    fontFamily = FontFamily(Font(com.telvolin.R.font.sfprotext_regular)),
                                    textAlign = TextAlign.Center
                                )

                                Spacer(modifier = Modifier.height(16.dp))

                                Button(
                                    onClick = { leagues.retry() },
                                    shape = RoundedCornerShape(50),
                                    colors = ButtonDefaults.buttonColors(
                                        containerColor = colorResource(id = com.telvolin.R.color.green_alt1)
                                    )
                                ) {
                                    Text("Try again")
                                }
                            }
                        }
                    }

                    // LoadState.Loading is a singleton object, so this equality test matches the
                    // same cases as an is check.
                    if (leagues.loadState.append == LoadState.Loading) {
                        item {
                            Box(Modifier.fillMaxWidth(), Alignment.Center) {
                                CircularProgressIndicator(color = colorResource(id = R.color.green_alt4))
                            }
                        }
                    }

                    // Added after any error or loading footer, the banner shows only once the user
                    // has scrolled to the end of the loaded rows.
                    item {
                        banner()
                    }
                }
            }
        }
    }
}

/**
 * Fills the available space and centers an animation of fixed 286dp height, used for the initial
 * and refresh loads.
 */
@Composable
private fun Loading() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LoadingAnimation(
            modifier = Modifier.height(286.dp)
        )
    }
}

/**
 * One tappable league row. clickable comes before padding, so taps in the 16dp side margins and
 * the 8dp top margin also count. The text column takes weight 1f so the arrow is always pushed to
 * the right edge, and a divider closes each row.
 */
@Composable
fun LeagueItem(name: String, location: String, isLive: Boolean, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(start = 16.dp, top = 8.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The bottom padding sits only on the text column, so it spaces the text from the
            // divider but does not move the arrow.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        bottom = 8.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = name,
                    color = Color(0xFF29443A),
                    style = TextStyle.Default.copy(
                        color = colorResource(id = R.color.green_alt4),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = sfProTextFontFamily
                    )
                )

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // The live chip appears only for live leagues and sits in the same row, before
                    // the day and time text, shifting that text right.
                    if (isLive) {
                        LiveChip()
                    }

                    Text(
                        text = location,
                        color = Color(0xFF6A8B7B),
                        style = TextStyle.Default.copy(
                            color = colorResource(id = R.color.green_alt2),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = sfProTextFontFamily
                        )
                    )
                }
            }

            // The 5dp padding on each side of a 24dp box leaves 24 − 2 × 5 = 14dp for the arrow
            // drawable, while the row still reserves 24dp.
            Image(
                painterResource(R.drawable.ic_arrow_end),
                null,
                Modifier
                    .size(24.dp)
                    .padding(5.dp)
            )
        }

        // The divider lies inside the row's 16dp horizontal padding, so it does not reach the
        // screen edges.
        HorizontalDivider(
            thickness = 1.dp,
            color = colorResource(id = R.color.divider),
        )
    }
}

/**
 * A 120dp box with the cropped header image behind a column. The column holds the title row and,
 * under it, the logo, which gets whatever height the title row leaves.
 */
@Composable
fun Header(centerName: String, onBackClick: () -> Unit = {}) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(120.dp),
        contentAlignment = Alignment.BottomStart
    ) {
        Image(
            painter = painterResource(R.drawable.leagues_header_image),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxWidth()
        )

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // The 40dp horizontal padding keeps the centered title clear of the back button on
                // the left and balanced on the right. Names longer than one line are cut with an
                // ellipsis.
                Text(
                    text = centerName,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 40.dp),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle.Default.copy(
                        color = colorResource(id = R.color.colorLightest),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = sfProTextFontFamily
                    )
                )

                // This is drawn after the title in the same box, so the button sits on top of the
                // title's left padding area and receives taps there.
                IconButton(
                    onClick = { onBackClick() },
                    modifier = Modifier.align(Alignment.CenterStart)
                ) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
                        contentDescription = null,
                        tint = Color.White
                    )
                }
            }

            // ContentScale.Inside only scales the logo down, never up, so it stays at its own size
            // unless the leftover header height is smaller.
            Image(
                painter = painterResource(id = R.drawable.telvolin_leagues_logo),
                contentDescription = null,
                alignment = Alignment.TopStart,
                contentScale = ContentScale.Inside,
                modifier = Modifier
                    .padding(start = 16.dp, bottom = 8.dp)
                    .fillMaxWidth()
                    .fillMaxHeight()
            )
        }
    }
}

/**
 * The long center name here checks that the header title stays on one line with an ellipsis and
 * does not overlap the back button.
 */
@Preview
@Composable
fun HeaderPreview() {
    Header("Center with a very, very, very long Name of the center is this")
}

/**
 * Shows the live variant, so the chip's placement beside the location text can be checked.
 */
@Preview
@Composable
fun LeagueItemPreview() {
    LeagueItem("Center Name", "Location", true) {}
}

/**
 * The default banner slot: no banner.
 */
@Composable
private fun CleaningBanner() {
}
