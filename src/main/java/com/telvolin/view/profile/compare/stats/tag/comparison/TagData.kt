/*
 * Holds two tag selections together as one serializable value.
 */
package com.telvolin.view.profile.compare.stats.tag.comparison

import com.telvolin.view.tag.data.Tag
import java.io.Serializable

data class TagData(val tagList1: List<Tag>, val tagList2: List<Tag>) : Serializable
