package splash.repository

class GetAllCategoriesCoroutine(private val repository: SplashRepository, private val token: String) {

    /**
     * Calls getAllCategories with default headers plus AmsMasterToken set to token.
     */
    suspend operator fun invoke() = repository.api.getAllCategories(
        repository.defaultHeaders().apply {
            put("AmsMasterToken", token)
        }
    )
}
