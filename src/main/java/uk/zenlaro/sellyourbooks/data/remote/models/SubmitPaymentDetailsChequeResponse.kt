package uk.zenlaro.sellyourbooks.data.remote.models

class SubmitPaymentDetailsChequeResponse{
    var Status: String? = ""
    var Failure: String? = null
    /**
     * DisplayMessage starts empty yet is nullable, so null-check before displaying it.
     */
    var DisplayMessage: String? = ""
}
