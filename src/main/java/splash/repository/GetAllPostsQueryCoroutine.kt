package splash.repository

class GetAllPostsQueryCoroutine(
    private val repository: SplashRepository,
    private val token: String,
    private val queryParams: Map<String, String>
) {

    /**
     * queryParams go to getAllPostsQuery as given, beside the token header.
     */
    suspend operator fun invoke() = repository.api.getAllPostsQuery(
        repository.defaultHeaders().apply {
            put("AmsMasterToken", token)
        },
        queryParams
    )
}
