/*
 * Grantee kinds, each paired with its string form.
 */
package com.privaria.control.models.enteties

enum class GranteeType(val grantee: String) {
    USER("User"), GROUP("Group"), TENANT("Tenant");
    companion object {
        /**
         * Built once when the companion object is first used. The three strings are distinct, so
         * no key is overwritten.
         */
        private val stringToEnum: Map<String, GranteeType> =
            GranteeType.values().associateBy(GranteeType::grantee)

        /**
         * Returns null for any string not in the map, including a difference in case only.
         */
        fun fromString(value:String):GranteeType?{
            return stringToEnum[value]
        }
    }
}
