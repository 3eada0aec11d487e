package com.telvolin.view.livetracking.play.data

import java.io.Serializable

/**
 * Data class that captures user information
 */
data class User(val id: Int, val firstName: String, val lastName: String, val avatar: String): Serializable
