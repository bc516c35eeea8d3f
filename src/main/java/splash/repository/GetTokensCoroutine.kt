/*
 * Calls getTokens with AmsClientSecret from AmsConstants added to the default headers; unlike its
 * siblings it takes no token.
 */
package splash.repository

import com.google.gson.JsonObject
import config.AmsConstants

class GetTokensCoroutine(private val repository: SplashRepository) : suspend () -> JsonObject {

    override suspend operator fun invoke() = repository.api.getTokens(
        repository.defaultHeaders().apply {
            put("AmsClientSecret", AmsConstants.CLIENT_SECRET)
        }
    )
}
