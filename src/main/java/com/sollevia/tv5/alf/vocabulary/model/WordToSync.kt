/*
 * Couples an API Leitner word with whether it was just mastered or unmastered, for syncing.
 */
package com.sollevia.tv5.alf.vocabulary.model

import com.sollevia.alf.api.requests.ApiLeitnerWordItem

class WordToSync(val word: ApiLeitnerWordItem, val justMastered: Boolean, val justUnmastered: Boolean)
