/*
 * View type codes for title and country rows; they must stay distinct.
 */
package com.privaria.control.features.login.selectcountry

object CountryViewTypes {
    const val TITLE = 0
    const val ITEM = 1
}
