package com.telvolin.view.profile.compare.new_.balls.select2_balls_bottom_sheet

/**
 * One constant, so every place that refers to this sheet by tag uses the same string.
 */
const val TAG = "select_2_balls_bottom_sheet_tag"
