/*
 * Anything that can supply a translated name as a string.
 */
package com.privaria.control.models.httprequests

interface Translatable {
    val translatedName: String
}
