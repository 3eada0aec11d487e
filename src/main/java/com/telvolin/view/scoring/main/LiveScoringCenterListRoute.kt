/*
 * Renders the live-scoring center list in Jetpack Compose. A route collects the view model's state
 * and search query with lifecycle awareness and passes them, with view model method references as
 * callbacks, into a stateless screen. The screen picks its body from CenterListState: a
 * location-permission prompt, a full-screen error with retry, or a pull-to-refresh list of
 * banners, recent centers and paged centers. The top bar always shows the title and a divider, and
 * adds the highlighted match and the search bar outside the location prompt. Row composables get
 * only data and callbacks, so every state change goes back through the view model.
 */
package com.telvolin.view.scoring.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import coil3.compose.rememberAsyncImagePainter
import com.telvolin.R
import com.telvolin.model.Banner
import com.telvolin.model.tournament.MatchTournamentEvent
import com.telvolin.view.livetracking.play.ui.common.GenericErrorView
import com.telvolin.view.main.MainViewModel
import com.telvolin.view.main.vmodel.MainViewDisplayState
import com.telvolin.widgets.scoresheet.utils.fromTheStars
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

/**
 * Connects the two view models to the stateless screen; the location callbacks come from the
 * caller, while every other callback is a method reference on the list view model.
 */
@Composable
fun LiveScoringCenterListRoute(
    mainViewModel: MainViewModel,
    viewModel: LiveScoringCenterListViewModel,
    onAllowLocationClick: () -> Unit,
    onIgnoreLocationClick: () -> Unit
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED; reading
    // .value below subscribes this composable to recomposition on each new state.
    val uiState = viewModel.state.collectAsStateWithLifecycle()
    val searchQuery = viewModel.searchQuery.collectAsStateWithLifecycle()

    // The Unit key makes this run once each time the route enters composition, not on every
    // recomposition, so the navigation state is set once per visit.
    LaunchedEffect(Unit) {
        mainViewModel.setNavigationState(MainViewDisplayState.LIVE_SCORING)
    }

    // The method references must match the screen's callback types, for example goToSpectatorMode
    // must accept an Int id and a String title.
    LiveScoringCenterListScreen(
        uiState = uiState.value,
        searchQuery = searchQuery.value,
        onSearchQueryChanged = viewModel::onSearchQueryChanged,
        onRefresh = viewModel::refresh,
        onCenterClick = viewModel::onCenterClicked,
        onSpectatorModeClick = viewModel::goToSpectatorMode,
        onBannerClick = viewModel::onBannerClicked,
        onAllowLocationClick = onAllowLocationClick,
        onIgnoreLocationClick = onIgnoreLocationClick
    )
}

/**
 * Stateless screen; the opt-in is needed because PullToRefreshBox is an experimental Material 3
 * API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LiveScoringCenterListScreen(
    uiState: CenterListState,
    searchQuery: String,
    onSearchQueryChanged: (String) -> Unit,
    onRefresh: () -> Unit,
    onCenterClick: (CenterItemUiModel) -> Unit,
    onSpectatorModeClick: (Int, String) -> Unit,
    onBannerClick: (Banner) -> Unit,
    onAllowLocationClick: () -> Unit,
    onIgnoreLocationClick: () -> Unit,
) {

    // Scaffold hands its content the space taken by the top bar as paddingValues, and each branch
    // below applies it so the body starts under the bar.
    Scaffold(
        topBar = {
            Column(
                modifier = Modifier
                    .background(Color(0xFF1C1C1E))
            ) {
                TitleBar()
                // While the location prompt is shown, the top bar has only the title and the
                // divider; in every other state, Loading and Error included, the search bar is
                // drawn as well.
                if (uiState !is CenterListState.RequestLocation) {
                    // The highlight banner needs both a Success state and a non-null
                    // highlightedMatch, so it disappears during Loading or Error even if a match
                    // was shown before.
                    if (uiState is CenterListState.Success) {
                        uiState.highlightedMatch?.let { match ->
                            HighlightedMatchBanner(match) {
                                // Tapping the highlight opens spectator mode for that match,
                                // passing its id and title.
                                onSpectatorModeClick(match.id, match.title)
                            }
                        }
                    }
                    SearchBar(
                        query = searchQuery,
                        onQueryChanged = onSearchQueryChanged,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                // The divider is drawn in every state, under the search bar when it is present.
                HorizontalDivider(color = Color(0xFF4E4E4E), thickness = 0.5.dp)
            }
        },
        containerColor = Color.Black
    ) { paddingValues ->
        when (uiState) {
            is CenterListState.RequestLocation -> {
                // Receives the same allow and ignore callbacks the route got from its caller.
                LocationPermissionPrompt(
                    onAllowLocationClick,
                    onIgnoreLocationClick,
                    modifier = Modifier.padding(paddingValues)
                )
            }
            is CenterListState.Error -> {
                // An Error state replaces the whole list, and its retry button calls the same
                // onRefresh as a pull gesture.
                Box(modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    , contentAlignment = Alignment.Center)
                {
                    GenericErrorView(
                        errorTitle = stringResource(R.string.error_title),
                        errorSubtitle = stringResource(R.string.check_your_connection_and_try_again),
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(64.dp),
                        onRetry = onRefresh
                    )
                }
            }
            else -> {
                // Every state other than RequestLocation and Error lands here; the spinner follows
                // the view model state only, showing while it is Loading and not while paging
                // loads run.
                PullToRefreshBox(
                    isRefreshing = uiState is CenterListState.Loading,
                    onRefresh = onRefresh,
                    modifier = Modifier.padding(paddingValues)
                ) {
                    // The inner when checks the state again because this branch covers several
                    // subtypes; any other subtype draws nothing inside the refresh box.
                    when (uiState) {
                        is CenterListState.Loading -> {
                            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                            }
                        }
                        is CenterListState.Success -> {
                            // collectAsLazyPagingItems remembers its collector per flow instance,
                            // so a later Success state carrying a new centersFlow starts a new
                            // paging collection.
                            val lazyPagingItems =
                                uiState.centersFlow.collectAsLazyPagingItems<CenterItemUiModel>()
                            // A single LazyColumn holds, in order, banners, the recent section,
                            // the paged section and the footer items; keyed items use section
                            // prefixes so equal ids from different sections never collide.
                            LazyColumn(modifier = Modifier.fillMaxSize()) {
                                // Banner keys are "banner-<id>", and LazyColumn rejects duplicate
                                // keys, so the banner ids must be unique. The same drawable serves
                                // as placeholder and error image. The aspect ratio fixes the
                                // height from the width: at 360dp wide, a banner is 360 × 375 /
                                // 664 ≈ 203dp tall.
                                items(
                                    uiState.banners,
                                    key = { banner -> "banner-${banner.id}" },
                                    itemContent = { banner ->
                                        Image(
                                            painter = rememberAsyncImagePainter(
                                                model = banner.image,
                                                placeholder = painterResource(id = R.drawable.ic_registration_banner_foreground),
                                                error = painterResource(id = R.drawable.ic_registration_banner_foreground)
                                            ),
                                            contentDescription = null,
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                //sizes ISO: 664x375
                                                .aspectRatio(664f / 375f)
                                                .clickable {
                                                    // The whole banner is passed back, so the view model
                                                    // decides what a tap opens.
                                                    onBannerClick(banner)
                                                },
                                            contentScale = ContentScale.Fit,
                                        )
                                    }
                                )
                                // The recent section, headers included, is added only when
                                // recentCenters has entries; its fixed-string keys can appear at
                                // most once per list.
                                if (uiState.recentCenters.isNotEmpty()) {

                                    item(key = "header-recent-divider") {
                                    }
                                    item(key = "header-recent") {
                                    }
                                    // Recent rows are keyed "recent-<id>", while paged rows below
                                    // have no key and fall back to position, so a center can
                                    // appear in both sections without a key clash.
                                    items(
                                        uiState.recentCenters,
                                        key = { center -> "recent-${center.id}" },
                                        itemContent = { center ->
                                            BowlingCenterItem(
                                                uiModel = center,
                                                onClick = { onCenterClick(center) }
                                            )
                                        }
                                    )
                                }
                                // The paged section and its headers appear only once at least one
                                // item has loaded, so during the first refresh nothing of this
                                // section is drawn.
                                if (lazyPagingItems.itemCount > 0) {
                                    item(key = "header-centers-divider") {
                                    }
                                    item(key = "header-centers") {
                                    }

                                    // Reading lazyPagingItems[index] tells the pager which
                                    // position is in view, which is what triggers loading of later
                                    // pages; a null placeholder at an index draws nothing.
                                    items(lazyPagingItems.itemCount) { index ->
                                        lazyPagingItems[index]?.let { item ->
                                            BowlingCenterItem(
                                                uiModel = item,
                                                onClick = { onCenterClick(item) }
                                            )
                                        }
                                    }
                                }

                                // A footer item is added while either the first load or a page
                                // append is running; it has no key, so it takes a position-based
                                // one.
                                if (lazyPagingItems.loadState.append == LoadState.Loading || lazyPagingItems.loadState.refresh == LoadState.Loading) {
                                    item {
                                    }
                                }

                                // Only append errors are shown inline; a failed refresh has no row
                                // here, and the retry asks the pager to redo the failed load
                                // rather than calling the view model's refresh.
                                if (lazyPagingItems.loadState.append is LoadState.Error) {
                                    item {
                                        // Same error view as the full-screen case, but it sits as
                                        // one item at the end of the list.
                                        GenericErrorView(
                                            errorTitle = stringResource(R.string.error_title),
                                            errorSubtitle = stringResource(R.string.check_your_connection_and_try_again),
                                            modifier = Modifier
                                                .fillMaxSize()
                                                .padding(64.dp),
                                            onRetry = { lazyPagingItems.retry() }
                                        )
                                    }
                                }
                            }
                        }
                        else -> {}
                    }

                }
            }
        }
    }
}

/**
 * Fixed-height title strip, 56dp tall, with the title centered in the fromTheStars font.
 */
@Composable
private fun TitleBar() {
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(56.dp)
        .background(Color.Black)
    , contentAlignment = Alignment.Center) {
        // The string resource is uppercased at runtime in the default locale, so the resource text
        // itself can use any case.
        Text(
            text = stringResource(R.string.live_scoring_top_bar_text).uppercase(),
            color = Color.White,
            fontSize = 17.sp,
            fontStyle = FontStyle.Italic,
            fontWeight = FontWeight.Normal,
            fontFamily = fromTheStars
        )
    }
}

/**
 * Two bold labels pushed to opposite ends of the row by SpaceBetween, both uppercased at runtime.
 */
@Composable
fun ListTitleHeader() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.live_scoring_center_list_centers_title).uppercase(),
            color = Color(0xFFB3B3B3),
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
        )
        Text(
            text = stringResource(R.string.live_scoring_center_list_viewers_players_header).uppercase(),
            color = Color(0xFFB3B3B3),
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

/**
 * Stateless search field: each edit goes out through onQueryChanged and shows only when the caller
 * passes the new text back in as query.
 */
@Composable
fun SearchBar(query: String, onQueryChanged: (String) -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colorResource(id = R.color.colorGrayToneDarker))
            .padding(
                top = dimensionResource(id = R.dimen.general_margin),
                bottom = dimensionResource(id = R.dimen.general_margin)
            )
    ) {
        // Modifier order matters here: the padding before background insets the rounded gray field
        // from the screen edges, and the 7dp padding after it spaces the content inside the field.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.normal_input_height))
                .padding(horizontal = dimensionResource(id = R.dimen.general_margin))
                .background(
                    color = colorResource(id = R.color.colorSearchInputToneGray),
                    shape = RoundedCornerShape(10.dp),
                )
                .padding(7.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // The icon is aligned to the start; the text field below starts after
            // icon_near_small_size plus smallest_margin so typed text does not overlap it.
            Icon(
                painter = painterResource(id = R.drawable.search_white),
                contentDescription = "Search",
                tint = colorResource(id = R.color.colorSearchInputHintToneGray),
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(end = dimensionResource(id = R.dimen.smallest_margin))
            )

            // The end padding of tiny_margin plus 36dp reserves room for the 36dp clear button
            // even while it is hidden. ImeAction.Search only changes the keyboard key; without
            // keyboardActions, pressing it runs no callback here.
            BasicTextField(
                value = query,
                onValueChange = onQueryChanged,
                modifier = Modifier
                    .fillMaxWidth() // Fill the core text field area
                    .padding(start = dimensionResource(id = R.dimen.icon_near_small_size) + dimensionResource(id = R.dimen.smallest_margin), // Space for icon and margin
                        end = dimensionResource(id = R.dimen.tiny_margin) + 36.dp)
                    .align(Alignment.CenterStart),
                textStyle = TextStyle(
                    color = colorResource(id = R.color.colorSearchInputHintToneGray),
                    fontSize = dimensionResource(id = R.dimen.near_medium_text).value.sp,
                    fontFamily = FontFamily.Default
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Search,
                ),
                singleLine = true,
                cursorBrush = SolidColor(colorResource(id = R.color.colorSearchInputHintToneGray)),
                decorationBox = { innerTextField ->
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // The placeholder sits under the text in the same box and shows only while
                        // the query is empty, so it vanishes with the first character typed.
                        if (query.isEmpty()) { // Display placeholder when the query is empty
                            Text(
                                text = stringResource(R.string.search),
                                color = colorResource(id = R.color.colorSearchInputHintToneGray),
                                fontSize = dimensionResource(id = R.dimen.near_medium_text).value.sp,
                                fontFamily = FontFamily.Default
                            )
                        }
                        // decorationBox must call innerTextField exactly once, or the editable
                        // text and cursor are not drawn.
                        innerTextField()
                    }
                },
            )

            // Clear button (X)
            if (query.isNotEmpty()) {
                // The clear button sends an empty string through the same callback as typing, so
                // the view model handles clearing like any other edit.
                Box(
                    modifier = Modifier
                        .size(36.dp)
                        .align(Alignment.CenterEnd)
                        .clickable { onQueryChanged("") }, // Clear text on click
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_clear_black_24dp),
                        contentDescription = "Clear search",
                        tint = colorResource(id = R.color.colorSearchInputHintToneGray),
                        modifier = Modifier.size(dimensionResource(id = R.dimen.icon_near_small_size))
                    )
                }
            }
        }
    }
}

/**
 * Clickable block with the match title, a cropped image 137dp tall and a description of at most
 * two lines; a tap anywhere on it runs onClick.
 */
@Composable
fun HighlightedMatchBanner(match: MatchTournamentEvent, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFF041646))
            .clickable(onClick = onClick)
            ) {
        Text(
            modifier = Modifier.padding(12.dp),
            text = match.title,
            color = Color.White,
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold
        )
        // The placeholder shows while the image loads; Crop fills the full width and the 137dp
        // height, cutting off the edges of images with other proportions.
        Image(
            painter = rememberAsyncImagePainter(
                model = match.fixedImageUrl,
                placeholder = painterResource(R.drawable.ic_default_match_foreground)
            ),
            contentDescription = match.title,
            modifier = Modifier
                .fillMaxWidth()
                .height(137.dp)
                .padding(horizontal = 12.dp),
            contentScale = ContentScale.Crop
        )
        Text(
            modifier = Modifier.padding(12.dp),
            text = match.description,
            color = Color(0xFFAAAAAA),
            fontSize = 13.sp,
            maxLines = 2
        )
    }
}

/**
 * One center row: the name with optional counts on the first line, the flag with the location on
 * the second, then a divider unless it is the last row of its section.
 */
@Composable
fun BowlingCenterItem(
    uiModel: CenterItemUiModel, onClick: () -> Unit
) {
    Column(modifier = Modifier
        .clickable(onClick = onClick)
        .padding(top = 8.dp, bottom = 8.dp)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the name the width left over after the counts, and maxLines = 1
            // keeps a long name from pushing the counts off the row.
            Text(
                text = uiModel.companyName,
                fontWeight = FontWeight.Bold,
                color = Color.White,
                maxLines = 1,
                fontSize = 16.sp,
                modifier = Modifier.weight(1f)
            )

            Row(verticalAlignment = Alignment.CenterVertically) {
                // Viewers and active games are toggled separately by flags on the model; both
                // values arrive as ready-made strings, and the 12dp spacer appears only after the
                // viewers group.
                if (uiModel.showViewers) {
                    Text(
                        text = uiModel.viewersCurrent,
                        fontSize = 16.sp,
                        color = Color(0xFFB3B3B3)
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    // Color.Unspecified keeps the drawable's own colors instead of tinting it.
                    Icon(
                        painter = painterResource(R.drawable.viewers),
                        contentDescription = "Viewers",
                        tint = Color.Unspecified,
                        modifier = Modifier.size(14.dp)
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                }
                // When shown alone, the games group takes the viewers group's place, since the
                // viewers spacer goes with that group.
                if (uiModel.showActiveGames) {
                    Text(
                        text = uiModel.activeGames,
                        fontSize = 16.sp,
                        color = Color(0xFFB3B3B3)
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Icon(
                        painter = painterResource(R.drawable.players),
                        contentDescription = "Active Games",
                        tint = Color.Unspecified,
                        modifier = Modifier.size(14.dp)
                    )
                }
            }
        }

        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 2.dp, end = 16.dp)
        ) {
            // flagResId must name an existing drawable; painterResource throws for an unknown id.
            Image(
                painter = painterResource(uiModel.flagResId),
                contentDescription = "Country Flag",
                modifier = Modifier
                    .size(width = 23.dp, height = 17.dp)
                    .clip(RoundedCornerShape(4.dp))
            )
            // Long locations wrap to at most two lines beside the flag.
            Text(
                text = uiModel.location,
                color = Color(0xFFDDDDDD),
                modifier = Modifier.padding(start = 4.dp),
                maxLines = 2,
                fontSize = 12.sp
            )
        }

        // isLastItemInSection comes from the model, so whoever builds each section decides which
        // row has no divider.
        if (!uiModel.isLastItemInSection) {
            HorizontalDivider(
                modifier = Modifier.padding(start = 16.dp), // Align with text content
                thickness = 0.5.dp,
                color = Color(0xFF4A4A4A)
            )
        }
    }
}

/**
 * Bold uppercase section title with wider top padding than bottom, separating it from the rows
 * above.
 */
@Composable
fun SectionHeader(title: String) {
    Text(
        text = title.uppercase(),
        color = Color(0xFFB3B3B3),
        fontSize = 13.sp,
        fontWeight = FontWeight.Bold,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp)
    )
}

/**
 * Permission prompt: the close icon calls onIgnoreLocationClick and the red button calls
 * onAllowLocationClick; it holds no state of its own.
 */
@Composable
fun LocationPermissionPrompt(
    onAllowLocationClick: () -> Unit,
    onIgnoreLocationClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Aligned to the top end of the Box; since clickable comes after size, the touch area is
        // the 30dp icon itself.
        Image(
            painterResource(R.drawable.close_white),
            contentDescription = "Close",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 8.dp, end = 8.dp)
                .size(30.dp)
                .clickable {
                    onIgnoreLocationClick()
                }
        )
        // The first padding sets the card's outer margins, the background fills the card, and the
        // last padding insets its content horizontally.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(id = R.dimen.general_margin),
                    top = dimensionResource(id = R.dimen.biggest_extra_margin),
                    end = dimensionResource(id = R.dimen.general_margin)
                )
                .background(
                    color = colorResource(id = R.color.red_light_for_no_location),
                    shape = RoundedCornerShape(4.dp)
                )
                .padding(
                    horizontal = dimensionResource(id = R.dimen.general_margin)
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Title and explanation text are centered; the explanation may wrap to several lines.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Each Text in the prompt builds its font from a font resource with a given
                // weight.
                Text(
                    text = stringResource(R.string.matches_where_are_you),
                    modifier = Modifier.padding(top = dimensionResource(id = R.dimen.general_medium_margin)),
                    color = colorResource(id = R.color.colorLightest),
                    fontSize = dimensionResource(id = R.dimen.near_big_text).value.sp,
                    fontFamily = FontFamily(Font(R.font.sfprotext_bold, FontWeight.Bold))
                )
                Text(
                    text = stringResource(R.string.matches_location_turn_on),
                    modifier = Modifier.padding(top = dimensionResource(id = R.dimen.general_margin)),
                    color = colorResource(id = R.color.colorDarkest),
                    fontSize = dimensionResource(id = R.dimen.modal_info_text).value.sp,
                    fontFamily = FontFamily(Font(R.font.sfprotext_regular, FontWeight.Normal)),
                    textAlign = TextAlign.Center,
                )
            }
            // Rounded button with a fill and a border in the same 10dp shape, 40dp tall.
            Box(
                modifier = Modifier
                    .padding(vertical = dimensionResource(id = R.dimen.general_medium_margin))
                    .height(40.dp)
                    .background(
                        color = Color(0xFFBE003A),
                        shape = RoundedCornerShape(10.dp)
                    )
                    .border(
                        width = 1.dp,
                        color = Color(0xFFEF316B),
                        shape = RoundedCornerShape(10.dp)
                    )
                    .padding(horizontal = dimensionResource(id = R.dimen.general_margin))
                    .clickable(onClick = onAllowLocationClick),
                contentAlignment = Alignment.Center
            ) {
                // The label is uppercased at runtime, like the other titles in this screen.
                Text(
                    text = stringResource(R.string.play_enable_location_service).uppercase(),
                    color = colorResource(id = R.color.colorLighter),
                    fontSize = dimensionResource(id = R.dimen.near_small_text).value.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = sfProTextFontFamily
                )
            }
        }
    }
}
/**
 * Renders the prompt with no-op callbacks, so it can be previewed without a view model.
 */
@Preview
@Composable
private fun LocationPermissionPromptPreview() {
    LocationPermissionPrompt({},{})
}
