package com.telvolin.manager.network.model

import com.google.gson.JsonElement

/**
 * Raw compare response; each stat value is kept as unparsed JSON.
 */
data class CompareResponseRaw(
    val stats: Map<String, JsonElement>,
)
