/*
 * Holds two sets of comparison filters side by side, with a 1 or 2 suffix on each field for its
 * side, and with the id lists paired with optional display names.
 */
package com.telvolin.view.profile.comparison

import java.io.Serializable

/**
 * Id lists default to empty and every other field defaults to null, so an unset filter shows up as
 * an empty list or a null.
 */
data class Filters(val tags1: List<Long> = listOf(), val tags2: List<Long> = listOf(), val arsenal1: List<Long> = listOf(),
                   val arsenal2: List<Long> = listOf(), val season1Start: Long? = null, val season1End: Long? = null,
                   val season2Start: Long? = null, val season2End: Long? = null, val center1Uuid: String? = null,
                   val center2Uuid: String? = null, val lane1: Int? = null, val lane2: Int? = null,
                   val tagNames1: List<String>? = null, val tagNames2: List<String>? = null, val arsenalNames1: List<String>? = null,
                   val arsenalNames2: List<String>? = null, val season1Name: String? = null, val season2Name: String? = null,
                   val centerName1: String? = null, val centerName2: String? = null) : Serializable
