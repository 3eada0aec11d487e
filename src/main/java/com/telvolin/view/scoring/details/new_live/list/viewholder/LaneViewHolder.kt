/*
 * Binds a LaneUI into the lane row: the lane number and the team-name-and-player-count text, each
 * shown as empty when absent. Every holder owns a Handler on the main looper, whose queue is
 * cleared on each bind here and by the adapter on detach. A helper turns a last-updated timestamp
 * into relative "ago" text as NativeText.
 */
package com.telvolin.view.scoring.details.new_live.list.viewholder

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import com.telvolin.R
import com.telvolin.databinding.ItemLiveScoringLaneBinding
import com.telvolin.view.scoring.details.new_live.viewmodel.LaneUI
import com.telvolin.view.util.NativeText
import com.telvolin.view.util.toCharSequence
import com.telvolin.widgets.util.DataBindingViewHolder

class LaneViewHolder(val parent: ViewGroup) : DataBindingViewHolder<ItemLiveScoringLaneBinding, LaneUI>(
    ItemLiveScoringLaneBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    LaneUI::class.java
) {

    val handler = Handler(Looper.getMainLooper())

    override fun doBindTo(data: LaneUI?) {
        // A recycled holder drops anything queued for the item it showed before.
        handler.removeCallbacksAndMessages(null)

        binding.lane.text = data?.number?.toString().orEmpty()
        binding.playersCount.text = (data?.teamNameAndPlayerCount?.toCharSequence(binding.root.context) ?: "").toString()
    }

    /**
     * Example: 150000 ms elapsed gives minutes 2 and seconds 30, so "2 minutes ago". Under 1000 ms
     * gives "just now". Minutes are counted in full, so exactly 3600000 ms gives
     * "60 minutes ago".
     */
    fun getFormattedTimerCountText(lastUpdated: Long): NativeText {
        val elapsed = System.currentTimeMillis() - lastUpdated
        // Seconds are the remainder within the current minute, while minutes count all whole
        // minutes elapsed.
        val seconds = (elapsed / 1000) % 60
        val minutes = elapsed / (1000 * 60)

        // A lastUpdated in the future gives a negative elapsed time; for example, -5000 ms gives
        // minutes 0 and seconds -5, which falls to the seconds plural with -5.
        return when {
            minutes > 0 -> NativeText.Plural(R.plurals.plural_minute_ago, minutes.toInt(), listOf(minutes.toInt()))
            seconds == 0L -> NativeText.Resource(R.string.matches_time_just_now)
            else -> NativeText.Plural(R.plurals.plural_second_ago, seconds.toInt(), listOf(seconds.toInt()))
        }
    }
}
