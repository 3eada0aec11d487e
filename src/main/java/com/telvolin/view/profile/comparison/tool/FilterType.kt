/*
 * Kinds of comparison filter; the activity and the default-text mapping branch on each one.
 */
package com.telvolin.view.profile.comparison.tool

enum class FilterType {
    TAGS,
    ARSENAL,
    SEASON,
    CENTER,
    LANES
}
