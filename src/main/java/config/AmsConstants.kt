/*
 * Shared settings: the base URL that ApiService.create reads, and the token that load stores.
 */
package config

object AmsConstants {
    /** Where the content server listens: this machine. */
    var BASE_URL = "http://localhost:8089/"
    const val CLIENT_SECRET = "YOUR_CLIENT_SECRET"
    var authToken = ""
}
