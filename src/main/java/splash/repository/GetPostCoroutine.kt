/*
 * Fetches one post as a JSON object; getPost receives postId after the headers map that carries
 * AmsMasterToken.
 */
package splash.repository

import com.google.gson.JsonObject

class GetPostCoroutine(
    private val repository: SplashRepository,
    private val token: String,
    private val postId: String
) : suspend () -> JsonObject {

    override suspend operator fun invoke() = repository.api.getPost(
        repository.defaultHeaders().apply {
            put("AmsMasterToken", token)
        }, postId
    )
}
