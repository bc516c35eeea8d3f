package splash.repository

class GetAllPagesCoroutine(private val repository: SplashRepository, private val token: String) {

    /**
     * Calls getAllPages with default headers plus AmsMasterToken set to token.
     */
    suspend operator fun invoke() = repository.api.getAllPages(
        repository.defaultHeaders().apply {
            put("AmsMasterToken", token)
        }
    )
}
