/*
 * Holds a failure message and the text of four legal documents, each defaulting to an empty
 * string.
 */
package uk.zenlaro.sellyourbooks.data.remote.models

class GetLegalDocumentsResponse {
    var failure: String? = null
    var tradeTermsConditions: String? = ""
    var websiteTermsConditions: String? = ""
    var privacyPolicy: String? = ""
    var dataSecurity: String? = ""
}
