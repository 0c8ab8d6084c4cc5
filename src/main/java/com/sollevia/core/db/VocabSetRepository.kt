/*
 * Binds AbstractRepository to SavedVocabularySet, keyed by String and using each set's id as is,
 * with no queries of its own.
 */
package com.sollevia.core.db

import com.sollevia.core.db.model.SavedVocabularySet
import com.sollevia.core.extension.Logger
import javax.inject.Inject

class VocabSetRepository @Inject constructor(
    databaseHelper: DatabaseHelper, logger: Logger
) : AbstractRepository<SavedVocabularySet, String>(databaseHelper, SavedVocabularySet::class.java, logger) {

    override fun getId(item: SavedVocabularySet): String = item.id
}
