/*
 * Builds request headers carrying a bearer token from AmsConstants, calls the admin view model's
 * API logout, and stores the response in its logout LiveData.
 */
package viewmodel

import config.AmsConstants

class LogoutServiceCoroutine(private val adminViewModel: AdminViewModel) {
    suspend operator fun invoke(){
        val headers = HashMap<String,String>()
        headers["Authorization"] =
            "Bearer " + AmsConstants.authToken
        headers["key"] =
            "YOUR_APP_KEY"
        headers["Content-Type"] =
            "application/json"
        headers["X-App-Device-Type"] =
            "android"
        adminViewModel.logoutResult.value = adminViewModel.api.logout(headers)
    }
}
