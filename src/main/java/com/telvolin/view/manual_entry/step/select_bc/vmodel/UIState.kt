/*
 * Describes the select-center screen as one immutable snapshot built by a factory in the companion
 * object. Each factory sets at most one of the flags empty, loading, waiting-for-location,
 * gps-not-ready or error. Only ready() carries a data provider.
 */
package com.telvolin.view.manual_entry.step.select_bc.vmodel

/**
 * This model helps us to maintain only 1 state of current SelectBC screen
 */
class UIState(
    val isEmpty: Boolean,
    val isLoading: Boolean,
    val isWaitingForLocation: Boolean,
    val isGpsReady: Boolean = true,
    @get:JvmName("thereWasErrorLoading")
    val thereWasErrorLoading: Boolean,
    val bcDataProvider: SelectBCDataProvider?
) {

    /**
     * True only for a state made by ready() with a non-null provider; the other factories all pass
     * a null provider.
     */
    val isReady: Boolean
        get() = !isEmpty && !isLoading && !isWaitingForLocation && !thereWasErrorLoading && bcDataProvider != null

    companion object {
        /**
         * The provider may be null here, in which case isReady is false even though no other flag
         * is set.
         */
        fun ready(bcDataProvider: SelectBCDataProvider?) =
            UIState(
                isEmpty = false,
                isLoading = false,
                isWaitingForLocation = false,
                thereWasErrorLoading = false,
                bcDataProvider = bcDataProvider
            )

        fun empty() =
            UIState(
                isEmpty = true,
                isLoading = false,
                isWaitingForLocation = false,
                thereWasErrorLoading = false,
                bcDataProvider = null
            )

        fun loading() =
            UIState(
                isEmpty = false,
                isLoading = true,
                isWaitingForLocation = false,
                thereWasErrorLoading = false,
                bcDataProvider = null
            )

        fun error() =
            UIState(
                isEmpty = false,
                isLoading = false,
                isWaitingForLocation = false,
                thereWasErrorLoading = true,
                bcDataProvider = null
            )

        fun waitingLocation() =
            UIState(
                isEmpty = false,
                isLoading = false,
                isWaitingForLocation = true,
                thereWasErrorLoading = false,
                bcDataProvider = null
            )

        /**
         * The only factory that sets isGpsReady to false; the others keep the default true.
         */
        fun gpsNotReady() =
            UIState(
                isEmpty = false,
                isLoading = false,
                isWaitingForLocation = false,
                isGpsReady = false,
                thereWasErrorLoading = false,
                bcDataProvider = null
            )
    }
}
