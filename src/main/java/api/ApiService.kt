/*
 * Declares the content server's endpoints for Retrofit and builds the client for them. Every
 * endpoint takes its headers as a map from the caller, so authentication is up to callers. Gson
 * parses bodies into plain JSON trees or the response classes. logout is the only member that is
 * not an endpoint: it wraps postLogout so that failures come back as a Resource instead of being
 * thrown.
 */
package api

import app.checkandtelltvtelma.android.network.response.GetAllPagesResponseList
import app.checkandtelltvtelma.android.network.response.LogOutResponse
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import config.AmsConstants
import remote.ApiCall
import resource.Resource
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface ApiService {
    @POST("token")
    suspend fun getTokens(@HeaderMap headers: Map<String, String>): JsonObject

    @GET("init")
    suspend fun getInitApi(@HeaderMap headers: Map<String, String>): JsonObject

    @GET("settings")
    suspend fun getSettings(@HeaderMap headers: Map<String, String>): JsonObject

    @GET("categories")
    suspend fun getAllCategories(@HeaderMap headers: Map<String, String>): JsonArray

    @GET("tags")
    suspend fun getAllTags(@HeaderMap headers: Map<String, String>): JsonArray

    @GET("pages")
    suspend fun getAllPages(@HeaderMap headers: Map<String, String>): GetAllPagesResponseList

    @GET("pages/{id}")
    suspend fun getPages(@HeaderMap headers: Map<String, String>, @Path("id") id: String): JsonObject

    @GET("posts/{id}")
    suspend fun getPost(@HeaderMap headers: Map<String, String>, @Path("id") id: String): JsonObject

    @GET("posts")
    suspend fun getAllPostsQuery(@HeaderMap headers: Map<String, String>, @QueryMap query: Map<String, String>): JsonArray

    @POST("logout")
    suspend fun postLogout(@HeaderMap headers: Map<String, String>): LogOutResponse

    /**
     * Retrofit throws on a non-2xx answer in a suspend call, so a rejected token ends up as an
     * Error such as "HTTP 401 Unauthorized".
     */
    suspend fun logout(headers: HashMap<String, String>): Resource<LogOutResponse> =
        ApiCall.call { postLogout(headers) }

    companion object {
        /**
         * BASE_URL is read once here, so it must be set before create is called; changing it later
         * leaves this client on the old address.
         */
        fun create(): ApiService = Retrofit.Builder()
            .baseUrl(AmsConstants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
