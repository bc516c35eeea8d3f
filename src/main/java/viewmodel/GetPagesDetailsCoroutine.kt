/*
 * Fetches one page's details by id, using the splash view model's own token rather than a passed
 * one, and stores the result in its page-details LiveData.
 */
package viewmodel

import remote.ApiCall
import splash.repository.GetPagesCoroutine

class GetPagesDetailsCoroutine(
    private val splashViewModel: SplashViewModel,
    private val pageId: String,
    private val pageName: String
) {
    suspend operator fun invoke(){
        splashViewModel.pagesDetailsLiveData.value =
            ApiCall.call(GetPagesCoroutine(splashViewModel.repository,splashViewModel.token,pageId))
    }
}
