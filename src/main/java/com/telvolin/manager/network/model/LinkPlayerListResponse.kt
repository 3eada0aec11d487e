/*
 * Wraps the returned player links as a list under the data field.
 */
package com.telvolin.manager.network.model

data class LinkPlayerListResponse(
    val data: List<LinkPlayerItemResponse>
)
