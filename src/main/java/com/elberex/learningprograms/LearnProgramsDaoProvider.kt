/*
 * Declares a data access provider for the learning programs module's local database. It passes a
 * fixed database name and version to BaseDaoProvider and supplies the entity classes that make up
 * the schema. It also offers a single query helper that reads a program's name by id through the
 * base provider's DAO lookup.
 */
package com.elberex.learningprograms

import android.content.Context
import com.elberex.core.data.db.BaseDaoProvider
import com.elberex.learningprograms.data.db.tables.InteractionOfflineStatistic
import com.elberex.learningprograms.data.db.tables.LearningProgram
import com.elberex.learningprograms.data.db.tables.LearningProgramMaterial
import com.elberex.learningprograms.data.db.tables.LearningProgramMaterialStatistic
import com.elberex.learningprograms.data.db.tables.LearningProgramSection
import com.elberex.learningprograms.data.db.tables.LearningProgramStatistic
import com.elberex.learningprograms.data.db.tables.LearningProgramTestAttempt
import com.elberex.learningprograms.data.db.tables.LearningProgramsIsNewBean
import com.elberex.learningprograms.data.db.tables.LongreadPageOfflineStatistic
import com.elberex.learningprograms.data.db.tables.LongreadPageStatistic
import com.elberex.learningprograms.data.db.tables.MaterialCheckedBean
import com.elberex.learningprograms.data.db.tables.MaterialScormStatistic
import com.elberex.learningprograms.data.db.tables.ProgramMaterialLongreadLastPageWatch
import com.elberex.learningprograms.data.db.tables.ProgramMaterialLongreadPage
import com.elberex.learningprograms.data.db.tables.ProgramMaterialOfflineStatistic
import com.elberex.learningprograms.data.db.tables.ProgramMaterialQuestionSection
import com.elberex.learningprograms.data.db.tables.ProgramMaterialTestQuestion
import com.elberex.learningprograms.data.db.tables.ProgramMaterialVideoSettings
import com.elberex.learningprograms.data.db.tables.ProgramOfflineReview
import com.elberex.learningprograms.data.db.tables.ProgramReview
import com.elberex.screens.android.di.AppContext
import java.sql.SQLException
import javax.inject.Inject

/**
 * The application context is injected and passed straight to the base provider, together with the
 * companion constants.
 */
class LearnProgramsDaoProvider @Inject constructor(@AppContext context: Context) :
    BaseDaoProvider(context, DB_NAME, version = DB_VERSION) {

    /**
     * A new array of the twenty entity classes is built on each call, covering programs,
     * materials, sections, tests, longread pages, reviews, and their online and offline
     * statistics.
     */
    override fun getTables(): Array<Class<*>> = arrayOf(
        LearningProgram::class.java,
        LearningProgramsIsNewBean::class.java,
        LearningProgramMaterial::class.java,
        ProgramMaterialOfflineStatistic::class.java,
        LearningProgramMaterialStatistic::class.java,
        MaterialScormStatistic::class.java,
        LearningProgramSection::class.java,
        ProgramMaterialTestQuestion::class.java,
        LearningProgramTestAttempt::class.java,
        ProgramMaterialVideoSettings::class.java,
        InteractionOfflineStatistic::class.java,
        MaterialCheckedBean::class.java,
        LearningProgramStatistic::class.java,
        ProgramMaterialQuestionSection::class.java,
        ProgramMaterialLongreadPage::class.java,
        ProgramReview::class.java,
        ProgramOfflineReview::class.java,
        LongreadPageStatistic::class.java,
        LongreadPageOfflineStatistic::class.java,
        ProgramMaterialLongreadLastPageWatch::class.java
    )

    /**
     * Builds a query for the first LearningProgram row whose "id" column equals the argument and
     * returns that row's name. The result is null when no row matches, for example id 7 with no
     * such row. It is also null when the query throws SQLException.
     */
    fun getLearningProgramName(idLearnProgram: Int) = try {
        getDao(LearningProgram::class.java).queryBuilder()
            .where().eq("id", idLearnProgram)
            .queryForFirst()?.name
    } catch (sql: SQLException) {
        sql.printStackTrace()
        // The error is printed rather than rethrown, so a failed query and a missing program look
        // the same to callers.
        null
    }

    companion object {
        /**
         * These constants are handed to the base provider only through the constructor call above.
         */
        private const val DB_NAME = "learn_programs_module"
        private const val DB_VERSION = 45
    }
}
