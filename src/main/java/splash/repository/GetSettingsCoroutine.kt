package splash.repository

class GetSettingsCoroutine(private val repository: SplashRepository, private val token: String) {

    /**
     * Calls getSettings with default headers plus AmsMasterToken set to token.
     */
    suspend operator fun invoke() = repository.api.getSettings(
        repository.defaultHeaders().apply {
            put("AmsMasterToken", token)
        }
    )
}
