package splash.repository

import config.AmsConstants

class GetTokensCoroutine(private val repository: SplashRepository) {

    /**
     * Sends AmsClientSecret instead of a master token, so no token is needed.
     */
    suspend operator fun invoke() = repository.api.getTokens(
        repository.defaultHeaders().apply {
            put("AmsClientSecret", AmsConstants.CLIENT_SECRET)
        }
    )
}
