/*
 * Builds a paged flow from an admin repository created with the current token and view, and holds
 * a LiveData slot for a logout result.
 */
package viewmodel

import admin.AdminRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import api.ApiService
import app.checkandtelltvtelma.android.network.response.LogOutResponse
import callback.AdminView
import resource.Resource

class AdminViewModel(
    val api: ApiService
) : ViewModel() {
    var token: String = ""
    var view:AdminView?=null
    val logoutState = Pager(
        PagingConfig(pageSize = 20)
    ) {
        // Paging calls this factory only when collection starts, so token and view must be set
        // first; a null view throws here.
        AdminRepository(api,token,view!!)
    }.flow.cachedIn(viewModelScope)
    val logoutResult = MutableLiveData<Resource<LogOutResponse>>()
}
