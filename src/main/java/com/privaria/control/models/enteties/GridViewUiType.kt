/*
 * Cell states for the grid view.
 */
package com.privaria.control.models.enteties

enum class GridViewUiType {
    STATE_RED, STATE_YELLOW, STATE_WHITE, STATE_GREEN, STATE_GREY
}
