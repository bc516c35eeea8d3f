/*
 * Runs the repository's tags request with the given token through ApiCall.call and stores the
 * result in splash tags LiveData.
 */
package viewmodel

import remote.ApiCall
import splash.repository.GetAllTagsCoroutine as GetTagsCoroutine

class GetAllTagsCoroutine(private val splashViewModel: SplashViewModel, private val token: String) {
    suspend operator fun invoke(){
        splashViewModel.tagsLiveData.value =
            ApiCall.call(GetTagsCoroutine(splashViewModel.repository, token))
    }
}
