/*
 * Adapts a Tag to SimpleItem, showing an empty string when its name is null.
 */
package com.telvolin.view.games.bottom_sheet.filters.tags

import com.telvolin.view.tag.data.Tag

fun Tag.asSimpleItem(): SimpleItem {
    return object : SimpleItem {
        override val string: String?
            get() = this@asSimpleItem.name ?: ""
    }
}
