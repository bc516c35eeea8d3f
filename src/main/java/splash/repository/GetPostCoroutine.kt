package splash.repository

class GetPostCoroutine(
    private val repository: SplashRepository,
    private val token: String,
    private val postId: String
) {

    /**
     * postId is passed after the headers that carry AmsMasterToken.
     */
    suspend operator fun invoke() = repository.api.getPost(
        repository.defaultHeaders().apply {
            put("AmsMasterToken", token)
        }, postId
    )
}
