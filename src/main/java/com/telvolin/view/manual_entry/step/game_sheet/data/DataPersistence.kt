/*
 * Contract for storing one manual-entry session: a game sheet, a game list and a request id. It
 * also offers emptiness checks and ways to clear each part alone or everything together.
 */
package com.telvolin.view.manual_entry.step.game_sheet.data

interface DataPersistence {
    fun saveGameSheetData(gameSheetData: GameSheetData)
    fun getGameSheetData(): GameSheetData?

    fun saveGameListData(gameListData: GameListData)
    fun getGameListData(): GameListData?

    fun isEmpty(): Boolean
    fun isNotEmpty(): Boolean
    fun clearAll()
    fun clearAllNow()

    fun hasPins(): Boolean
    fun hasGames(): Boolean

    fun clearGameSheet()
    fun clearGameList()

    fun saveReqId(reqId: String?)
    fun getReqId(): String?
}
