/*
 * Binds a Player into its row: an avatar loaded by Glide or hidden, name, game count, a Compose
 * ScoreSheet, and a row click that reports the player. The score sheet is built by
 * toScoreSheetModel, which hands the throw strings, pin values and frame scores to
 * getFrameListForComposeScoreSheet. That function makes nine regular frames and a tenth frame,
 * reading strike and foul flags from bits of each pin value, and getTenthFramePinsLists chooses
 * the per-ball pin lists for the tenth frame.
 */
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
import com.telvolin.logging.LoggingManager_
import com.telvolin.util.data.mapping.getPinList
import com.telvolin.widgets.scoresheet.models.FrameModel
import com.telvolin.widgets.scoresheet.models.PinState
import com.telvolin.widgets.scoresheet.models.ScoreSheetModel
import com.telvolin.widgets.scoresheet.models.Throw
import java.math.BigDecimal

class PlayerViewHolder(
    val parent: ViewGroup,
    private val onPlayerClickListener: (Player) -> Unit
) : DataBindingViewHolder<ItemLiveScoringPlayerBinding, Player>(
    ItemLiveScoringPlayerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    Player::class.java
) {

    override fun doBindTo(data: Player?) {
        Log.d("LiveScoring", "doBindTo: $data")
        // A null or blank URL hides the image instead of loading the placeholder.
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

            // Without a scoresheet, setContent is not called, so the Compose content from an
            // earlier bind of this holder stays in place.
            if (data?.gameScoresheet != null) {
                gameDetails.setContent {
                    // The pins toggle is keyed on the player id, so binding a different player
                    // starts it at false again.
                    val isSlashEnabled = rememberSaveable(data.id) { mutableStateOf(false) }
                    ScoreSheet(
                        scoreSheet = data.toScoreSheetModel(),
                        showPins = isSlashEnabled.value,
                        onFrameClick = remember(isSlashEnabled) { { _: Int -> isSlashEnabled.value = !isSlashEnabled.value } }
                    )
                }
            }

            // Null data keeps whatever click listener an earlier bind set.
            if (data != null) {
                root.setOnClickListener {
                    onPlayerClickListener(data)
                }
            }

            Log.d("LiveScoring", "doBindTo ${data?.name} isActive: ${data?.active ?: false}")
        }

    }
}

/**
 * Reads gameScoresheet without a null check, so callers must ensure it is present, as doBindTo
 * does before calling it.
 */
internal fun Player.toScoreSheetModel(): ScoreSheetModel {
    val frameList = getFrameListForComposeScoreSheet(
        this.gameScoresheet._throws,
        this.gameScoresheet.pins,
        this.gameScoresheet.scores
    )
    return ScoreSheetModel(frameList, this.totalScore, this.maxScore)
}

/**
 * Throws and pins are read two per frame at indexes 0 to 17 for frames 1 to 9 and at indexes 18 to
 * 20 for the tenth frame, while scores hold one value per frame at indexes 0 to 9. Missing entries
 * become empty strings or nulls.
 */
internal fun getFrameListForComposeScoreSheet(
    throwsList: List<String?>?,
    pins: List<BigDecimal?>?,
    scores: List<BigDecimal?>?,
    addPinListTo10thFrame: Boolean = true
): List<FrameModel> =
    mutableListOf<FrameModel>().apply {
        for (i in 0..8) {
            // get indexes of individual player values
            val indexT1 = i * 2
            val indexT2 = i * 2 + 1
            // get values for regular/1st throw, "T"/spare, frame score and pins
            val t1Score = throwsList?.getOrNull(indexT1) ?: ""
            val t2Score = throwsList?.getOrNull(indexT2) ?: ""
            val t1Pins = pins?.getOrNull(indexT1)
            val t2Pins = pins?.getOrNull(indexT2)
            val fScore = scores?.getOrNull(i)
            // get some important binary encoded /flags/ from pins values
            // has foul flag
            val t1Foul = ((t1Pins?.longValueExact() ?: 0L) and 1024L) > 0L
            // has strike flag
            val t1Strike = ((t1Pins?.longValueExact() ?: 0L) and 2048L) > 0L
            val t2Strike = ((t2Pins?.longValueExact() ?: 0L) and 2048L) > 0L
            // verify that the pin values fit into an int
            try {
                t1Pins?.intValueExact()
                t2Pins?.intValueExact()
            } catch (e: Exception) {
                e.printStackTrace()
                LoggingManager_.getInstance_()?.log(
                    "Exception. Numbers involved: ${t1Pins}, ${t2Pins}",
                    "LiveScoring",
                    "DEBUG"
                )
            }
            // populate Throw and Frame
            val throw1 = t1Pins?.let {
                Throw(
                    isStrike = t1Strike,
                    isSpare = false,
                    value = t1Score
                )
            }
            val throw2 = t2Pins?.let {
                Throw(
                    isStrike = t2Strike,
                    isSpare = t2Score == "/",
                    value = t2Score
                )
            }
            // The accumulated score drops any fraction through toInt.
            this.add(
                FrameModel(
                    firstThrow = throw1,
                    secondThrow = throw2,
                    accumulatedScore = fScore?.toInt(),
                    pins = getPinList(t1Pins?.toInt(), t2Pins?.toInt())
                )
            )
        }
        val indexT10T1 = 18
        val indexT10T2 = 19
        val indexT10T3 = 20

        // get values for T10
        val t10T1Score = throwsList?.getOrNull(indexT10T1) ?: ""
        val t10T2Score = throwsList?.getOrNull(indexT10T2) ?: ""
        val t10T3Score = throwsList?.getOrNull(indexT10T3) ?: ""

        val t10T1Pins = pins?.getOrNull(indexT10T1)
        val t10T2Pins = pins?.getOrNull(indexT10T2)
        val t10T3Pins = pins?.getOrNull(indexT10T3)

        // has foul flag for t10
        val t10T1Foul = ((t10T1Pins?.longValueExact() ?: 0L) and 1024L) > 0L
        val t10T2Foul = ((t10T2Pins?.longValueExact() ?: 0L) and 1024L) > 0L
        // has strike flag for t10
        val t10T1Strike = ((t10T1Pins?.longValueExact() ?: 0L) and 2048L) > 0L
        val t10T2Strike = ((t10T2Pins?.longValueExact() ?: 0L) and 2048L) > 0L
        val t10T3Strike = ((t10T3Pins?.longValueExact() ?: 0L) and 2048L) > 0L
        // verify that the pin values fit into an int
        try {
            t10T1Pins?.intValueExact()
            t10T2Pins?.intValueExact()
            t10T3Pins?.intValueExact()
        } catch (e: Exception) {
            e.printStackTrace()
            LoggingManager_.getInstance_()?.log(
                "Exception. Numbers involved: ${t10T1Pins}, ${t10T2Pins}, ${t10T3Pins}.",
                "LiveScoring",
                "DEBUG"
            )
        }
        // populate Throws and Frame for T10
        val frame10Pins =
            if (addPinListTo10thFrame) getTenthFramePinsLists(
                t10T1Score, t10T2Score, t10T3Score, t10T1Pins?.toInt(), t10T2Pins?.toInt(),
                t10T3Pins?.toInt()
            ) else emptyList()
        val t10Throw1 = t10T1Pins?.let {
            Throw(
                isStrike = t10T1Strike,
                isSpare = false,
                value = t10T1Score
            )
        }
        val t10Throw2 = t10T2Pins?.let {
            Throw(
                isStrike = t10T2Strike,
                isSpare = t10T2Score == "/",
                value = t10T2Score
            )
        }
        val t10Throw3 = t10T3Pins?.let {
            Throw(
                isStrike = t10T3Strike,
                isSpare = t10T3Score == "/",
                value = t10T3Score
            )
        }
        val t10Frame = FrameModel(
            t10Throw1,
            t10Throw2,
            t10Throw3,
            accumulatedScore = scores?.getOrNull(9)?.toInt(),
            isTenthFrame = true,
            pins = if (addPinListTo10thFrame) MutableList(10) { index -> PinState.STANDING } else
                getPinList(
                    (t10T3Pins ?: t10T2Pins ?: t10T1Pins)?.toInt(),
                    null
                ),
            pinsList = frame10Pins
        )
        this.add(t10Frame)
    }

/**
 * Example: "7", "/", "5" gives two lists, getPinList(t1Pins, t2Pins) then getPinList(t3Pins,
 * null). "X", "8", "1" gives one list from the second and third balls. "X", "X", "X", a blank
 * first score, or "X", "X", "" gives an empty list.
 */
internal fun getTenthFramePinsLists(
    t1Score: String,
    t2Score: String,
    t3Score: String,
    t1Pins: Int?,
    t2Pins: Int?,
    t3Pins: Int?
): MutableList<List<PinState>> = mutableListOf<List<PinState>>().apply {
    if ((t1Score.isNotBlank() && t1Score != "X")) {
        this.add(getPinList(t1Pins, t2Pins))
        if (!(t3Score.isBlank() || t3Score == "X")) {
            this.add(getPinList(t3Pins, null))
        }
    } else if (t1Score == "X") {
        if (t2Score == "X") {
            if (!(t3Score.isBlank() || t3Score == "X")) {
                this.add(getPinList(t3Pins, null))
            }
        } else this.add(getPinList(t2Pins, t3Pins))
    }
}
