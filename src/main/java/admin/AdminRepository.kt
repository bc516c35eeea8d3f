/*
 * Runs a logout as a paging source. Each load posts the stored token as a Bearer Authorization
 * header and hands the result to the view first. It then returns the result as a single page or as
 * a load error.
 */
package admin

import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.ApiService
import app.checkandtelltvtelma.android.network.response.LogOutResponse
import callback.AdminView
import resource.Resource

class AdminRepository(
    private val api: ApiService,
    private val token: String,
    private val view: AdminView
) : PagingSource<Int, LogOutResponse>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LogOutResponse> {
        val result = api.logout(hashMapOf("Authorization" to "Bearer $token"))
        view.onLogout(result)
        return when (result) {
            is Resource.Success -> LoadResult.Page(listOf(result.data), null, null)
            is Resource.Error -> LoadResult.Error(Exception(result.message))
        }
    }

    /**
     * Null makes a refresh start without a key, and load reads no key, so every refresh logs out
     * again.
     */
    override fun getRefreshKey(state: PagingState<Int, LogOutResponse>): Int? = null
}
