/*
 * Event carrying the id of a saved series that deleteSeries removed.
 */
package com.sollevia.tv5.alf.offline.model

data class SavedSeriesRemovedEvent(val seriesId: String)
