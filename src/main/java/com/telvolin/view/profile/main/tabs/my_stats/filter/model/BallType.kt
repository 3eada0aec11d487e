/*
 * Two states a ball entry can take, stored by their ordinal.
 */
package com.telvolin.view.profile.main.tabs.my_stats.filter.model

enum class BallType {
    SELECTED,
    HIDDEN
}
