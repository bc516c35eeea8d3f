package splash.repository

class GetPagesCoroutine(
    private val repository: SplashRepository,
    private val token: String,
    private val categoryId: String
) {

    /**
     * categoryId is passed after the headers that carry AmsMasterToken.
     */
    suspend operator fun invoke() = repository.api.getPages(
        repository.defaultHeaders().apply {
            put("AmsMasterToken", token)
        }, categoryId
    )
}
