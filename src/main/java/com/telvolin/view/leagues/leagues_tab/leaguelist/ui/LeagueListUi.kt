/*
 * Renders, in Jetpack Compose, one center's paged list of leagues. LeagueListUi draws a fixed
 * Header with the center logo and back button, then reads the refresh load state of the shared
 * LazyPagingItems to choose one of four bodies: an error with retry, a loading animation, an empty
 * placeholder, or a scrolling list. The list shows a heading and the center name, one LeagueItem
 * per loaded model, a retry row when loading more pages fails, and the caller's footer last. Retry
 * and refresh buttons call back into the same LazyPagingItems, which then drives recomposition
 * through its load state. LeagueItem lays out one tappable row, and the previews at the end show
 * Header and LeagueItem on their own.
 */
package com.telvolin.view.leagues.leagues_tab.leaguelist.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import coil3.compose.AsyncImage
import com.telvolin.R
import com.telvolin.view.leagues.leagues_tab.centerlist.ui.ErrorMessageWithRetry
import com.telvolin.view.leagues.leagues_tab.centerlist.ui.LeaguesHeadingItem
import com.telvolin.view.leagues.leagues_tab.centerlist.ui.LiveChip
import com.telvolin.view.leagues.leagues_tab.leaguelist.viewmodel.LeagueUiModel
import com.telvolin.view.livetracking.play.ui.common.LoadingAnimation
import com.telvolin.view.util.toCharSequence
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

/**
 * Screen entry point; the caller owns the paging flow and decides what a league tap or the back
 * button does, while this function only reads load state and item count.
 */
@Composable
fun LeagueListUi(
    centerName: String,
    centerLogoUrl: String,
    leagues: LazyPagingItems<LeagueUiModel>,
    onLeagueClick: (LeagueUiModel) -> Unit,
    onBackClick: () -> Unit,
    footer: @Composable () -> Unit = {}
) {
    // The outer column fills the screen and paints the light background behind every state, so the
    // empty and loading bodies sit on the same colour as the list.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.light_background)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header sits outside the LazyColumn, so it stays fixed while the list scrolls, and it
        // is shown above all four states.
        Header(centerLogoUrl, onBackClick = onBackClick)

        // The order of checks matters: a failed refresh is shown before anything else, and the
        // loading check comes before the empty check, so a refresh that has not yet delivered
        // items (item count 0) shows the animation rather than the empty placeholder.
        if (leagues.loadState.refresh is LoadState.Error) {
            // refresh() restarts loading from the first page, which suits a failed initial load
            // where nothing has been shown yet.
            ErrorMessageWithRetry(
                onRetryClick = { leagues.refresh() },
                title = stringResource(R.string.league_error_title),
                subtitle = stringResource(R.string.league_error_subtitle),
                buttonText = stringResource(R.string.league_error_button)
            )
        } else if (leagues.loadState.refresh is LoadState.Loading) {
            Loading()
        } else if (leagues.itemCount == 0) {
            LeaguesHeadingItem("Leagues")
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A 160dp illustration centred in the remaining space, with the message placed
                // 16dp below it.
                Image(
                    painter = painterResource(R.drawable.no_leagues),
                    contentDescription = "No leagues image",
                    modifier = Modifier.size(160.dp)
                )
                Text(
                    text = "No leagues yet",
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth(),
                    color = colorResource(R.color.color_secondary_info),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = sfProTextFontFamily,
                    textAlign = TextAlign.Center
                )
            }
        } else {
            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                // The heading and center name are the first lazy item, so they scroll away with
                // the leagues instead of staying pinned.
                item {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        LeaguesHeadingItem("Leagues")

                        // Limited to one line and cut with an ellipsis, so a long center name
                        // cannot push the list down.
                        Text(
                            text = centerName,
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .padding(bottom = 8.dp),
                            style = TextStyle.Default.copy(
                                color = colorResource(R.color.green_alt3),
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = sfProTextFontFamily
                            ),
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }

                // Reading leagues[index] also reports the access to the pager, which is what
                // triggers loading of further pages as the user nears the end.
                items(leagues.itemCount) { index ->
                    val model = leagues[index]

                    // A slot can be null while its page has not arrived yet; such a slot renders
                    // nothing until the model loads and the list recomposes.
                    if (model != null) {
                        // The subtitle is the day string followed directly by the formatted time;
                        // String plus appends the char sequence's text with no separator added
                        // here, so any spacing has to come from the two values themselves.
                        LeagueItem(
                            name = model.name,
                            location = model.day + model.time.toCharSequence(LocalContext.current),
                            isLive = model.isLive,
                            onClick = {
                                onLeagueClick(model)
                            }
                        )
                    }
                }

                // Show error at the end for append failures
                if (leagues.loadState.append is LoadState.Error) {
                    // Shown after the loaded rows only when fetching the next page failed, so the
                    // leagues already loaded stay visible above it.
                    item {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(24.dp),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = "We couldn\u2019t get more leagues, please check your connection and try again.",
                                modifier = Modifier.fillMaxWidth(),
                                color = colorResource(R.color.green_alt2),
                                fontSize = 16.sp,
                                fontFamily = FontFamily(Font(R.font.sfprotext_regular)),
                                textAlign = TextAlign.Center
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                            // retry() re-attempts only the failed load rather than reloading the
                            // whole list; the 50 in RoundedCornerShape is a percent, which gives
                            // pill-shaped ends.
                            Button(
                                onClick = { leagues.retry() },
                                shape = RoundedCornerShape(50),
                                colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.green_alt1))
                            ) {
                                Text(
                                    text = stringResource(R.string.league_error_append_button),
                                    color = Color.White
                                )
                            }
                        }
                    }
                }

                // Show loading item at the end for append operations
                if (leagues.loadState.append == LoadState.Loading) {
                    item {
                    }
                }

                // The footer is always the last lazy item, but it exists only in the list branch,
                // so the error, loading and empty states never show it.
                item {
                    footer.invoke()
                }
            }
        }
    }
}

/**
 * Centres the loading animation, at a fixed 286dp height, in whatever space is left below the
 * header.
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
 * One tappable league row: name on top, an optional live chip plus the subtitle underneath, a
 * trailing arrow, and a divider at the bottom.
 */
@Composable
fun LeagueItem(
    name: String,
    location: String,
    isLive: Boolean,
    onClick: () -> Unit
) {
    // clickable comes before padding in the chain, so the touch target also covers the padded
    // margin around the content.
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
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) gives the text column all the width left after the arrow, so the arrow
            // stays at the end however long the name is.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = name,
                    color = Color(0xFF29443A),
                    style = TextStyle.Default.copy(
                        color = colorResource(R.color.green_alt4),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = sfProTextFontFamily
                    )
                )

                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // When live, the chip sits just before the subtitle on the same vertically
                    // centred line.
                    if (isLive) {
                        LiveChip()
                    }
                    // The font style comes from an exact comparison with the placeholder string
                    // resource, so only a subtitle equal to that text, character for character, is
                    // italic.
                    Text(
                        text = location,
                        color = Color(0xFF6A8B7B),
                        style = TextStyle.Default.copy(
                            color = colorResource(R.color.green_alt2),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Normal,
                            fontStyle = getLocationFontStyle(location),
                            fontFamily = sfProTextFontFamily
                        )
                    )
                }
            }

            // The 24dp box minus 5dp padding on each side leaves 14dp for the arrow graphic.
            Image(
                painter = painterResource(R.drawable.ic_arrow_end),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .padding(5.dp)
            )
        }

        // Placed inside the padded column, so the 1dp divider is inset 16dp on each side like the
        // text.
        HorizontalDivider(
            thickness = 1.dp,
            color = colorResource(R.color.divider)
        )
    }
}

// Italic when the location is the "no scheduled season" placeholder text
@Composable
private fun getLocationFontStyle(location: String): FontStyle =
    if (location.contentEquals(stringResource(R.string.leagues_no_scheduled_season))) FontStyle.Italic else FontStyle.Normal

/**
 * A 150dp black banner with the logo drawn behind a back button; onBackClick defaults to doing
 * nothing, which the preview relies on.
 */
@Composable
fun Header(
    centerLogoUrl: String,
    onBackClick: () -> Unit = {}
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(150.dp)
            .background(Color.Black)
    ) {
        // ContentScale.Inside only scales a logo down to fit the 150dp banner and never enlarges a
        // small one, so small logos stay at their own size on the black background.
        AsyncImage(
            model = centerLogoUrl,
            contentDescription = "center logo",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Inside
        )
        // Drawn after the image inside the Box, so the back button is layered on top of the logo;
        // the inner Box is only as tall as the button, which places it at the top-start corner.
        Column(modifier = Modifier.fillMaxSize()) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                IconButton(
                    onClick = onBackClick,
                    modifier = Modifier.align(Alignment.CenterStart)
                ) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = "Back",
                        tint = Color.White
                    )
                }
            }
        }
    }
}

/**
 * Preview of the banner alone with the default no-op back action.
 */
@Preview(showBackground = true)
@Composable
fun HeaderPreview() {
    Header("")
}

@Preview(showBackground = true)
@Composable
fun LeagueItemPreview() {
    LeagueItem(
        name = "Center Name",
        location = "Location",
        isLive = true,
        onClick = {}
    )
}
