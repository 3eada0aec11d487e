/*
 * Holds one banner's image URL and the link it opens.
 */
package com.telvolin.view.temp_popup_ad_banner.vmodel

data class Banner(
    val imageUrl: String,
    val linkUrl: String
)
