/*
 * Declares a Room DAO with no queries or members of its own.
 */
package com.privaria.control.dao

import androidx.room.Dao

@Dao
abstract class EntityIdDao {
}
