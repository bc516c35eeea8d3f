/*
 * Fetches posts as a JSON array, passing the queryParams map, fixed at construction, to
 * getAllPostsQuery after headers carrying AmsMasterToken.
 */
package splash.repository

import com.google.gson.JsonArray

class GetAllPostsQueryCoroutine(
    private val repository: SplashRepository,
    private val token: String,
    private val queryParams: Map<String, String>
) : suspend () -> JsonArray {

    override suspend operator fun invoke() = repository.api.getAllPostsQuery(
        repository.defaultHeaders().apply {
            put("AmsMasterToken", token)
        },
        queryParams
    )
}
