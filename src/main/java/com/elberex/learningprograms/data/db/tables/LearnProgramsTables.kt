/*
 * Declares the OrmLite-mapped row classes for the learning-programs database. LearningProgram uses
 * an id that the caller assigns and holds an optional name. Every other class has only a generated
 * id column, so each maps to a one-column table.
 */
package com.elberex.learningprograms.data.db.tables

import com.j256.ormlite.field.DatabaseField

class LearningProgram {
    /**
     * With id = true, this is a primary key the caller must set. Creating a second row with the
     * same id breaks the key constraint, and the insert fails.
     */
    @DatabaseField(id = true)
    var id = 0

    /**
     * This field is nullable, so a row can be stored without a name.
     */
    @DatabaseField
    var name: String? = null
}

/**
 * generatedId lets the database assign the key on insert. A newly built instance whose id is still
 * 0 can therefore be inserted any number of times, as the test does.
 */
class LearningProgramsIsNewBean { @DatabaseField(generatedId = true) var id = 0 }
class LearningProgramMaterial { @DatabaseField(generatedId = true) var id = 0 }
class ProgramMaterialOfflineStatistic { @DatabaseField(generatedId = true) var id = 0 }
class LearningProgramMaterialStatistic { @DatabaseField(generatedId = true) var id = 0 }
class MaterialScormStatistic { @DatabaseField(generatedId = true) var id = 0 }
class LearningProgramSection { @DatabaseField(generatedId = true) var id = 0 }
class ProgramMaterialTestQuestion { @DatabaseField(generatedId = true) var id = 0 }
class LearningProgramTestAttempt { @DatabaseField(generatedId = true) var id = 0 }
class ProgramMaterialVideoSettings { @DatabaseField(generatedId = true) var id = 0 }
class InteractionOfflineStatistic { @DatabaseField(generatedId = true) var id = 0 }
class MaterialCheckedBean { @DatabaseField(generatedId = true) var id = 0 }
class LearningProgramStatistic { @DatabaseField(generatedId = true) var id = 0 }
class ProgramMaterialQuestionSection { @DatabaseField(generatedId = true) var id = 0 }
class ProgramMaterialLongreadPage { @DatabaseField(generatedId = true) var id = 0 }
class ProgramReview { @DatabaseField(generatedId = true) var id = 0 }
class ProgramOfflineReview { @DatabaseField(generatedId = true) var id = 0 }
class LongreadPageStatistic { @DatabaseField(generatedId = true) var id = 0 }
class LongreadPageOfflineStatistic { @DatabaseField(generatedId = true) var id = 0 }
class ProgramMaterialLongreadLastPageWatch { @DatabaseField(generatedId = true) var id = 0 }
