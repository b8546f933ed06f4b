/*
 * Single-method callback, onFragmentRefresh, which takes no arguments and returns nothing.
 */
package com.privaria.control.bases

interface FragmentActionListener {
	fun onFragmentRefresh()
}
