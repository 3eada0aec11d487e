package com.telvolin.view.manual_entry

/** Argument key: whether the flow is part of onboarding. */
private const val ARG_IS_ON_BOARDING = "isOnBoarding"

/** Argument key: whether the center-selection step should be skipped. */
private const val ARG_SKIP_CENTER_SELECTION = "skipCenterSelection"

/** Storage key that holds the manually-entered game data. */
const val STORAGE_ID_MANUAL_ENTRY_GAME = "manualEntryGame"

/** Fragment result request key for the game list. */
private const val REQ_KEY_GAME_LIST = "gameList"

/** Argument key carrying a storage id. */
private const val STORAGE_ID = "storageId"
