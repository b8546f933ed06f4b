/*
 * Hilt module installed in the singleton component, so the application gets one database and one
 * logger. provideLogger supplies the Logger that provideCRTLDataBase takes as a parameter. Hilt
 * therefore builds the logger first and hands it to the RoomLoggingCallback attached to the
 * builder. The database is built with the application context rather than an activity's, so
 * holding it for the app's lifetime keeps no screen alive.
 */
package com.privaria.control.di

import android.content.Context
import androidx.room.Room
import com.privaria.control.common.Consts
import com.privaria.control.local.CTRLDataBase
import com.privaria.control.local.migrations.MIGRATION_1_2
import com.privaria.control.local.migrations.MIGRATION_2_3
import com.privaria.control.local.migrations.MIGRATION_3_4
import com.privaria.control.local.migrations.MIGRATION_4_5
import com.privaria.control.local.migrations.MIGRATION_5_6
import com.privaria.control.local.migrations.MIGRATION_6_7
import com.privaria.control.local.migrations.MIGRATION_7_8
import com.privaria.control.local.migrations.MIGRATION_8_9
import com.privaria.control.local.migrations.MIGRATION_9_10
import com.privaria.control.local.migrations.MIGRATION_10_11
import com.privaria.control.local.migrations.MIGRATION_11_12
import com.privaria.control.local.migrations.MIGRATION_12_13
import com.privaria.control.local.migrations.MIGRATION_13_14
import com.privaria.control.local.migrations.MIGRATION_14_15
import com.privaria.control.local.migrations.MIGRATION_15_16
import com.privaria.control.local.migrations.MIGRATION_16_17
import com.privaria.control.local.migrations.MIGRATION_17_18
import com.privaria.control.local.migrations.MIGRATION_18_19
import com.privaria.control.local.migrations.MIGRATION_19_20
import com.privaria.control.local.migrations.MIGRATION_20_21
import com.privaria.control.local.migrations.MIGRATION_21_22
import com.privaria.control.local.migrations.MIGRATION_22_23
import com.privaria.control.local.migrations.MIGRATION_23_24
import com.privaria.control.local.migrations.MIGRATION_24_25
import com.privaria.control.local.migrations.MIGRATION_25_26
import com.privaria.control.local.migrations.MIGRATION_26_27
import com.privaria.control.local.migrations.MIGRATION_27_28
import com.privaria.control.local.migrations.MIGRATION_28_29
import com.privaria.control.local.migrations.MIGRATION_29_30
import com.privaria.control.local.migrations.MIGRATION_30_31
import com.privaria.control.local.migrations.MIGRATION_31_32
import com.privaria.control.local.migrations.MIGRATION_32_33
import com.privaria.control.local.migrations.MIGRATION_33_34
import com.privaria.control.local.migrations.MIGRATION_34_35
import com.privaria.control.local.migrations.MIGRATION_35_36
import com.privaria.control.local.migrations.MIGRATION_36_37
import com.privaria.control.local.migrations.MIGRATION_37_38
import com.privaria.control.local.migrations.MIGRATION_38_39
import com.privaria.control.local.migrations.MIGRATION_39_40
import com.privaria.control.local.migrations.MIGRATION_40_41
import com.privaria.control.local.migrations.MIGRATION_41_42
import com.privaria.control.local.migrations.MIGRATION_42_43
import com.privaria.control.local.migrations.MIGRATION_43_44
import com.privaria.control.local.migrations.MIGRATION_44_45
import com.privaria.control.local.migrations.MIGRATION_45_46
import com.privaria.control.local.migrations.MIGRATION_46_47
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Provides the app's one Room database and the logger its callback writes to.
 */
@Module
@InstallIn(SingletonComponent::class)
class LocalModule {

    /**
     * Opens Consts.DB_NAME, upgrading an older file step by step through the migrations in
     * local/migrations; only a version with no migration path is rebuilt from scratch.
     */
    @Provides
    @Singleton
    fun provideCRTLDataBase(@ApplicationContext app: Context, roomLogger: Logger): CTRLDataBase {
        // Room chains migrations from the file's version to the version CTRLDataBase declares. For
        // example, a file at version 44 going to 47 runs 44_45, 45_46 and 46_47 in that order.
        // Each new schema version therefore needs its migration added to this list. Without one,
        // the destructive fallback drops every table and all locally stored rows instead of
        // failing. build() does not open the file; Room opens it on first access, so migrations
        // and the callback run then, not during injection.
        return Room.databaseBuilder(app, CTRLDataBase::class.java, Consts.DB_NAME)
            .addMigrations(
                MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7,
                MIGRATION_7_8, MIGRATION_8_9, MIGRATION_9_10, MIGRATION_10_11, MIGRATION_11_12, MIGRATION_12_13,
                MIGRATION_13_14, MIGRATION_14_15, MIGRATION_15_16, MIGRATION_16_17, MIGRATION_17_18, MIGRATION_18_19,
                MIGRATION_19_20, MIGRATION_20_21, MIGRATION_21_22, MIGRATION_22_23, MIGRATION_23_24, MIGRATION_24_25,
                MIGRATION_25_26, MIGRATION_26_27, MIGRATION_27_28, MIGRATION_28_29, MIGRATION_29_30, MIGRATION_30_31,
                MIGRATION_31_32, MIGRATION_32_33, MIGRATION_33_34, MIGRATION_34_35, MIGRATION_35_36, MIGRATION_36_37,
                MIGRATION_37_38, MIGRATION_38_39, MIGRATION_39_40, MIGRATION_40_41, MIGRATION_41_42, MIGRATION_42_43,
                MIGRATION_43_44, MIGRATION_44_45, MIGRATION_45_46, MIGRATION_46_47
            )
            .fallbackToDestructiveMigration()
            .addCallback(RoomLoggingCallback(roomLogger))
            .build()
    }

    /**
     * Created once, so every Logger injection, including the one passed to the database callback,
     * receives this same instance.
     */
    @Provides
    @Singleton
    fun provideLogger(): Logger = RoomLogger()
}
