/*
 * Holds a chapter together with its list of parent chapters and an optional tenant, and renders
 * the chain as one breadcrumb string.
 */
package com.privaria.control.models.fullModel

import com.privaria.control.models.enteties.Chapter
import com.privaria.control.models.enteties.Tenant

data class FullChapterWithParents(
    val chapter: Chapter,

    val parents: List<Chapter>,

    val tenant: Tenant?
) {
    fun getChapterHierarchy(): String {
        val parentChain = parents.map { it.name }
        // Parents keep their list order and the chapter goes last, so parents [A, B] with chapter
        // C give "A > B > C"; with no parents, only the chapter name is returned.
        val chapterChain = parentChain + chapter.name

        return chapterChain.joinToString(separator = " > ")
    }
}
