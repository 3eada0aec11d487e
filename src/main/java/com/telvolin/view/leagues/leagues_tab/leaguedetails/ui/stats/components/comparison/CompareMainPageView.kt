/*
 * Builds a static Compose entry page for comparisons: a header, one full-width card for choosing
 * the comparison field, and two equal cards for team and bowler comparison. No state is kept here.
 * Each card only forwards its tap to a callback the caller passes in, so the caller decides where
 * each choice leads. The two private helpers own the card styling, and the preview renders the
 * page with callbacks that do nothing.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.comparison

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telvolin.R
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

/**
 * The callback names do not match the card labels one to one: the teams card calls onSelectTeam,
 * the bowler card calls onSelectPlayer, and the field card calls onSelectData.
 */
@Composable
fun CompareMainPage(
    onSelectData: () -> Unit,
    onSelectPlayer: () -> Unit,
    onSelectTeam: () -> Unit
) {
    // The outer padding sets the page margins. The 16dp side padding also reduces the width that
    // the card row below can split.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 32.dp)
    ) {
        // Header
        Text(
            text = stringResource(R.string.compare),
            style = TextStyle(
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = sfProTextFontFamily,
                letterSpacing = 0.87.sp,
                color = Color(0xFF232323)
            )
        )
        // The subtitle sits directly under the title with no spacer, so the two read as one header
        // block.
        Text(
            text = stringResource(R.string.select_data_to_compare),
            style = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = sfProTextFontFamily,
                color = colorResource(R.color.colorGreenDarkStats)
            )
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Field Selection
        FieldSelectionButton(
            onClick = onSelectData
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Teams & Bowler Selection
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Both cards use weight(1f), so they split what is left after the 16dp gap. For
            // example, a 360dp screen minus 32dp of padding leaves 328dp, minus 16dp for the gap
            // gives 312dp, so each card is 156dp wide.
            ItemSelectionButton(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.teams_comparison),
                iconRes = R.drawable.ic_bowlings,
                onClick = onSelectTeam
            )
            // The bowler card is the second weighted child, so it always takes the right half of
            // the row.
            ItemSelectionButton(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.bowler_comparison),
                iconRes = R.drawable.ic_users,
                onClick = onSelectPlayer
            )
        }
    }
}

/**
 * The modifier is a parameter because weight exists only inside RowScope. The caller must apply
 * it, since this function cannot.
 */
@Composable
private fun ItemSelectionButton(
    modifier: Modifier = Modifier,
    text: String,
    iconRes: Int,
    onClick: () -> Unit,
) {
    // Because clickable comes before padding in the chain, the tap area and ripple cover the whole
    // rounded background, including the padding.
    Column(
        modifier = modifier
            .background(
                color = colorResource(R.color.light_background),
                shape = RoundedCornerShape(8.dp)
            )
            .clickable(onClick = onClick)
            .padding(start = 10.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.spacedBy(28.dp),
        horizontalAlignment = Alignment.End
    ) {
        // The label fills the full width, so it still starts at the left even though the Column
        // aligns its children to the end.
        Text(
            text = text,
            style = TextStyle(
                fontSize = 17.sp,
                fontWeight = FontWeight(600),
                fontFamily = sfProTextFontFamily,
                color = colorResource(R.color.league_green),
                lineHeight = 22.sp
            ),
            modifier = Modifier.fillMaxWidth()
        )
        // Column alignment End pushes only the icon to the right corner, 28dp below the label.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = "",
            modifier = Modifier.size(32.dp),
            tint = colorResource(R.color.colorGreenDarkStats)
        )
    }
}

/**
 * Only the tap action can be changed here; the title, description and arrow are fixed.
 */
@Composable
private fun FieldSelectionButton(
    onClick: () -> Unit,
) {
    // The modifier order matches ItemSelectionButton, so the whole padded card is clickable. The
    // inner text Column takes weight(1f), so a long description wraps instead of pushing the arrow
    // off the card.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = colorResource(R.color.light_background),
                shape = RoundedCornerShape(8.dp)
            )
            .clickable(onClick = onClick)
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Левая часть с текстом
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.the_field_of_comparison),
                style = TextStyle(
                    fontSize = 17.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = sfProTextFontFamily,
                    color = colorResource(R.color.league_green),
                    lineHeight = 22.sp
                )
            )
            // The smaller 13sp description sits 4dp under the 17sp title, as set by the Column's
            // spacedBy.
            Text(
                text = stringResource(R.string.compare_description),
                style = TextStyle(
                    fontSize = 13.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = sfProTextFontFamily,
                    color = colorResource(R.color.colorGreenDarkStats),
                    lineHeight = 18.sp
                )
            )
        }

        // Правая стрелка
        Icon(
            painter = painterResource(R.drawable.ic_baseline_arrow_forward_24),
            contentDescription = "",
            tint = colorResource(R.color.colorGreenDarkStats)
        )
    }
}

/**
 * showSystemUi draws the page inside a device frame, so the margins can be checked against the
 * screen edges.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun CompareMainPagePreview() {
    // The empty lambdas let the preview render without any navigation attached.
    CompareMainPage(
        onSelectData = {},
        onSelectPlayer = {},
        onSelectTeam = {}
    )
}
