@file:JvmName("ResetPasswordFragmentKt")

package uk.zenlaro.sellyourbooks.modules.account

/**
 * Declared private, so it is visible only within this file.
 */
private const val ITEM = "item"
