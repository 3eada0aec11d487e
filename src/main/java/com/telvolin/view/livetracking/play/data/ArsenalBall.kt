/*
 * Describes one ball by its id, display name and image URL.
 */
package com.telvolin.view.livetracking.play.data

data class ArsenalBall(
    val ballId: Long,
    val name: String,
    val imageUrl: String,
)
