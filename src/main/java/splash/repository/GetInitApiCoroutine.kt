package splash.repository

class GetInitApiCoroutine(private val repository: SplashRepository, private val token: String) {

    /**
     * Calls getInitApi with default headers plus AmsMasterToken set to token.
     */
    suspend operator fun invoke() = repository.api.getInitApi(
        repository.defaultHeaders().apply {
            put("AmsMasterToken", token)
        }
    )
}
