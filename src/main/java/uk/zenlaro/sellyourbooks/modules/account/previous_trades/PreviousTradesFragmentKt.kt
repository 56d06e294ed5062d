@file:JvmName("PreviousTradesFragmentKt")

package uk.zenlaro.sellyourbooks.modules.account.previous_trades

/**
 * File-private, so only code in this file can use this key.
 */
private const val ARG_PARAM1: String = "param1"
