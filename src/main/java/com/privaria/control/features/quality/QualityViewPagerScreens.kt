/*
 * Lists the quality tabs in page order, so each ordinal is a pager position and tabText is its
 * title.
 */
package com.privaria.control.features.quality

import com.privaria.control.R
import com.privaria.control.common.CTRLText

enum class QualityViewPagerScreens(val tabText: CTRLText) {
    ISSUES(CTRLText.ResourceString(R.string.issues_tab)),
    CHECKLIST(CTRLText.ResourceString(R.string.proccesses_tab))
}
