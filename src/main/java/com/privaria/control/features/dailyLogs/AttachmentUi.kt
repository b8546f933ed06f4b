package com.privaria.control.features.dailyLogs

import android.net.Uri

/**
 * One picked image as CreateFeatureItemActivity returns it under "createIssueResultImages": the
 * extra is an ArrayList of image Uris.
 */
typealias AttachmentUi = Uri
