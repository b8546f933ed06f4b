package com.privaria.control.models.httprequests

/**
 * One entry of the presigned-URL answer: the URL to PUT a file to, or to download it from.
 */
data class PreSignedUrlResult(
    val url: String,
)
