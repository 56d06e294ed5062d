/*
 * Carries a stage change outcome; the four text fields are non-nullable and start empty, while
 * only failure may be null.
 */
package uk.zenlaro.sellyourbooks.data.remote.models

class SetStageResponse {
    var status: String = ""
    var transition: String = ""
    var displayMessage: String = ""
    var displayHeader: String = ""
    var failure: String? = null
}
