/*
 * Implements the DAO against the Room database. Each method runs its SQL through
 * performSuspending: reads pass read-only true, and writes pass transaction true. Each query
 * prepares a statement, binds its arguments by 1-based position, steps it and closes it in a
 * finally block. Inserts go through a shared adapter that holds the INSERT OR REPLACE text and the
 * column binding order.
 */
package com.telvolin.view.leagues.leagues_tab.common.data.visited_league_db_impl

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION"])
public class VisitedLeagueDao_Impl(
  __db: RoomDatabase,
) : VisitedLeagueDao {
  /**
   * Database handle that every method passes to performSuspending to obtain a connection.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insertLeague call.
   */
  private val __insertAdapterOfVisitedLeagueEntity: EntityInsertAdapter<VisitedLeagueEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfVisitedLeagueEntity = object : EntityInsertAdapter<VisitedLeagueEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `visited_leagues` (`id`,`name`,`centerName`,`centerLogoUrl`,`centerId`,`eventId`,`day`,`time`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?)"

      // Bind positions 1 to 9 must follow the column order in createQuery: id, name, centerName,
      // centerLogoUrl, centerId, eventId, day, time, timestamp.
      protected override fun bind(statement: SQLiteStatement, entity: VisitedLeagueEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.centerName)
        val _tmpCenterLogoUrl: String? = entity.centerLogoUrl
        // centerLogoUrl is the only nullable field, so a null value is bound as SQL NULL rather
        // than as text.
        if (_tmpCenterLogoUrl == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpCenterLogoUrl)
        }
        statement.bindText(5, entity.centerId)
        statement.bindText(6, entity.eventId)
        statement.bindText(7, entity.day)
        statement.bindText(8, entity.time)
        statement.bindLong(9, entity.timestamp)
      }
    }
  }

  /**
   * Runs as a write inside a transaction. OR REPLACE removes an existing row with the same id
   * before inserting, so a revisited league gets its new timestamp instead of causing a conflict.
   */
  public override suspend fun insertLeague(league: VisitedLeagueEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfVisitedLeagueEntity.insert(_connection, league)
  }

  public override suspend fun getLatestVisitedLeagues(limit: Int): List<VisitedLeagueEntity> {
    val _sql: String = "SELECT * FROM visited_leagues ORDER BY timestamp DESC LIMIT ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The limit is the only placeholder and is bound as a long at index 1.
        _stmt.bindLong(_argIndex, limit.toLong())
        // Column positions are looked up by name once, before the loop, and the lookup throws if a
        // column is missing from the SELECT * result.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfCenterName: Int = getColumnIndexOrThrow(_stmt, "centerName")
        val _columnIndexOfCenterLogoUrl: Int = getColumnIndexOrThrow(_stmt, "centerLogoUrl")
        val _columnIndexOfCenterId: Int = getColumnIndexOrThrow(_stmt, "centerId")
        val _columnIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "eventId")
        val _columnIndexOfDay: Int = getColumnIndexOrThrow(_stmt, "day")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: MutableList<VisitedLeagueEntity> = mutableListOf()
        // Each true from step is one row. An empty table skips the loop and returns an empty list.
        while (_stmt.step()) {
          val _item: VisitedLeagueEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpCenterName: String
          _tmpCenterName = _stmt.getText(_columnIndexOfCenterName)
          val _tmpCenterLogoUrl: String?
          if (_stmt.isNull(_columnIndexOfCenterLogoUrl)) {
            _tmpCenterLogoUrl = null
          } else {
            _tmpCenterLogoUrl = _stmt.getText(_columnIndexOfCenterLogoUrl)
          }
          val _tmpCenterId: String
          _tmpCenterId = _stmt.getText(_columnIndexOfCenterId)
          val _tmpEventId: String
          _tmpEventId = _stmt.getText(_columnIndexOfEventId)
          val _tmpDay: String
          _tmpDay = _stmt.getText(_columnIndexOfDay)
          val _tmpTime: String
          _tmpTime = _stmt.getText(_columnIndexOfTime)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          _item = VisitedLeagueEntity(_tmpId,_tmpName,_tmpCenterName,_tmpCenterLogoUrl,_tmpCenterId,_tmpEventId,_tmpDay,_tmpTime,_tmpTimestamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM visited_leagues"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // COUNT(*) returns a single row. If no row comes back, the count falls back to 0.
        if (_stmt.step()) {
          val _tmp: Int
          // SQLite returns the count as a long, which is narrowed to Int here.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun trimOldLeagues(keepCount: Int): Unit {
    // Example: with six rows stamped 1 to 6 and keepCount 5, the subquery returns the ids stamped
    // 6 down to 2, so only the row stamped 1 is deleted.
    val _sql: String = "DELETE FROM visited_leagues WHERE id NOT IN " + "(SELECT id FROM visited_leagues ORDER BY timestamp DESC LIMIT ?)"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, keepCount.toLong())
        // A single step runs the DELETE, which returns no rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteLeagueById(leagueId: String): Unit {
    val _sql: String = "DELETE FROM visited_leagues WHERE id = ?"
    // Since id is the primary key, this delete removes at most one row.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, leagueId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * All columns are plain text or long, so no type converters are required.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
