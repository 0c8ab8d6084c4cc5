/*
 * Event carrying a set of string ids, so each id appears once.
 */
package com.sollevia.core.messages

class VocabularyWordsMasteredEvent(val ids: Set<String>)
