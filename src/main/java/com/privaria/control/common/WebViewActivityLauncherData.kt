/*
 * Input for the web view launcher contract: the target link and an optional capture flag.
 */
package com.privaria.control.common

data class WebViewActivityLauncherData(
    val link: String,
    val shouldCapture: Boolean? = null,
)
