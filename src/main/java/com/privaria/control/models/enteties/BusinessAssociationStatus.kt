/*
 * Pairs each business association state with its lowercase status string and display string
 * resource.
 */
package com.privaria.control.models.enteties

import com.privaria.control.R

enum class BusinessAssociationStatus(
    override val status: String,
    override val strRes: Int
) : EnumStatus {
    PENDING("pending", R.string.pending),
    ACTIVE("active", R.string.active),
    EXPIRED("expired", R.string.expired);
}
