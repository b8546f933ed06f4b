/*
 * Header layout choices: grid, list or folder, plus NONE.
 */
package com.privaria.control.models.enteties

enum class MainHeaderToggleType {
    GRID_VIEW,
    LIST_VIEW,
    FOLDER_VIEW,
    NONE,
}
