/*
 * Runs the repository's init request with the given token through ApiCall.call and stores the
 * result in splash init LiveData.
 */
package viewmodel

import remote.ApiCall
import splash.repository.GetInitApiCoroutine as GetInitCoroutine

class GetInitApiCoroutine(private val splashViewModel: SplashViewModel, private val token: String) {
    suspend operator fun invoke(){
        splashViewModel.initApiLiveData.value=ApiCall.call(GetInitCoroutine(splashViewModel.repository,token))
    }
}
