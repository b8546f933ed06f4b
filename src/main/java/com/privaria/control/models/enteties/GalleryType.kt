/*
 * Gallery categories, each tied to the string used to match it.
 */
package com.privaria.control.models.enteties

enum class GalleryType constructor(val type: String) {

    /**
     * The strings differ from the constant names; ISSUES matches "Defect".
     */
    TOTAL("total"), ISSUES("Defect"), CHECKLIST("Checklist"), RFI("Rfi");

    companion object {
        /**
         * Scans the constants in order and needs an exact, case-sensitive match on type. For
         * example, "defect" returns null.
         */
        fun fromString(value:String):GalleryType?{
            GalleryType.values().forEach {
                if (it.type == value)
                    return it
            }
            return null
        }
    }
}
