package uk.zenlaro.sellyourbooks.modules.account.previous_trades

/**
 * Same key that PreviousTradesDetailFragment uses as a literal for its parcelable argument.
 */
private const val ITEM = "item"
