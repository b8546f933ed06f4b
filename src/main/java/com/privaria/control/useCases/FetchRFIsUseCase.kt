/*
 * Gathers RFI data for list, space-grid and single-RFI screens, and forwards status, assignee,
 * collaborator-group and chat-group edits to repositories and ChatManager. List queries read the
 * current project and sub-project ids at call or collection time and pass them to the
 * repositories. The two Flow-returning queries do their work inside cold flows moved onto the
 * injected background dispatcher. getFullRFIById loads the RFI, derives ownership flags, builds
 * attachment URL requests and chat tabs, picks the comments for the selected chat, adds audit
 * entries in the public view, sorts everything, and returns adapter items plus header data. The
 * write methods read the stored row, copy it with new values and timestamps, and log which
 * response type came back.
 */
package com.privaria.control.useCases

import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.ChatParticipantTab
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterChatHeader
import com.privaria.control.adapter.mainAdapter.MainAdapterCommentTitle
import com.privaria.control.adapter.mainAdapter.MainAdapterSpace
import com.privaria.control.adapter.mainAdapter.PreSignedAttachmentRequest
import com.privaria.control.dao.AttachmentOwnershipDao
import com.privaria.control.features.filters.providers.abs.Filter
import com.privaria.control.features.singleRFI.SingleRFIViewModel
import com.privaria.control.managers.ChatManager
import com.privaria.control.models.enteties.ActionType
import com.privaria.control.models.enteties.AuditableType
import com.privaria.control.models.enteties.CommentableType
import com.privaria.control.models.enteties.EnumStatus
import com.privaria.control.models.enteties.OwnerType
import com.privaria.control.models.enteties.PreSignedUrlContextType
import com.privaria.control.models.enteties.RFIGroup
import com.privaria.control.models.enteties.RFIStatus
import com.privaria.control.models.enteties.ResourceType
import com.privaria.control.models.enteties.SpaceAdapterUiStyle
import com.privaria.control.models.fullModel.FullComment
import com.privaria.control.models.fullModel.FullRFI
import com.privaria.control.models.fullModel.FullRFIAssignment
import com.privaria.control.models.fullModel.FullRFIGroup
import com.privaria.control.models.fullModel.toAdapterItem
import com.privaria.control.repositories.AuditRepository
import com.privaria.control.repositories.CommentRepository
import com.privaria.control.repositories.CurrentUserRepository
import com.privaria.control.repositories.GroupUserRepository
import com.privaria.control.repositories.ProjectsRepository
import com.privaria.control.repositories.RFIAssignmentRepository
import com.privaria.control.repositories.RFIGroupRepository
import com.privaria.control.repositories.RFIRepository
import com.privaria.control.repositories.SpacesRepository
import com.privaria.control.repositories.UserRepository
import com.privaria.control.utils.DateUtils
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.models.MTResponse
import com.quabevel.monkeytechcore.models.ResponseError
import com.quabevel.monkeytechcore.models.ResponseSuccess
import com.quabevel.monkeytechcore.models.ResponseTimeoutError

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Every property is a constructor-injected val and nothing else is stored, so each call reads
 * fresh from the repositories and the methods can be called in any order.
 */
class FetchRFIsUseCase @Inject constructor(
    private val spacesRepository: SpacesRepository,
    private val rfiRepository: RFIRepository,
    private val userRepository: UserRepository,
    private val commentRepository: CommentRepository,
    private val auditRepository: AuditRepository,
    private val projectsRepository: ProjectsRepository,
    private val currentUserRepository: CurrentUserRepository,
    private val resourceProvider: ResourceProvider,
    private val rfiAssignmentRepository: RFIAssignmentRepository,
    private val rfiGroupRepository: RFIGroupRepository,
    private val groupUserRepository: GroupUserRepository,
    private val attachmentOwnershipDao: AttachmentOwnershipDao,
    private val chatManager: ChatManager,
    @Named("BackgroundDispatcher") private val backgroundDispatcher: CoroutineDispatcher,
) {

    /**
     * Passes the sub-project id current at call time, so calling this again after the sub-project
     * changes passes the new id.
     */
    suspend fun initRFIFiltersData() {
        val curSubProjectId = projectsRepository.getCurrentSubProjectId_2()
        rfiRepository.initRFIFiltersData(curSubProjectId)
    }

    /**
     * The flow is cold: the repository work runs only when collected, on the background
     * dispatcher, and emits exactly one pair of grid items and per-status counts. The space ids
     * matching the feature filters are fetched first and then narrow the space query.
     */
    suspend fun getAllSpacesWithRFIs(
        filterList: List<EnumStatus>?, query: String?,
        toggleBtnState: EnumStatus?, featureFilters: List<Filter>? = null
    ): Flow<Pair<List<MainAdapterBaseItem>, Map<EnumStatus, Int>>> = flow {
        val curSubProjectId = projectsRepository.getCurrentSubProjectId_2()
        MTLogger.s("getAllSpacesWithActivities filterList: $filterList, query: $query, curSubProjectId: $curSubProjectId")

        val spacesIds = rfiRepository.getFilteredSpacesIds(curSubProjectId, featureFilters)
        // A null query becomes an empty string here.
        val (list, countMap) = spacesRepository.getFilteredSpaces(
            subProjectId = curSubProjectId,
            filterList = filterList,
            toggleBtnState = toggleBtnState,
            queryString = query ?: "",
            uiType = SpaceAdapterUiStyle.RFI_GRID,
            filteredSpacesId = spacesIds
        )
        // The count map is force-unwrapped, so a null map makes collection fail with a
        // NullPointerException.
        emit(Pair(list, countMap!!))
    }.flowOn(backgroundDispatcher)

    /**
     * Not suspending: the project and sub-project ids are read when the flow is collected rather
     * than when this is called, and the repository pair is emitted once, unchanged.
     */
    fun getRFIItemList(
        query: String?,
        filterList: List<EnumStatus>?,
        toggleBtnState: EnumStatus?,
        featureFilter: List<Filter>? = null
    ): Flow<Pair<List<MainAdapterBaseItem>, Map<EnumStatus, Int>>> = flow {
        val projectId = projectsRepository.getCurrentProjectId()
        val curSubProjectId = projectsRepository.getCurrentSubProjectId_2()

        val rfiListData = rfiRepository.getRFIListItem(
            projectId,
            curSubProjectId,
            filterList,
            query,
            toggleBtnState,
            featureFilter
        )

        MTLogger.s("rfiListData for curSubProjectId: $curSubProjectId - count: ${rfiListData.first.size}")
        emit(rfiListData)
    }.flowOn(backgroundDispatcher)

    /**
     * Unlike the two flow methods, this runs on the caller's dispatcher and returns the repository
     * pair directly.
     */
    suspend fun getRFIsForBySpaceId(
        spaceId: Long,
        filterList: List<EnumStatus>?,
        toggleBtnState: EnumStatus?,
        query: String?,
        featureFilters: List<Filter>?
    ): Pair<List<MainAdapterBaseItem>, Map<EnumStatus, Int>> {
        val curSubProjectId = projectsRepository.getCurrentSubProjectId_2()
        return rfiRepository.getRFIListItemBySpaceId(
            spaceId,
            curSubProjectId,
            filterList,
            query,
            toggleBtnState,
            featureFilters
        )
    }

    /**
     * ownerGroupId is 0L when the RFI creator has no group user in the current project.
     */
    data class FullRFIResult(
        val adapterItems: List<MainAdapterBaseItem>,
        val headerData: SingleRFIViewModel.HeaderData,
        val assigneeId: Long,
        val ownerGroupId: Long
    )

    /**
     * selectedChatId null or 0L gives the public view with RFI comments and audit entries; a
     * positive id shows that chat's comments only; a negative id shows no comments. Throws
     * NullPointerException if the RFI is not found. forceTabRefresh is only passed through to the
     * chat header item.
     */
    suspend fun getFullRFIById(
        rfiId: Long,
        selectedChatId: Long? = null,
        forceTabRefresh: Boolean
    ): FullRFIResult {

        val projectId = projectsRepository.getCurrentProjectId()
        MTLogger.s("getFullRFIById execute for: $rfiId - chatId: $selectedChatId")

        val rfi = rfiRepository.getFullRFIById(rfiId)!!
        MTLogger.s("getFullRFIById rfi: $rfi")
        MTLogger.s("getFullRFIById rfi attachments: ${rfi.attachmentOwnerships.size}")

        val iAmOwner = rfi.user?.user?.id == currentUserRepository.id

        /**
         * A missing assignee or assignee group counts as not mine.
         */
        val isAssigneeGroupMine =
            rfi.assignee?.group?.id?.let { it == currentUserRepository.getMyGroupId() } ?: false

        val isAssigneeTenantMeOrImOwnerGroup = rfi.assignee?.tenant?.id == currentUserRepository.getCurrentTenantId()

        /**
         * Either match is enough for me to count as assignee.
         */
        val iAmAssignee = isAssigneeGroupMine || isAssigneeTenantMeOrImOwnerGroup

        MTLogger.s("getFullRFIById iAmOwner: $iAmOwner, iAmAssignee: $iAmAssignee, isSingleRFIView: true ")

        val attachmentOwnerShipWithAttachments =
            attachmentOwnershipDao.getFullAttachmentsByOwnerTypeAndIds(
                OwnerType.RFI, listOf(rfi.rfi.id)
            )
        /**
         * Null entries are dropped. An attachment whose hasThumbnail is true asks for a THUMBNAILS
         * URL; false or a null attachment asks for ATTACHMENTS. For example two attachments, one
         * with a thumbnail, give one request of each context.
         */
        val attachmentPreSignedUrlRequest =
            attachmentOwnerShipWithAttachments.filterNotNull().map { ownerShipAndAttachment ->
                val preSignedContextType =
                    if (ownerShipAndAttachment.attachment?.attachment?.hasThumbnail == true) {
                        PreSignedUrlContextType.THUMBNAILS
                    } else {
                        PreSignedUrlContextType.ATTACHMENTS
                    }
                PreSignedAttachmentRequest(
                    imageUrl = ownerShipAndAttachment.getFilePath(),
                    context = preSignedContextType
                )
            }

        /**
         * Looked up only when the creator's user id is known; its group feeds iAmGroupOwner below
         * and its id becomes ownerGroupId in the result.
         */
        val groupUser =
            rfi.user?.user?.id?.let { userId ->
                groupUserRepository.getFullGroupUserByUserIdAndProjectId(userId, projectId).also { groupUser ->
                    MTLogger.s("groupUser projectId: $projectId")
                    MTLogger.s("groupUser userId   : $userId")
                    MTLogger.s("groupUser          : $groupUser")
                }
            }

        val singleRFIItems = rfi.toFullRFIToSingleRFIAdapterItem(
            attachmentPreSignedUrlRequests = attachmentPreSignedUrlRequest,
            iAmGroupOwner = groupUser?.group,
            iAmOwner = iAmOwner,
            iAmAssignee = iAmAssignee
        )

        val rfiItemId = rfi.rfi.id
        /**
         * The public tab uses id 0L to match the 0L comment case below. It is selected only when
         * selectedChatId is exactly 0L, so a null selection leaves every tab unselected.
         */
        val publicTab = ChatParticipantTab(
            id = 0L,
            names = resourceProvider.getString(R.string.public_string),
            icons = null,
            participantsCounter = 0,
            isSelected = selectedChatId == 0L
        )

        val chatTabs = mutableListOf(publicTab)
        /**
         * Chat tabs follow the public tab in the order ChatManager returns them, each selected
         * when its chat id equals selectedChatId.
         */
        val chatData = chatManager.getChatDataByRFIId(rfiItemId)
        val additionalTabs = chatData.map { chatData ->
            val chatId = chatData.chat.chat.id
            chatData.toChatTab(chatId == selectedChatId)
        }
        chatTabs.addAll(additionalTabs)
        val chats = MainAdapterChatHeader(0L, chatTabs.toList(), selectedChatId ,  forceTabRefresh)

        MTLogger.s("selectedChatId: $selectedChatId, tabs: $additionalTabs")

        /**
         * For the public or null case the RFI's own comments are pre-sorted here; chat comments
         * keep repository order. Both are re-sorted together with any audit items further down.
         */
        val comments = rfi.comments.let { rfiComments ->
            when (selectedChatId) {
                null, 0L -> {
                    // Empty state or PUBLIC chat
                    rfiComments.sortedWith(FetchRFIsUseCaseGetFullRFIByIdInlinedSortedByClosure())
                }

                else -> if (selectedChatId > 0L) {
                    commentRepository.getCommentsByOwnerIdAndType(
                        selectedChatId,
                        CommentableType.CHAT
                    )
                } else {
                    // Negative chat ids show no comments
                    emptyList()
                }
            }
        }

        /**
         * Two repository reads per comment: the commenter's full user and the comment's
         * attachments. A commenter with no stored user makes the force-unwrap throw.
         */
        val postRFICommentsAndAttachments = comments.map { comment ->
            val tenant = userRepository.getFullUserById(comment.commenterId)
            val attachmentOwnerShipWithAttachments = commentRepository
                .getAttachmentsForByOwnerIdAndType(comment.id, OwnerType.COMMENT)
            FullComment(
                comment = comment,
                user = tenant!!,
                attachmentOwnerships = attachmentOwnerShipWithAttachments
            )
        }
        val commentsAdapterItem = postRFICommentsAndAttachments.map { postComment ->
            MTLogger.s("comment #${postComment.comment.id} attachmentOwnerships: ${postComment.attachmentOwnerships}")
            // True when the commenter shares at least one group with the current user, not only
            // when the current user wrote the comment.
            val iAmOwner =
                commentCreatedByUserInSameGroup(postComment.comment.commenterId)
            postComment.toAdapterItem(iAmOwner)
        }

        /**
         * Audit items are appended to this list below in the public view.
         */
        val finalComments: MutableList<MainAdapterBaseItem> =
            commentsAdapterItem as MutableList<MainAdapterBaseItem>

        /**
         * Audit entries appear only in the public or empty view; a private chat shows its comments
         * alone.
         */
        if (selectedChatId == null || selectedChatId == 0L) {

            val auditRecords = auditRepository.getAuditForRFIId(rfiId)

            // Create and update audits share the same base string resource and differ only in the
            // filter on action type.
            val rfiCreateAction =
                auditRecords.filter { it.audit.action == ActionType.CREATE }.map {
                    val actionType = resourceProvider.getString(R.string.audit_action_reference)
                    it.toCommentActionItem(actionType)
                }

            val rfiUpdate =
                auditRecords.filter { it.audit.action == ActionType.UPDATE }.map {
                    val actionType = resourceProvider.getString(R.string.audit_action_reference)
                    it.toCommentActionItem(actionType)
                }

            val auditRecordsRFIGroup =
                auditRepository.getFullAuditsByAssociatedIdAndType(
                    rfiId,
                    ResourceType.RFI,
                    AuditableType.RFI_GROUP
                )
            auditRecordsRFIGroup.forEach {
                MTLogger.s("rfiGroupAudits : $it")
            }

            // Only CREATE audits of RFI groups are shown. The group and tenant names come from the
            // RFI group named by auditableId; a null id or a missing group leaves both names null.
            val rfiGroupAudits =
                auditRecordsRFIGroup.filter { it.audit.action == ActionType.CREATE }.map {
                    val actionType = resourceProvider.getString(R.string.audit_action_rfi_group)
                    val id = it.audit.auditableId
                    var groupName: String? = null
                    var tenantName: String? = null

                    if (id != null) {
                        val rfiGroup = rfiGroupRepository.getFullRFIGroupById(id)
                        groupName = rfiGroup?.group?.group?.name
                        tenantName = rfiGroup?.group?.tenant?.name

                    }

                    // The tenant name is passed as the rfiGroup argument.
                    it.toRFIGroupActionItem(
                        baseString = actionType,
                        groupName = groupName,
                        rfiGroup = tenantName
                    )
                }

            MTLogger.s("getFullRFIById audits: $auditRecords")
            MTLogger.s("getFullRFIById RfiGroupAuditItems: $rfiGroupAudits")

            finalComments += rfiCreateAction
            finalComments += rfiUpdate
            finalComments += rfiGroupAudits
        }

        /**
         * This single sort decides the final interleaving of comments and audit items.
         */
        val orderedFinalComments =
            finalComments.sortedWith(FetchRFIsUseCaseGetFullRFIByIdInlinedCompareByClosure())

        MTLogger.s("getFullRFIById finalComments: $orderedFinalComments")

        /**
         * Fixed order: RFI details item, comment title, chat tab header, a 48 dp grey4 spacer,
         * then the sorted comments. With 3 comments and 2 audit items in the public view the list
         * holds 4 + 5 = 9 items.
         */
        val mainAdapterItems = listOf(
            singleRFIItems,
            MainAdapterCommentTitle(showPrivateChatBtn = true),
        ) + chats + MainAdapterSpace(
            0L,
            spaceHeightDp = 48,
            bkgResColor = R.color.grey4
        ) + orderedFinalComments

        /**
         * The title is built from the per-project number, so numberInProject 12 gives "RFI #12".
         */
        val headerData = SingleRFIViewModel.HeaderData(
            status = rfi.rfi.status,
            dueDate = rfi.getStatusFromDateString(rfi.rfi.dueDate),
            rfiTile = "RFI #${rfi.rfi.numberInProject}"
        )

        return FullRFIResult(
            adapterItems = mainAdapterItems,
            headerData = headerData,
            assigneeId = rfi.rfi.assigneeId,
            ownerGroupId = groupUser?.group?.id ?: 0L
        )
    }

    /**
     * Loads group memberships for the current user and for the commenter, then checks for any
     * shared group id. For example my groups {3, 7} and commenter groups {7, 9} give true; if
     * either side has no memberships the result is false. It runs once per comment, so it makes
     * two lookups each time.
     */
    private suspend fun commentCreatedByUserInSameGroup(commenterId: Long): Boolean {

        val myGroupIds = groupUserRepository.getGroupUserById(currentUserRepository.id)
        val myGroupIdList = myGroupIds.map {
            it.groupId
        }
        val commenterGroupIds = groupUserRepository.getGroupUserById(commenterId)

        val commenterGroupIdList = commenterGroupIds.map {
            it.groupId
        }

        // Turning my ids into a set makes each membership test constant time.
        val list1AsSet = myGroupIdList.toSet()

        // Check for any intersection
        val hasIntersection = commenterGroupIdList.any { it in list1AsSet }

        return hasIntersection
    }

    /**
     * Loads a full RFI by the id passed, then collects the tenant ids of its creator, its assignee
     * and every member of every chat attached to that RFI. Throws NullPointerException if no RFI
     * has that id. Entries without a tenant are skipped.
     */
    suspend fun getChatMembersData(chatId: Long): List<Long> {
        MTLogger.s("getChatMembersData execute for: $chatId")
        val rfi = rfiRepository.getFullRFIById(chatId)!!
        val collectedIDs = mutableListOf<Long>()
        rfi.user?.tenant?.let {
            collectedIDs.add(it.id)
        }
        rfi.assignee?.tenant?.let {
            collectedIDs.add(it.id)
        }

        val rfiId = rfi.rfi.id
        val chatData = chatManager.getChatDataByRFIId(rfiId)
        // map is used only for its side effect of adding to collectedIDs; the results are
        // discarded.
        chatData.map {
            it.members?.map { chatMemberships ->
                chatMemberships.user.tenant?.let { tenant ->
                    collectedIDs.add(tenant.id)
                }
            }
        }
        // distinct keeps first-seen order, so the creator's tenant id comes first when present.
        return collectedIDs.distinct()
    }

    suspend fun getChatGroupMembersIds(chatId: Long): List<Long> {
        MTLogger.s("getChatGroupMembers execute for: $chatId")

        val members = chatManager.getFullChatMembershipsByChatId(chatId)
        // Returns member user ids, not tenant ids, with duplicates removed.
        return members.map { it.chatMembership.userId }.distinct()
    }

    suspend fun createNewChatGroup(rfiItemId: Long, userIds: List<Long>): MTResponse<Boolean> {
        MTLogger.s("createNewChatGroup start userIds: ${userIds.size}")
        // apply logs after the call finishes and returns ChatManager's response unchanged.
        return chatManager.createNewChatGroup(rfiItemId, userIds).apply {
            MTLogger.s("createNewChatGroup end")
        }
    }

    suspend fun editChatGroup(
        chatId: Long,
        usersToAdd: List<Long>,
        usersToRemove: List<Long>
    ): MTResponse<Boolean> {
        MTLogger.s("editChatGroup start usersToAdd: ${usersToAdd.size}, usersToRemove: ${usersToRemove.size}")
        // Additions and removals go to ChatManager in one call; its response is returned
        // unchanged.
        return chatManager.editChatGroup(chatId, usersToAdd, usersToRemove).apply {
            MTLogger.s("editChatGroup end")
        }
    }

    suspend fun getRfiAssignees(rfiId: Long): List<FullRFIAssignment> {
        return rfiAssignmentRepository.getRFIAssignmentByRFIId(rfiId)
    }

    suspend fun getRfiCollaborators(rfiId: Long): List<FullRFIGroup> {
        return rfiGroupRepository.getRfiCollaborators(rfiId)
    }

    /**
     * The new status and both timestamps share one time string. Throws NullPointerException if the
     * RFI is missing.
     */
    suspend fun updateRFIStatus(rfiItemId: Long, newStatus: RFIStatus): MTResponse<Int> {
        val rfi = rfiRepository.getRFIById(rfiItemId)
        val updatedTime = DateUtils.getCurrentTimeString()
        val updatedRFI = rfi!!.copy(status = newStatus, statusUpdatedAt = updatedTime, updatedAt = updatedTime)
        return rfiRepository.updateRFI(arrayOf(updatedRFI))
    }

    /**
     * Builds a new RFIGroup with 0L in the first position and the same current time string in both
     * timestamp positions, saves it, logs the response type and returns the response unchanged.
     */
    suspend fun createNewRFIGroup(rfiId: Long, groupId: Long): MTResponse<Long> {
        val createdDate = DateUtils.getCurrentTimeString()
        val newRfiGroup = RFIGroup(
            0L,
            rfiId,
            groupId,
            createdDate,
            null,
            createdDate
        )
        val result = rfiGroupRepository.saveNewRFIGroup(newRfiGroup)
        // when takes the first matching branch, so ResponseTimeoutError is tested before
        // ResponseError.
        when (result) {
            is ResponseTimeoutError -> {
                MTLogger.s("deleteRFIAssignment failed")
            }

            is ResponseError -> {
                MTLogger.s("createNewRFIGroup failed")
            }

            is ResponseSuccess -> {
                MTLogger.s("createNewRFIGroup success")
            }
        }
        return result
    }

    /**
     * Finds the RFI group row for this RFI and group pair and deletes it; the response is logged
     * by type and returned unchanged.
     */
    suspend fun deleteRFIGroup(rfiId: Long, groupId: Long): MTResponse<Int> {
        val rfiGroup = rfiGroupRepository.getRFIGroupByRFIAndGroup(rfiId, groupId)
        val result = rfiGroupRepository.deleteRFIGroup(rfiGroup)
        when (result) {
            is ResponseTimeoutError -> {
                MTLogger.s("deleteRFIAssignment failed")
            }

            is ResponseError -> {
                MTLogger.s("deleteRFIGroup failed")
            }

            is ResponseSuccess -> {
                MTLogger.s("deleteRFIGroup success")
            }
        }
        return result
    }

    /**
     * Writes the assignee straight onto the RFI row and updates updatedAt, instead of adding an
     * RFIAssignment record. It returns Unit, so callers cannot see the outcome; the response is
     * only logged. Throws NullPointerException if the RFI is missing.
     */
    suspend fun createNewRFIAssignment(rfiId: Long, assigneeId: Long) {

        val currentTime = DateUtils.getCurrentTimeString()
        val rfi = rfiRepository.getRFIById(rfiId)
        val updatedRFI = rfi!!.copy(assigneeId = assigneeId, updatedAt = currentTime)
        val result = rfiRepository.updateRFI(arrayOf(updatedRFI))

        when (result) {
            is ResponseTimeoutError -> {
                MTLogger.s("deleteRFIAssignment failed")
            }

            is ResponseError -> {
                MTLogger.s("createNewRFIAssignment failed")
            }

            is ResponseSuccess -> {
                MTLogger.s("createNewRFIAssignment success")
            }
        }
    }

    /**
     * Throws NullPointerException when no assignment exists for this RFI and assignee pair;
     * otherwise the delete response is logged and returned.
     */
    suspend fun deleteRFIAssignment(rfiId: Long, assigneeId: Long): MTResponse<Int> {
        val rfiAssignment = rfiAssignmentRepository.getRFIAssignmentByRFIAndAssignee(
            rfiId, assigneeId
        )
        val result = rfiAssignmentRepository.deleteRFIAssignment(rfiAssignment!!)

        when (result) {
            is ResponseTimeoutError -> {
                MTLogger.s("deleteRFIAssignment failed")
            }

            is ResponseError -> {
                MTLogger.s("deleteRFIAssignment failed")
            }

            is ResponseSuccess -> {
                MTLogger.s("deleteRFIAssignment success")
            }
        }
        return result
    }

    /**
     * Returns the repository's cached list as it is, which may be null.
     */
    fun getCurrentRFIList(): List<FullRFI>? {
        return rfiRepository.currentRFIList
    }

    /**
     * Returns nothing; whether the chat is deleted is decided inside ChatManager.
     */
    suspend fun checkIfGroupIsEmpty(chatId: Long) {
        chatManager.deleteChatIfEmpty(chatId)
    }
}
