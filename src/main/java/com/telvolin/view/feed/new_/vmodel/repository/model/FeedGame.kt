/*
 * Immutable Serializable record of a game's id, number and score.
 */
package com.telvolin.view.feed.new_.vmodel.repository.model

import java.io.Serializable

data class FeedGame(
    val id: Long,
    val gameNumber: Int,
    val score: Int
) : Serializable
