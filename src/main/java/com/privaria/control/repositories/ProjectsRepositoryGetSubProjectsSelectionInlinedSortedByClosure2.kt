/*
 * Orders projects by name in natural, case-sensitive String order; compareValues puts a null name
 * first.
 */
package com.privaria.control.repositories

import com.privaria.control.models.enteties.Project

class ProjectsRepositoryGetSubProjectsSelectionInlinedSortedByClosure2: Comparator<Project> {
    override fun compare(o1: Project, o2: Project): Int {
        return compareValues(o1.name, o2.name)
    }
}
