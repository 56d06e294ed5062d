package uk.zenlaro.sellyourbooks.modules.trade

/**
 * Bundle keys for this file's fragment arguments.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
