/*
 * Pairs a country with a mutable flag that the adapter toggles on tap.
 */
package com.privaria.control.features.login.selectcountry

import com.privaria.control.models.responses.Country

data class CountryIsSelected(
    val data: Country,
    var isSelected: Boolean
)
