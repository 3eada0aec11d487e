/*
 * Lists the prediction kinds that Gson reads from server keys.
 */
package com.telvolin.view.learn.viewmodel.data

import com.google.gson.annotations.SerializedName

enum class PredictionType {
    /**
     * Gson maps either of the two keys to this constant when reading.
     */
    @SerializedName(value = "shoot-one-more-spare-per-game", alternate = ["ten-percent-more-single-pins"])
    SHOOT_ONE_MORE_SPARE_PER_GAME,
    @SerializedName(value = "shoot-one-more-strike-per-game")
    SHOOT_ONE_MORE_STRIKE_PER_GAME
}
