/*
 * Byte counts of free and total internal and external storage; the external ones can be null.
 */
package com.sollevia.core.storage

class StorageCapacity(
    val availableInternal: Long,
    val totalInternal: Long,
    val availableExternal: Long?,
    val totalExternal: Long?
)
