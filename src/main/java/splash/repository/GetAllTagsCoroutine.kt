/*
 * Fetches all tags as a JSON array through getAllTags, with AmsMasterToken added to the
 * repository's default headers.
 */
package splash.repository

import com.google.gson.JsonArray

class GetAllTagsCoroutine(private val repository: SplashRepository, private val token: String) : suspend () -> JsonArray {

    override suspend operator fun invoke() = repository.api.getAllTags(
        repository.defaultHeaders().apply {
            put("AmsMasterToken", token)
        }
    )
}
