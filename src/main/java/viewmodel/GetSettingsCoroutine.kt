/*
 * Runs the repository's settings request with the given token through ApiCall.call and stores the
 * result in the splash settings LiveData.
 */
package viewmodel

import remote.ApiCall
import splash.repository.GetSettingsCoroutine as GetAppSettingsCoroutine

class GetSettingsCoroutine(
    private val splashViewModel: SplashViewModel,
    private val token: String
) {
    suspend operator fun invoke(){
        splashViewModel.settingsLiveData.value =
            ApiCall.call(GetAppSettingsCoroutine(splashViewModel.repository,token))
    }
}
