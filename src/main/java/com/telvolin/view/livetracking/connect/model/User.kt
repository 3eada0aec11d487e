/*
 * Holds the name and avatar URL of a player's owner. Serializable because Player embeds it.
 */
package com.telvolin.view.livetracking.connect.model

import java.io.Serializable

data class User(val name: String, val avatarUrl: String) : Serializable
