/*
 * Wraps a pre-signed request as its own Glide model type.
 */
package com.privaria.control.utils.imageLoader

import com.privaria.control.models.httprequests.PreSignedUrlRequest

data class CustomImageModel(val preSignedUrlRequest: PreSignedUrlRequest)
