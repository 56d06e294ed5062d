/*
 * Carries a personal details outcome; both status and failure start null, so neither is guaranteed
 * present.
 */
package uk.zenlaro.sellyourbooks.data.remote.models

class SetUserPersonalDetailsResponse {
    var status: String? = null
    var failure: String? = null
}
