/*
 * Immutable Serializable value holding a uuid and a name string.
 */
package com.telvolin.view.feed.new_.vmodel.repository.model

import java.io.Serializable

data class FeedBowlingCenter(
    val uuid: String,
    val name: String
) : Serializable
