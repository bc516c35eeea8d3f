package splash.repository

import com.google.gson.JsonObject

class GetPagesCoroutine(
    private val repository: SplashRepository,
    private val token: String,
    private val pageId: String
) : suspend () -> JsonObject {

    /**
     * pageId is passed after the headers that carry AmsMasterToken.
     */
    override suspend operator fun invoke() = repository.api.getPages(
        repository.defaultHeaders().apply {
            put("AmsMasterToken", token)
        }, pageId
    )
}
