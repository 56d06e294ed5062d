/*
 * Failure flag, error number and description, all as nullable strings.
 */
package uk.zenlaro.sellyourbooks.data.remote.models

class Error {
    var Failure: String? = null
    var ErrorNo: String? = null
    var ErrorDescription: String? = null
}
