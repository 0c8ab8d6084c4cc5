package com.sollevia.alf.tcf.model

/**
 * One audio file of the TCF simulation's playlist: its URL, or its local path once downloaded.
 */
class File(val file: String)
