package com.telvolin.view.scoring.details.new_live.customize

/**
 * Simple singleton cache to preserve the current filtering settings for each center.
 */
class LiveScoringFilterHolder {

    companion object {

        private val filterInfoPerCenter: HashMap<String, FilterInfo> =
            HashMap<String, FilterInfo>()

        /**
         * The first lookup creates an empty FilterInfo. Entries are never removed, so the same
         * instance is returned later.
         */
        fun getFilterInfo(key: String): FilterInfo {
            if (!filterInfoPerCenter.containsKey(key))
                filterInfoPerCenter.put(key, FilterInfo())
            return filterInfoPerCenter.get(key)!!
        }
    }
}
