/*
 * Intent extra key under which CompareStatsByTagActivity passes and reads its TagData.
 */
@file:JvmName("CompareStatsByTagActivityKt")

package com.telvolin.view.profile.compare.stats.tag.comparison

const val TAG_DATA = "tagData"
