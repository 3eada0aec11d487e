/*
 * The single text value a tag-list row displays, which may be null.
 */
package com.telvolin.view.games.bottom_sheet.filters.tags

interface SimpleItem {
    val string: String?
}
