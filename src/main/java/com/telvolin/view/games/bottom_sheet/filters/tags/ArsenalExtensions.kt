/*
 * Adapts an ArsenalBallData to SimpleItem so that tag lists can show its name.
 */
package com.telvolin.view.games.bottom_sheet.filters.tags

import com.telvolin.view.profile.main.tabs.my_stats.filter.model.ArsenalBallData

fun ArsenalBallData.asSimpleItem(): SimpleItem {
    return object : SimpleItem {
        override val string: String
            get() = this@asSimpleItem.name
    }
}
