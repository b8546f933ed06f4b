package com.privaria.control.repositories

import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSimpleIconItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSimpleIconMultiItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSimpleItem
import com.privaria.control.dao.GroupDao
import com.privaria.control.models.enteties.Group
import com.privaria.control.models.fullModel.FullGroup
import com.privaria.control.repositories.base.SyncableRepository
import com.privaria.control.utils.MTLogger
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Repository interacts with GroupDao
 * @param [groupDao] the dao of the group
 */
@Singleton
class GroupRepository @Inject constructor(
    private val groupDao: GroupDao
) : SyncableRepository<Group> {

    /**
     * Helper function for [SyncableRepository]
     * @param group
     * @return [List<Long>]
     */
    override suspend fun insertBulk(group: Array<Group>): List<Long> {
        // The spread passes the array through as varargs; the returned ids come back in the same
        // order as the input groups.
        return groupDao.insert(*group)
    }

    /**
     * Helper function for [SyncableRepository]
     * @param group
     * @return [Long]
     */
    override suspend fun insertReplace(group: Group): Long {
        return groupDao.insertOrReplace(group)
    }

    /**
     * Get all groups
     * @return [Flow]<[List]<[Group]>>
     */
    fun getAll(): Flow<List<Group>> {
        return this.groupDao.getGroups()
    }

    /**
     * Get all groups as selections
     * @return [Flow]<[List]<[MainAdapterBaseItem]>>
     */
    fun getGroupsSelection(): Flow<List<MainAdapterBaseItem>> {
        // Re-maps the whole list on every emission of the group table, so each change yields a
        // fresh list of selection items with id and name only.
        return this.getAll().map {
            it.map {
                // Logs once per group per emission, so a large table produces one log line per row
                // each time it changes.
                MTLogger.s("group: $it")
                MainAdapterSimpleItem(
                    id = it.id,
                    simpleItem = it.name
                )
            }
        }
    }

    /**
     * Helper function for [SyncableRepository]
     * @param oldItemId id of the deleted item
     * @return [Unit]
     */
    override suspend fun deleteById(oldItemId: Long?) {
        // A null id is a no-op, and so is an id with no stored group; deletion goes through the
        // loaded entity rather than the raw id.
        val group = oldItemId?.let {
            this.groupDao.getGroupById(id = it)
        }
        if (group != null) {
            this.groupDao.deleteById(oldObj = group)
        }
    }

    /**
     * Get the group agregates of a list of tenant ids
     * @param businessAssociationTenantsIds the ids from the tenants
     * @return [List]<[FullGroup]>
     */
    fun getFullGroupsByTenantIds(businessAssociationTenantsIds: List<Long>): List<FullGroup> {
        // Runs synchronously against the dao, so callers must already be off the main thread; an
        // empty id list gives an empty result.
        return this.groupDao.getFullGroupByTenantIds(
            ids = businessAssociationTenantsIds
        )
    }

    /**
     * Get list of groups that belongs to a list of tenant ids
     * @param businessAssociationTenantsIds the ids from the tenants
     * @return [List]<[Group]>
     */
    fun getGroupsByTenantIds(businessAssociationTenantsIds: List<Long>): List<Group> {
        return this.groupDao.getGroupByTenantIds(
            ids = businessAssociationTenantsIds
        )
    }

    /**
     * Get the group that belongs to a tenant id
     * @param tenantId the Id of the tenant
     * @return [Group]
     */
    fun getGroupsByTenantId(tenantId: Long): Group? {
        // Returns a single group per tenant, or null when the tenant has none.
        return this.groupDao.getGroupByTenantId(
            id = tenantId
        )
    }

    /**
     * Get group selections without any preselected item
     * @param businessAssociationTenantsIds the ids of the tenants
     * @return [List]<[MainAdapterBaseItem]>
     */
    fun getAssigneeSelection(
        businessAssociationTenantsIds: List<Long>
    ): List<MainAdapterBaseItem> =
        this.getFullGroupsByTenantIds(
            businessAssociationTenantsIds = businessAssociationTenantsIds
        ).sortedBy {
            // Same ordering rule as the multi-selection: groups without a tenant come first, then
            // by tenant name.
            it.tenant?.name
        }.map {
            MTLogger.s("group: $it")
            val item = MainAdapterSimpleIconItem(
                id = it.group.id,
                iconUrl = it.tenant?.thumbnail,
                simpleItem = "${it.tenant?.name} (${it.group.name})"
            )
            item
        }

    /**
     * Get group selections
     * @param businessAssociationTenantsIds the ids of the tenants
     * @param currentSelectedAssignee the id of the current selected assignee id
     * @return [List]<[MainAdapterBaseItem]>
     */
    fun getAssigneeSelection(
        businessAssociationTenantsIds: List<Long>,
        currentSelectedAssignee: Long? = null
    ): List<MainAdapterBaseItem> =
        this.getFullGroupsByTenantIds(
            businessAssociationTenantsIds = businessAssociationTenantsIds
        ).sortedBy {
            it.tenant?.name
        }.map {
            MTLogger.s("group: $it")
            val item = MainAdapterSimpleIconItem(
                id = it.group.id,
                iconUrl = it.tenant?.thumbnail,
                simpleItem = "${it.tenant?.name} (${it.group.name})",
                isSelected = currentSelectedAssignee != null && it.group.id == currentSelectedAssignee
            )
            item
        }

    /**
     * Get group selections, list can be filtered by preselected group ids or pre remove group ids
     * @param businessAssociationTenantsIds the ids of the tenants
     * @param selectedIds preselected group ids
     * @param preRemoveGroupIds to pre remove ids from the list
     * @return [List]<[MainAdapterBaseItem]>
     */
    fun getAssigneeMultiSelection(
        businessAssociationTenantsIds: List<Long>,
        selectedIds: List<Long>?,
        preRemoveGroupIds: List<Long>? = null
    ): List<MainAdapterBaseItem> =
        this.getFullGroupsByTenantIds(
            businessAssociationTenantsIds = businessAssociationTenantsIds
        ).filter {
            // A null preRemoveGroupIds keeps every group, while an empty list also keeps every
            // group, so callers can pass either to mean no filtering.
            preRemoveGroupIds == null || !preRemoveGroupIds.contains(it.group.id)
        }.sortedBy {
            // Groups whose tenant is null sort by a null key, which sortedBy places before every
            // named tenant.
            it.tenant?.name
        }.map {
            MTLogger.s("group: $it")
            val item = MainAdapterSimpleIconMultiItem(
                id = it.group.id,
                iconUrl = it.tenant?.thumbnail,
                simpleItem = "${it.tenant?.name} (${it.group.name})",
                isSelected = selectedIds != null && selectedIds.contains(element = it.group.id)
            )
            item
        }

    /**
     * Get a group by its id
     * @param groupId the id of the group
     * @return [Group]
     */
    fun getGroupById(groupId: Long): Group? {
        return this.groupDao.getGroupById(groupId)
    }

    /**
     * Get a full group by its id
     * @param groupId
     * @return [FullGroup]
     */
    fun getFullGroupById(groupId: Long): FullGroup? {
        return this.groupDao.getFullGroupById(groupId)
    }
}
