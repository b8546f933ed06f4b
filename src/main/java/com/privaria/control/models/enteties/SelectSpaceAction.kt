/*
 * Two actions for choosing a space: close it or save it.
 */
package com.privaria.control.models.enteties

enum class SelectSpaceAction {
    CLOSE,
    SAVE
}
