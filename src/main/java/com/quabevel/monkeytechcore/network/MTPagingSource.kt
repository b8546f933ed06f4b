/*
 * Declares a file-private starting page number of 1, visible only within this file.
 */
package com.quabevel.monkeytechcore.network

private const val STARTING_PAGE_INDEX = 1
