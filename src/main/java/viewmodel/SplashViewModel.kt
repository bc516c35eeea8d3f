/*
 * Holds one LiveData per content request, each keeping the latest Resource for that request, plus
 * the token from the last successful token call. SplashActivity stores the token during load and
 * reads each field after the matching coroutine returns. Until then a field holds null, which show
 * turns into empty text.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.checkandtelltvtelma.android.network.response.GetAllPagesResponseList
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import resource.Resource
import splash.repository.SplashRepository

class SplashViewModel(val repository: SplashRepository) : ViewModel() {
    var token: String = ""
    val tokenLiveData = MutableLiveData<Resource<JsonObject>>()
    val initApiLiveData = MutableLiveData<Resource<JsonObject>>()
    val settingsLiveData = MutableLiveData<Resource<JsonObject>>()
    val categoriesLiveData = MutableLiveData<Resource<JsonArray>>()
    val tagsLiveData = MutableLiveData<Resource<JsonArray>>()
    val pagesLiveData = MutableLiveData<Resource<GetAllPagesResponseList>>()
    val pagesDetailsLiveData = MutableLiveData<Resource<JsonObject>>()
    val postDetailsLiveData = MutableLiveData<Resource<JsonObject>>()
}
