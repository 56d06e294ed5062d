package uk.zenlaro.sellyourbooks.data

// This class will represent the background state of operations that take place in the app.
enum class Status {
    /**
     * Code that switches on Status must handle all three states.
     */
    SUCCESS,
    ERROR,
    LOADING
}
