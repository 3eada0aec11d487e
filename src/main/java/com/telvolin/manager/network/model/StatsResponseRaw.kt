package com.telvolin.manager.network.model

import com.google.gson.JsonObject

/**
 * Each metric key maps to raw JSON objects, which mapGeneral later decodes by type.
 */
data class StatsResponseRaw(
    // Метрика -> список "сырых" JSON-объектов
    val stats: Map<String, List<JsonObject>>
)
