/*
 * Names the places a fragment can be hosted from.
 */
package com.privaria.control.features.docs

enum class FragmentParentType {
    SINGLE_SPACE,
    DOCS,
    MAIN_ACTIVITY,
}
