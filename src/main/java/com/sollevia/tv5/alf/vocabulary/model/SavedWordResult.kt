/*
 * Pairs a saved Leitner word with flags marking whether this save just added, mastered or
 * unmastered it; Java serialization needs SavedLeitnerWord to be serializable too.
 */
package com.sollevia.tv5.alf.vocabulary.model

import com.sollevia.core.db.model.SavedLeitnerWord
import java.io.Serializable

class SavedWordResult(val word: SavedLeitnerWord,
                      val justAdded: Boolean,
                      val justMastered: Boolean,
                      val justUnmastered: Boolean) : Serializable
