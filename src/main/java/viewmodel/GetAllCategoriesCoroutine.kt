/*
 * Runs the repository's categories request with the given token through ApiCall.call and stores
 * the result in the splash categories LiveData.
 */
package viewmodel

import remote.ApiCall
import splash.repository.GetAllCategoriesCoroutine as GetCategoriesCoroutine

class GetAllCategoriesCoroutine(private val splashViewModel: SplashViewModel, private val token: String) {
    suspend operator fun invoke(){
        splashViewModel.categoriesLiveData.value = ApiCall.call(GetCategoriesCoroutine(splashViewModel.repository,token))
    }
}
