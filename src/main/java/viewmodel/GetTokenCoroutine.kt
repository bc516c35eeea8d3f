/*
 * Requests tokens from the repository through ApiCall.call, needing no token itself, and stores
 * the result in splash token LiveData.
 */
package viewmodel

import remote.ApiCall
import splash.repository.GetTokensCoroutine

class GetTokenCoroutine(private val splashViewModel: SplashViewModel) {
    suspend operator fun invoke(){
        splashViewModel.tokenLiveData.value =
            ApiCall.call(GetTokensCoroutine(splashViewModel.repository))
    }
}
