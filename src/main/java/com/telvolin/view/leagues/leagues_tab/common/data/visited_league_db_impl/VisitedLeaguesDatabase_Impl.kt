/*
 * Implements the visited-leagues database around a single visited_leagues table with no foreign
 * keys or indices. Room calls createOpenDelegate when opening the file: a fresh file runs
 * createAllTables, a version change goes through the migrate hooks, and onValidateSchema then
 * compares the live table with the expected columns before onOpen starts change tracking. The DAO
 * is built once and shared.
 */
package com.telvolin.view.leagues.leagues_tab.common.data.visited_league_db_impl

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import kotlin.Lazy
import kotlin.reflect.KClass

internal class VisitedLeaguesDatabase_Impl : VisitedLeaguesDatabase() {
  /**
   * Built on the first visitedLeagueDao() call and reused afterwards, so each database instance
   * owns one DAO that keeps a reference back to it.
   */
  private val _visitedLeagueDao: Lazy<VisitedLeagueDao> = lazy {
    VisitedLeagueDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 2 must match the @Database version, and the first hash is the one createAllTables
    // stores in room_master_table; a stored hash that differs marks a schema this code does not
    // describe.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(2, "bdd39657ef38093a018e3fe0f66b0342", "c764f83bf27d5d3e7692b27e0169acb9") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `visited_leagues` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `centerName` TEXT NOT NULL, `centerLogoUrl` TEXT, `centerId` TEXT NOT NULL, `eventId` TEXT NOT NULL, `day` TEXT NOT NULL, `time` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on a fixed id keeps exactly one identity row, which later opens read
        // back to compare hashes.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bdd39657ef38093a018e3fe0f66b0342')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `visited_leagues`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsVisitedLeagues: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Arguments are name, SQL type, not-null flag, primary-key position and default value: id
        // is the sole key column at position 1, and centerLogoUrl is the only column allowed to
        // hold null.
        _columnsVisitedLeagues.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVisitedLeagues.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVisitedLeagues.put("centerName", TableInfo.Column("centerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVisitedLeagues.put("centerLogoUrl", TableInfo.Column("centerLogoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVisitedLeagues.put("centerId", TableInfo.Column("centerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVisitedLeagues.put("eventId", TableInfo.Column("eventId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVisitedLeagues.put("day", TableInfo.Column("day", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVisitedLeagues.put("time", TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVisitedLeagues.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysVisitedLeagues: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesVisitedLeagues: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoVisitedLeagues: TableInfo = TableInfo("visited_leagues", _columnsVisitedLeagues, _foreignKeysVisitedLeagues, _indicesVisitedLeagues)
        // Reads the columns, keys and indices of the table as it exists in the open file.
        val _existingVisitedLeagues: TableInfo = read(connection, "visited_leagues")
        // Any difference, such as centerLogoUrl turning NOT NULL, returns false with an
        // expected-versus-found message, and Room then refuses to open the database.
        if (!_infoVisitedLeagues.equals(_existingVisitedLeagues)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |visited_leagues(com.telvolin.view.leagues.leagues_tab.common.data.visited_league_db_impl.VisitedLeagueEntity).
              | Expected:
              |""".trimMargin() + _infoVisitedLeagues + """
              |
              | Found:
              |""".trimMargin() + _existingVisitedLeagues)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Only visited_leagues is watched, with no shadow tables or views, so writes to it notify
    // observers of queries on that table.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "visited_leagues")
  }

  public override fun clearAllTables() {
    // false says no foreign keys need handling while clearing, which matches the empty foreign-key
    // set in the schema check.
    super.performClear(false, "visited_leagues")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(VisitedLeagueDao::class, VisitedLeagueDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migrations exist, so a version change relies on the destructive fallback set in the
   * builder, which drops and recreates the table.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun visitedLeagueDao(): VisitedLeagueDao = _visitedLeagueDao.value
}
