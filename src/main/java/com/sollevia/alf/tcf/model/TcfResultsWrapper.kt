/*
 * Outer wrapper whose results may be null, so readers must check it first.
 */
package com.sollevia.alf.tcf.model

class TcfResultsWrapper(
    val results: TcfResults?
)
