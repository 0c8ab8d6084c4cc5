/*
 * Maps prefixed path strings to files in app-private internal storage or under a folder on the
 * second external media directory. It also reports free and total bytes for the data partition and
 * for that media directory through StatFs. Every external lookup first checks
 * isRemovableStorageAvailable, so external results are null when no second media directory exists.
 * The class keeps no state beyond the context.
 */
package com.sollevia.core.storage

import android.content.Context
import android.os.Environment
import android.os.StatFs

import java.io.File

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StorageService @Inject constructor(private val context: Context) {

    val localFileNamePrefix = "--FD--"
    val externalFileNamePrefix = "--EFD--"
    val apprendreExternalDirName = "/Apprendre"

    /**
     * Returns internal or external [File] depend on path prefix [localFileNamePrefix] or [externalFileNamePrefix].
     */
    fun getFile(path: String): File? {
        // Only the prefix chooses the location. The full path, prefix included, is passed on as
        // the file name, and a path with neither prefix gives null.
        return when {
            path.startsWith(localFileNamePrefix) -> getLocalFile(path)
            path.startsWith(externalFileNamePrefix) -> getExernalFile(path)
            else -> null
        }
    }

    fun getLocalFile(path: String): File = context.getFileStreamPath(path)

    /**
     * Returns external extension SD card [File] or null if there is not external SD card on device.
     */
    fun getExernalFile(path: String): File? {
        return if (isRemovableStorageAvailable()) {
            // Index 1 is the second media directory, so for path "--EFD--a.mp3" the result is that
            // directory + "/Apprendre/--EFD--a.mp3".
            File(
                context.externalMediaDirs[1].absolutePath + apprendreExternalDirName
                        + "/" + path
            )
        } else {
            null
        }
    }

    fun getStorageStatsBytes() = StorageCapacity(
        getAvailableInternalMemoryBytes(),
        getTotalInternalMemoryBytes(),
        getAvailableExternalMemoryBytes(),
        getTotalExternalMemoryBytes()
    )

    /**
     * Bytes are block count times block size, e.g. 1,000 free blocks of 4,096 bytes give
     * 4,096,000; the Long getters keep large partitions from overflowing an Int.
     */
    fun getAvailableInternalMemoryBytes()
            = getInternalStatFs().run { availableBlocksLong * blockSizeLong }

    fun getTotalInternalMemoryBytes()
            = getInternalStatFs().run { blockCountLong * blockSizeLong }

    /**
     * Returns null rather than zero when no removable storage is present, so callers can tell an
     * absent card from a full one.
     */
    fun getAvailableExternalMemoryBytes()
            = getExternalStatFs()?.run { availableBlocksLong * blockSizeLong }

    fun getTotalExternalMemoryBytes()
            = getExternalStatFs()?.run { blockCountLong * blockSizeLong }

    /**
     * Both checks are needed: the array can have a single entry, and its second slot can be null.
     */
    fun isRemovableStorageAvailable()
            = context.externalMediaDirs.size > 1 && context.externalMediaDirs[1] != null

    private fun getInternalStatFs()
            = StatFs(Environment.getDataDirectory().absolutePath)

    private fun getExternalStatFs()
            = if (isRemovableStorageAvailable()) {
        StatFs(context.externalMediaDirs[1].absolutePath)
    } else {
        null
    }
}
