/*
 * Lays the four parts out left to right, with fixed sizes for rank and avatar, so only the name
 * and score vary in width; every text shares one white 15 sp style.
 */
package com.telvolin.view.livetracking.play.ui.leaderboard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.telvolin.R
import com.telvolin.widgets.scoresheet.utils.sfProTextFontFamily

/**
 * One leaderboard line: rank, avatar, name and score. The whole row hands its item to onPlayerClick.
 */
@Composable
fun LeaderboardRow(
    item: LeaderboardItem,
    onPlayerClick: (LeaderboardItem) -> Unit
) {
    // Built on each composition and shared by the three texts so they match.
    val textStyle = TextStyle(color = Color.White, fontSize = 15.sp, fontFamily = sfProTextFontFamily)
    // clickable sits before padding, so the vertical padding is part of the touch area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onPlayerClick(item) }
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A fixed 32 dp width keeps the avatars aligned whatever the rank's length.
        BasicText(text = item.rank, modifier = Modifier.width(32.dp), style = textStyle)
        // A missing or failing avatar URL shows the default user image.
        AsyncImage(
            model = item.avatarUrl ?: "",
            contentDescription = item.name,
            modifier = Modifier.size(36.dp).clip(CircleShape),
            placeholder = painterResource(id = R.drawable.default_user_image),
            error = painterResource(id = R.drawable.default_user_image),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) hands the name all the width the others leave, pushing the score to the right
        // edge; a long name wraps within it.
        BasicText(text = item.name, modifier = Modifier.weight(1f), style = textStyle)
        // The score takes only its own width, so a wide score narrows the name.
        BasicText(text = item.score, style = textStyle)
    }
}
