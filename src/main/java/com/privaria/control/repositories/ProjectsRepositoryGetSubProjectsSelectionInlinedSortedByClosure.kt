/*
 * Sorts projects by ascending sortIndex; compareValues ranks a null sortIndex ahead of every
 * value.
 */
package com.privaria.control.repositories

import com.privaria.control.models.enteties.Project

class ProjectsRepositoryGetSubProjectsSelectionInlinedSortedByClosure: Comparator<Project> {
    override fun compare(o1: Project, o2: Project): Int {
        return compareValues(o1.sortIndex, o2.sortIndex)
    }
}
