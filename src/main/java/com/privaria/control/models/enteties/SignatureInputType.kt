/*
 * Signature input kinds keyed by an int; fromInt turns 0 or 1 back into an entry.
 */
package com.privaria.control.models.enteties

enum class SignatureInputType(val value:Int) {
    COMMENT(0),
    SIGNER_NAME(1);
    companion object {
        /**
         * Any value other than 0 or 1 returns null.
         */
        fun fromInt(value: Int) = values().firstOrNull{it.value == value}
    }
}
