package uk.zenlaro.sellyourbooks.modules.account

/**
 * Top-level private constant, visible only within this file.
 */
private const val ITEM = "item"
