/*
 * Fetches settings as a JSON object via getSettings, adding AmsMasterToken to the repository's
 * default headers first.
 */
package splash.repository

import com.google.gson.JsonObject

class GetSettingsCoroutine(private val repository: SplashRepository, private val token: String) : suspend () -> JsonObject {

    override suspend operator fun invoke() = repository.api.getSettings(
        repository.defaultHeaders().apply {
            put("AmsMasterToken", token)
        }
    )
}
