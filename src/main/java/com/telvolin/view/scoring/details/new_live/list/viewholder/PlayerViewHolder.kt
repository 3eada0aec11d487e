package com.telvolin.view.scoring.details.new_live.list.viewholder

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import com.bumptech.glide.Glide
import com.telvolin.R
import com.telvolin.databinding.ItemLiveScoringPlayerBinding
import com.telvolin.view.scoring.details.new_live.viewmodel.Player
import com.telvolin.widgets.scoresheet.ScoreSheet
import com.telvolin.widgets.util.DataBindingViewHolder

class PlayerViewHolder(
    val parent: ViewGroup,
    private val onPlayerClickListener: (Player) -> Unit
) : DataBindingViewHolder<ItemLiveScoringPlayerBinding, Player>(
    ItemLiveScoringPlayerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    Player::class.java
) {

    override fun doBindTo(data: Player?) {
        Log.d("LiveScoring", "doBindTo: $data")
        // A null or blank URL hides the avatar. Otherwise the placeholder shows until Glide
        // finishes loading.
        if (data?.avatarUrl.isNullOrBlank()) {
            binding.userImage.visibility = View.GONE
        } else {
            binding.userImage.visibility = View.VISIBLE
            Glide.with(binding.root.context)
                .load(data?.avatarUrl)
                .placeholder(R.drawable.default_user_male)
                .into(binding.userImage)
        }

        with(binding) {
            playerName.text = data?.name
            game.text = data?.gameCount?.toString().orEmpty()

            // The Compose content is set only when a scoresheet exists.
            if (data?.gameScoresheet != null) {
                gameDetails.setContent {
                    // Keyed on the player id, so a holder rebound to another player starts with
                    // slashes off instead of inheriting the toggle.
                    val isSlashEnabled = rememberSaveable(data.id) { mutableStateOf(false) }
                    ScoreSheet(
                        model = data.toScoreSheetModel(),
                        isSlashEnabled = isSlashEnabled.value,
                        onSlashToggle = remember(isSlashEnabled) { { isSlashEnabled.value = !isSlashEnabled.value } }
                    )
                }
            }

            // The listener is set only for non-null data, capturing the player bound at that
            // moment.
            if (data != null) {
                root.setOnClickListener {
                    onPlayerClickListener(data)
                }
            }

            Log.d("LiveScoring", "doBindTo ${data?.name} isActive: ${data?.active ?: false}")
        }

    }
}
