/*
 * Actions offered from the gallery menu.
 */
package com.privaria.control.models.enteties

enum class GalleryMenuAction {
    CREATE_ISSUE, CREATE_RFI, CREATE_SAFETY, ADD_TO_DAILY_LOG
}
