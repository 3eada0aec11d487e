/*
 * Maps each filter type to its "all" default text resource. The when is an expression over an
 * enum, so it must cover every FilterType or it won't compile.
 */
@file:JvmName("ComparisonToolViewModelKt")

package com.telvolin.view.profile.comparison.tool

import com.telvolin.R
import com.telvolin.view.util.NativeText

fun ComparisonFilterItem.getDefaultText(): NativeText =
    when (type) {
        FilterType.TAGS -> NativeText.Resource(R.string.compare_all_tags)
        FilterType.ARSENAL -> NativeText.Resource(R.string.compare_all_balls)
        FilterType.SEASON -> NativeText.Resource(R.string.compare_all_seasons)
        FilterType.CENTER -> NativeText.Resource(R.string.compare_all_centers)
        FilterType.LANES -> NativeText.Resource(R.string.compare_all_lanes)
    }
