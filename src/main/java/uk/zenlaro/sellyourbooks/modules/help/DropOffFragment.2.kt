package uk.zenlaro.sellyourbooks.modules.help

/**
 * File-private, so it does not clash with the same-named key in FaqDetailFragment.
 */
private const val ARG_PARAM1 = "param1"
