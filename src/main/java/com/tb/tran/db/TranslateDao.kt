/*
 * Room data access for saved translation results: an insert that clashes on a key is skipped, and
 * reads page by result type.
 */
package com.tb.tran.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tb.tran.bean.TranslateResultBean

@Dao
interface TranslateDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun saveData(translateResultBean: TranslateResultBean)

    /**
     * Newest first, 20 rows per call; index is a row offset, so the second page passes 20.
     */
    @Query("SELECT * FROM translate_data Where ResType = :type ORDER BY CreateTime DESC limit 20 offset :index")
    fun selectTranslateByType(type: Int, index: Int): List<TranslateResultBean>
}
