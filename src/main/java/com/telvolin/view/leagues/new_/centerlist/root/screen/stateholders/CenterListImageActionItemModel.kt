/*
 * Pairs an image URL with the URL a tap on it opens.
 */
package com.telvolin.view.leagues.new_.centerlist.root.screen.stateholders

data class CenterListImageActionItemModel(
    val imageUrl: String,
    val actionUrl: String,
)
