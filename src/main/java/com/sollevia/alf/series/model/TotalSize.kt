/*
 * Holds the byte sizes of a series download, split into non-video files and 240p, 480p and 720p
 * video.
 */
package com.sollevia.alf.series.model

import com.google.gson.annotations.SerializedName

class TotalSize {
    @SerializedName("not_video_files")
    var notVideoFiles: Long = 0

    @SerializedName("video_240p")
    var video240p: Long = 0

    @SerializedName("video_480p")
    var video480p: Long = 0

    @SerializedName("video_720p")
    var video720p: Long = 0
}
