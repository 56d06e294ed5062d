/*
 * Holds the result of changing a user's email: status, newRef, display text and failure. All of
 * them start as null.
 */
package uk.zenlaro.sellyourbooks.data.remote.models

class UpdateUserEmailResponse {
    var status: String? = null
    var newRef: String? = null
    var displayHeader: String? = null
    var displayMessage: String? = null
    var failure: String? = null
}
