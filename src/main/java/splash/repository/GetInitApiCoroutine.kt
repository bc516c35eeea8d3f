/*
 * Calls getInitApi with AmsMasterToken added to the default headers and returns the resulting JSON
 * object.
 */
package splash.repository

import com.google.gson.JsonObject

class GetInitApiCoroutine(private val repository: SplashRepository, private val token: String) : suspend () -> JsonObject {

    override suspend operator fun invoke() = repository.api.getInitApi(
        repository.defaultHeaders().apply {
            put("AmsMasterToken", token)
        }
    )
}
