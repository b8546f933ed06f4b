/*
 * Lists the single-space pager tabs and their label text; declaration order sets each ordinal,
 * which the pager adapter matches to choose each page's fragment.
 */
package com.privaria.control.features.singlePlan.planInbox

import com.privaria.control.R
import com.privaria.control.common.CTRLText

enum class SingleSpaceViewPagerScreens(val tabText: CTRLText) {
    ACTIVITIES(CTRLText.ResourceString(R.string.activities_tab)),
    ISSUES(CTRLText.ResourceString(R.string.quality_tab_issues)),
    CHECKLIST(CTRLText.ResourceString(R.string.proccesses_tab)),
    GALLERY(CTRLText.ResourceString(R.string.gallery_tab)),
    RFI(CTRLText.ResourceString(R.string.rfi_tab))

}
