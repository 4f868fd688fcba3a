/*
 * Room database of TranslateResultBean rows, using Converters for Date columns, reached through
 * one lazily built shared instance whose translateDao() runs the queries.
 */
package com.tb.tran.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.tb.tran.base.MyApplication
import com.tb.tran.bean.TranslateResultBean

@Database(entities = [TranslateResultBean::class], version = 1)
@TypeConverters(Converters::class)
abstract class TranslateData : RoomDatabase() {

    abstract fun translateDao(): TranslateDao

    companion object {
        private var instance: TranslateData? = null

        /**
         * Builds the database with the application context on first call, then returns the same
         * instance afterwards.
         */
        fun getInstance(): TranslateData {
            if (instance == null) {
                synchronized(TranslateData::class) {
                    // allowMainThreadQueries lets DAO calls run on the UI thread without Room
                    // throwing.
                    instance = Room.databaseBuilder(
                        MyApplication.mContext,
                        TranslateData::class.java,
                        "translate.db"
                    ).allowMainThreadQueries().build()
                }
            }
            return instance!!
        }
    }

}
