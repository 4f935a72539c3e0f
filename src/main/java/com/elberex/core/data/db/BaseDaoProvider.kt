/*
 * Gives OrmLite database helpers one schema rule: subclasses list their table classes in
 * getTables, onCreate creates each of them, and any version change drops every listed table and
 * creates it again, so stored rows do not survive an upgrade.
 */
package com.elberex.core.data.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.support.ConnectionSource
import com.j256.ormlite.table.TableUtils

abstract class BaseDaoProvider(context: Context, databaseName: String, version: Int) :
    OrmLiteSqliteOpenHelper(context, databaseName, null, version) {

    abstract fun getTables(): Array<Class<*>>

    override fun onCreate(database: SQLiteDatabase, connectionSource: ConnectionSource) {
        getTables().forEach { TableUtils.createTable(connectionSource, it) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onUpgrade(database: SQLiteDatabase, connectionSource: ConnectionSource, oldVersion: Int, newVersion: Int) {
        // The true flag makes dropTable ignore errors, so a table missing from the older schema
        // does not stop the upgrade.
        getTables().forEach { TableUtils.dropTable<Any, Any>(connectionSource, it as Class<Any>, true) }
        onCreate(database, connectionSource)
    }
}
