/*
 * Robolectric tests for LearnProgramsDaoProvider. A fresh install and an upgrade from version 44
 * must both end with every listed table able to store a row and the database at version 45. Name
 * lookup must return stored names, and null for unknown ids or a dropped table.
 */
package com.elberex.learningprograms

import com.elberex.learningprograms.data.db.tables.LearningProgram
import com.j256.ormlite.dao.Dao
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LearnProgramsDaoProviderTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun assertEveryTableTakesARow() {
        val provider = LearnProgramsDaoProvider(context)
        // Inserts one default-built instance into each listed table. The insert throws if a table
        // is missing, so this step checks the schema.
        provider.getTables().forEach {
            (provider.getDao(it) as Dao<Any, *>).create(it.getDeclaredConstructor().newInstance())
        }
        // Reopening the file by name reads the version number that the provider wrote.
        assertEquals(45, context.openOrCreateDatabase("learn_programs_module", 0, null).version)
    }

    @Test
    fun opensTheModuleDatabaseWithEveryTable() = assertEveryTableTakesARow()

    @Test
    fun upgradesAnOlderDatabase() {
        context.openOrCreateDatabase("learn_programs_module", 0, null).apply {
            // Leaves a stale table at the old version, so the provider must upgrade over existing
            // tables.
            execSQL("CREATE TABLE learningprogram (id INTEGER PRIMARY KEY)")
            version = 44
            close()
        }
        assertEveryTableTakesARow()
    }

    @Test
    fun getLearningProgramNameAnswersStoredNamesOnly() {
        val provider = LearnProgramsDaoProvider(context)
        val dao = provider.getDao(LearningProgram::class.java)
        dao.create(LearningProgram().apply { id = 1; name = "Basics" })
        dao.create(LearningProgram().apply { id = 2; name = "Advanced" })
        assertEquals("Basics", provider.getLearningProgramName(1))
        assertEquals("Advanced", provider.getLearningProgramName(2))
        assertNull(provider.getLearningProgramName(3))

        // With the table gone, the lookup must give null rather than throw.
        provider.writableDatabase.execSQL("DROP TABLE learningprogram")
        assertNull(provider.getLearningProgramName(1))
    }
}
