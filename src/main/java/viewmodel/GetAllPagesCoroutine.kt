/*
 * Runs the repository's page-list request with the given token through ApiCall.call and stores the
 * result in splash pages LiveData.
 */
package viewmodel

import remote.ApiCall
import splash.repository.GetAllPagesCoroutine as GetPageListCoroutine

class GetAllPagesCoroutine(private val splashViewModel: SplashViewModel, private val token: String) {
    suspend operator fun invoke(){
        splashViewModel.pagesLiveData.value =
            ApiCall.call(GetPageListCoroutine(splashViewModel.repository, token))

    }
}
