/*
 * Holds a simulation's questions, audio playlist and total byte size as parsed by Gson, along with
 * local download state and a megabyte label for the size.
 */
package com.sollevia.alf.tcf.model

import com.google.gson.annotations.SerializedName
import com.sollevia.alf.series.model.Download
import kotlin.math.roundToInt

data class TcfSimulationResults(

    var questions: List<Question>,
    @SerializedName(value = "audio_playlist")
    var audioPlaylist: List<File>,
    @SerializedName(value = "total_size")
    val totalSize: Long
) {

    var download: Download? = null
    var isDownloaded: Boolean = false

    val simulationSizeByte: Long get() = totalSize

    /**
     * Divides the byte count by 1024 twice and rounds to the nearest whole number, so 1,572,864
     * bytes gives 1.5, which rounds to 2 and yields "2 MB".
     */
    fun getFormattedSimulationContentSize(): String = (
                (simulationSizeByte.toDouble() / kiloByte / kiloByte)
                    .roundToInt()
                    .toString()
                    + " MB")

    companion object {
        private const val kiloByte: Int = 1024
    }
}
