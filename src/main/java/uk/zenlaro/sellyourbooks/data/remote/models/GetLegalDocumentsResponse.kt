package uk.zenlaro.sellyourbooks.data.remote.models

/**
 * Document fields start as empty strings, while Failure starts as null.
 */
class GetLegalDocumentsResponse {
    var Failure: String? = null
    var TradeTermsConditions: String? = ""
    var WebsiteTermsConditions: String? = ""
    var PrivacyPolicy: String? = ""
    var DataSecurity: String? = ""
}
