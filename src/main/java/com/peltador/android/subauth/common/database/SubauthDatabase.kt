/*
 * Declares the Room database behind DatabaseManager, with one abstract DAO accessor for each
 * store; Room supplies the implementations of these methods.
 */
package com.peltador.android.subauth.common.database

import androidx.room.RoomDatabase
import com.peltador.android.subauth.common.database.entitlements.EntitlementDao
import com.peltador.android.subauth.common.database.user.UserDao
import unnamed.CookieDao
import unnamed.SkuPurchaseDao

internal abstract class SubauthDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao

    abstract fun entitlementDao(): EntitlementDao

    abstract fun cookieDao(): CookieDao

    abstract fun skuPurchaseDao(): SkuPurchaseDao
}
