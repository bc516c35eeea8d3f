/*
 * Fetches all pages as a GetAllPagesResponseList; invoking this no-argument suspend function calls
 * getAllPages with AmsMasterToken added to the default headers.
 */
package splash.repository

import app.checkandtelltvtelma.android.network.response.GetAllPagesResponseList

class GetAllPagesCoroutine(private val repository: SplashRepository, private val token: String) : suspend () -> GetAllPagesResponseList {

    override suspend operator fun invoke() = repository.api.getAllPages(
        repository.defaultHeaders().apply {
            put("AmsMasterToken", token)
        }
    )
}
