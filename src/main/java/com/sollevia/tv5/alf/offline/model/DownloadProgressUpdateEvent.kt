/*
 * Event data carrying a saved series' id, download status and progress value.
 */
package com.sollevia.tv5.alf.offline.model

import com.sollevia.core.db.model.SavedSerieStatus

data class DownloadProgressUpdateEvent(val seriesId: String, val status: SavedSerieStatus, val progress: Int)
