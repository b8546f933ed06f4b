/*
 * Room result for a GroupUser row. It is joined to a Group through groupId and to a User through
 * user_id, and both relations are nullable, so either one may be absent.
 */
package com.privaria.control.models.fullModel

import androidx.room.Embedded
import androidx.room.Relation
import com.privaria.control.models.enteties.Group
import com.privaria.control.models.enteties.GroupUser
import com.privaria.control.models.enteties.User

data class FullGroupUser(
    @Embedded
    val groupUser: GroupUser,
    @Relation(parentColumn = "groupId", entityColumn = "id")
    val group: Group?,
    @Relation(parentColumn = "user_id", entityColumn = "id")
    val user: User?
)
