/*
 * Holds the API and builds a new, mutable header map on every call.
 */
package splash.repository

import api.ApiService

class SplashRepository(val api: ApiService) {
    fun defaultHeaders() = hashMapOf("Content-Type" to "application/json", "X-App-Device-Type" to "android")
}
