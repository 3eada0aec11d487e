package com.telvolin.view.tag.data

import com.google.gson.annotations.Expose

/**
 * The body of a tag's creation or rename: its name.
 */
data class TagPayload(
    @Expose
    val name: String
)
