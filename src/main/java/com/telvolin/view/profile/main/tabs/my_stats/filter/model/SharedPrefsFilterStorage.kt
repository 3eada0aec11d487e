/*
 * Keeps one FilterData per user as JSON under the key "filter" and reads it back. On load, any
 * arsenal ball whose type is null is set to SELECTED before the object is returned.
 */
package com.telvolin.view.profile.main.tabs.my_stats.filter.model

import android.content.Context
import com.google.gson.Gson
import com.telvolin.logging.LoggingManager_

class SharedPrefsFilterStorage(userId: String, context: Context) {

    /**
     * The preferences file is named after userId, so each user gets separate stored filters.
     */
    private val sharedPrefsFilterStorage = context.applicationContext.getSharedPreferences(userId, Context.MODE_PRIVATE)
    val gson = Gson()
    val applicationContext: Context = context.applicationContext

    fun saveFilterData(filter: FilterData) {
        // apply() writes in the background and replaces any filter saved before.
        sharedPrefsFilterStorage.edit().putString("filter", gson.toJson(filter)).apply()
    }

    fun getFilterData(): FilterData? {
        // A missing key reads as the default "", so having nothing saved and having an empty value
        // both return null.
        val filterData: String? = sharedPrefsFilterStorage.getString("filter", "")
        return if (filterData != "") {
            fixErrorAndReturn(filterData)
        } else null
    }

    // Older stored filters may contain arsenal balls without a type; default them to SELECTED
    private fun fixErrorAndReturn(filterData: String?): FilterData {
        // Gson sets fields by reflection, so a field that is absent from the JSON can still be
        // null here.
        val data = gson.fromJson(filterData, FilterData::class.java)
        if (data.arsenal != null && data.arsenal.size > 0) {
            for (ball in data.arsenal) {
                if (ball.type == null) {
                    ball.type = BallType.SELECTED
                    // The patched type is not saved back, so this debug line is logged for that
                    // ball on every load until saveFilterData runs again.
                    LoggingManager_.getInstance_(applicationContext)
                        .log("Arsenal ball data with null type", "SharedPrefsFilterStorage", "DEBUG")
                }
            }
        }
        return data
    }
}
