/*
 * Parses each JSON item of a raw stats response with Gson into the requested StatItem class,
 * keeping the response's group keys. A null response or stats gives an empty map, and a null group
 * gives an empty list.
 */
package com.telvolin.manager.network.model

import com.google.gson.Gson

class StatsMapper(
    private val gson: Gson = Gson()
) {

    /**
     * @param raw – RAW ответ
     * @param clazz – класс модели
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : StatItem> map(
        raw: StatsResponseRaw?,
        clazz: Class<T>
    ): Map<String, List<T>> {

        // Example: group "average" parsed as SimpleMetric gets key "average", and an item Gson
        // reads as null is dropped.
        return raw?.stats?.mapValues { (key, jsonItems) ->
            jsonItems?.mapNotNull { json ->
                // Метрики получают ключ из названия группы, бессмысленные записи отбрасываются
                when (val parsed: StatItem? = gson.fromJson(json, clazz)) {
                    is SimpleMetric -> parsed.copy(key = key)
                    is FrameByFrameStatRaw -> parsed
                    is TeamStat -> if (parsed.isMeaningless()) null else parsed
                    is PlayerStat -> if (parsed.isMeaningless()) null else parsed
                    else -> parsed
                } as T?
            } ?: emptyList()
        } ?: emptyMap()
    }
}
