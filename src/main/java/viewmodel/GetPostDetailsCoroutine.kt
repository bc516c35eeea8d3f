/*
 * Fetches one post's details by id, using the splash view model's own token rather than a passed
 * one, and stores the result in its post-details LiveData.
 */
package viewmodel

import remote.ApiCall
import splash.repository.GetPostCoroutine

class GetPostDetailsCoroutine(
    private val splashViewModel: SplashViewModel,
    private val postId: String,
    private val postName: String
) {
    suspend operator fun invoke(){
        splashViewModel.postDetailsLiveData.value =
            ApiCall.call(GetPostCoroutine(splashViewModel.repository,splashViewModel.token,postId))
    }
}
