/*
 * Room entity for the table translate_data. An id left at 0 is generated on insert, createTime
 * defaults to the moment the object is built, and type is stored in the column ResType.
 */
package com.tb.tran.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/** One saved translation; type 1 text, 2 photo, 3 voice. */
@Entity(tableName = "translate_data")
class TranslateResultBean(
    @ColumnInfo(name = "ResType") val type: Int,
    val from: String?,
    val to: String?,
    val path: String? = null
) {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    @ColumnInfo(name = "CreateTime")
    var createTime: Date = Date()
}
