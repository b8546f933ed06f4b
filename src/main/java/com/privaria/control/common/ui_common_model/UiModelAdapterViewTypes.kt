package com.privaria.control.common.ui_common_model

/**
 * Callers that map these to adapter view types rely on the constant order.
 */
enum class UiModelAdapterViewTypes {
    VIEW_TYPE_MORE,
    // view type for FloatingActionButton
    VIEW_TYPE_FAB,
    // issue status types
    VIEW_TYPE_ISSUE_STATUS
}
