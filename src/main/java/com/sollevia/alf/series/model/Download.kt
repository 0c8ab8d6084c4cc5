/*
 * Gson fills totalSize from the total_size key; both fields stay null when absent.
 */
package com.sollevia.alf.series.model

import com.google.gson.annotations.SerializedName

/**
 * Whether the content can be downloaded (value 1) and the byte sizes of its files.
 */
class Download {
    var value: Int? = null
    @SerializedName("total_size")
    var totalSize: TotalSize? = null
}
