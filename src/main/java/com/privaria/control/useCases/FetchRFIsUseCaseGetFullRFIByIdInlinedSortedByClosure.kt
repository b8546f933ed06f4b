/*
 * Orders comments by their createdAt value, earliest first.
 */
package com.privaria.control.useCases

import com.privaria.control.models.enteties.Comment

class FetchRFIsUseCaseGetFullRFIByIdInlinedSortedByClosure : Comparator<Comment> {
    override fun compare(a: Comment, b: Comment): Int {
        return compareValues(a.createdAt, b.createdAt)
    }
}
