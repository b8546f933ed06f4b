/*
 * Names the two display layouts, List and Grid, in that order.
 */
package com.privaria.control.features.main

enum class DisplayMode {
    List, Grid
}
