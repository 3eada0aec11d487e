/*
 * Intent extra keys shared by the bottom sheet and the comparison activity.
 */
package com.telvolin.view.profile.compare.stats.center

const val CENTER_DATA = "centerData"
const val OTHER_CENTER_DATA = "otherCenterData"
