package com.privaria.control.models.enteties

/**
 * Utility object for enum-related operations.
 */
object EnumUtils {
    
    /**
     * Get a clean map of defect statuses with all values initialized to 0.
     */
    fun getCleanDefectStatusMap(): MutableMap<EnumStatus, Int> {
        // withDefault only affects getValue(): a missing key reads as 0 there, while get() still
        // returns null. Only the three seeded statuses start in the map.
        return mutableMapOf<EnumStatus, Int>().withDefault { 0 }.apply {
            put(DefectStatus.OPEN, 0)
            put(DefectStatus.PENDING_APPROVAL, 0)
            put(DefectStatus.FIXED, 0)
        }
    }
    
    /**
     * Get a clean map of inspection statuses with all values initialized to 0.
     */
    fun getCleanInspectionStatusMap(): MutableMap<EnumStatus, Int> {
        // The keys are typed as EnumStatus, so a caller can add constants from other status enums
        // into the same map.
        return mutableMapOf<EnumStatus, Int>().withDefault { 0 }.apply {
            put(InspectionStatus.PENDING, 0)
            put(InspectionStatus.IN_PROGRESS, 0)
            put(InspectionStatus.COMPLETED, 0)
        }
    }
    
    /**
     * Get a clean map of daily log statuses with all values initialized to 0.
     */
    fun getCleanDailyLogStatusMap(): MutableMap<EnumStatus, Int> {
        // The order of seeding is kept for iteration, because mutableMapOf is insertion-ordered.
        return mutableMapOf<EnumStatus, Int>().withDefault { 0 }.apply {
            put(DailyLogStatus.DRAFT, 0)
            put(DailyLogStatus.IN_REVIEW, 0)
            put(DailyLogStatus.COMPLETED, 0)
        }
    }
    
    /**
     * Get a clean map of activity item space progress statuses with all values initialized to 0.
     */
    fun getCleanActivityItemSpaceProgressStatusMap(): MutableMap<EnumStatus, Int> {
        // Four statuses are seeded here; NOT_STARTED is put last, so iteration lists it after
        // COMPLETED.
        return mutableMapOf<EnumStatus, Int>().withDefault { 0 }.apply {
            put(ActivityItemSpaceProgressStatus.STARTED, 0)
            put(ActivityItemSpaceProgressStatus.PENDING, 0)
            put(ActivityItemSpaceProgressStatus.COMPLETED, 0)
            put(ActivityItemSpaceProgressStatus.NOT_STARTED, 0)
        }
    }
    
    /**
     * Get a clean map of RFI statuses with all values initialized to 0.
     */
    fun getCleanRFIStatusMap(): MutableMap<EnumStatus, Int> {
        // Only OPEN and CLOSED are seeded. Any other key reads as 0 through getValue() and as null
        // through get().
        return mutableMapOf<EnumStatus, Int>().withDefault { 0 }.apply {
            put(RFIStatus.OPEN, 0)
            put(RFIStatus.CLOSED, 0)
        }
    }
}
