/*
 * Fetches all categories as a JSON array from the repository's API, sending defaultHeaders plus
 * the AmsMasterToken header.
 */
package splash.repository

import com.google.gson.JsonArray

class GetAllCategoriesCoroutine(private val repository: SplashRepository, private val token: String) : suspend () -> JsonArray {

    override suspend operator fun invoke() = repository.api.getAllCategories(
        repository.defaultHeaders().apply {
            put("AmsMasterToken", token)
        }
    )
}
