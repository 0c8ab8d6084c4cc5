/*
 * Maps one saved test result onto the savedtest table through ORMLite; date is stored as text in
 * yyyy-MM-dd HH:mm:ss form, and level has no annotation, so it is never persisted.
 */
package com.sollevia.core.db.model

import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import java.util.Date

@DatabaseTable(tableName = "savedtest")
data class SavedTest constructor(
    @DatabaseField(id=true,index = true)
    val id : Int? = null,
    @DatabaseField
    var api_id: String = "",
    @DatabaseField
    var series_number: Int? = null,
    @DatabaseField(dataType = DataType.DATE_STRING, format = "yyyy-MM-dd HH:mm:ss")
    var date: Date? = null,
    @DatabaseField
    var type: String? = null,
    @DatabaseField
    var skill: String? = null,
    @DatabaseField
    var score: Int? = null,
    @DatabaseField
    var nb_question: Int? = null,
    @DatabaseField
    var co_percentage: Int? = null,
    @DatabaseField
    var sl_percentage: Int? = null,
    @DatabaseField
    var ce_percentage: Int? = null,
    var level: String = ""
){
    /**
     * ORMLite builds rows through a no-argument constructor; this one passes a null id and keeps
     * every other default.
     */
    constructor() : this(null)
}
