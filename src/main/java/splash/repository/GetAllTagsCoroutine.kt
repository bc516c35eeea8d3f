package splash.repository

class GetAllTagsCoroutine(private val repository: SplashRepository, private val token: String) {

    /**
     * Calls getAllTags with default headers plus AmsMasterToken set to token.
     */
    suspend operator fun invoke() = repository.api.getAllTags(
        repository.defaultHeaders().apply {
            put("AmsMasterToken", token)
        }
    )
}
