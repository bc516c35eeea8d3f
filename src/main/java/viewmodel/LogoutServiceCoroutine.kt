package viewmodel

import config.AmsConstants

class LogoutServiceCoroutine(private val adminViewModel: AdminViewModel) {
    suspend operator fun invoke(){
        val requestBody = HashMap<String,String>()
        requestBody["Authorization"] =
            "Bearer " + AmsConstants.authToken
        requestBody["key"] =
            "YOUR_APP_KEY"
        requestBody["Content-Type"] =
            "application/json"
        requestBody["X-App-Device-Type"] =
            "android"
        // Setting value directly requires the main thread, so invoke this only from a main-thread
        // coroutine.
        adminViewModel.logoutResult.value = adminViewModel.api.logout(requestBody)
    }
}
