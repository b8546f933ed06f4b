/*
 * Three query selectors: by project id, by space id, or none.
 */
package com.privaria.control.models.enteties

enum class QueryDataByType {
    BY_PROJECT_ID,
    BY_SPACE_ID,
    NONE,
}
