/*
 * Envelope for the memo list; MemoService treats null items as empty.
 */
package com.sollevia.alf.memos.model

class MemosResponse {
    var items: List<Memo>? = null
}
