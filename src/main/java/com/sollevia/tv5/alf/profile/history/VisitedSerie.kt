/*
 * Holds one visited series: id, timestamp, finished flag, expiration date.
 */
package com.sollevia.tv5.alf.profile.history

class VisitedSerie(val serieId: String, val timestamp: Long, val isFinished: Boolean, val expirationDate: String)
