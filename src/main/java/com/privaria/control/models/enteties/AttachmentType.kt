/*
 * Maps each attachment kind to its string code, with a reverse lookup from code to constant.
 */
package com.privaria.control.models.enteties

enum class AttachmentType(val attachment: String){
    DEFECT_IMAGE("defect-image"),
    FIX_IMAGE("fix-image"),
    REJECT_IMAGE("reject-image"),
    RFI_IMAGE("rfi-image"),
    ANSWER_IMAGE("answer-image"),
    SIGNATURE("signature"),
    SUBMITTAL_MAIN("submittal-main"),
    SUBMITTAL_OTHER("submittal-other"),
    OTHER("other");
    companion object {
        /**
         * Built once from every constant. The codes are all distinct, so associateBy keeps one
         * entry per constant.
         */
        private val stringToEnum = values().associateBy { it.attachment }

        /**
         * Matches exactly and case-sensitively, so an unknown code such as "image" returns null.
         */
        fun fromString(value: String): AttachmentType? {
            return stringToEnum[value]
        }
    }
}
