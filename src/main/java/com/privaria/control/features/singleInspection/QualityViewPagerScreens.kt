/*
 * Defines the two pager pages, each carrying the string resource shown as its tab title.
 */
package com.privaria.control.features.singleInspection

import com.privaria.control.R
import com.privaria.control.common.CTRLText

enum class QualityViewPagerScreens(val tabText: CTRLText) {
    ISSUES(CTRLText.ResourceString(R.string.quality_tab_issues)),
    CHECKLIST(CTRLText.ResourceString(R.string.checklist_page_title))
}
