/*
 * Runs a request and returns its value as Success, or the message of any exception it throws as
 * Error.
 */
package remote

import resource.Resource

object ApiCall {
    suspend fun <T> call(request: suspend () -> T): Resource<T> = try {
        Resource.Success(request())
    } catch (e: Exception) {
        Resource.Error(e.message ?: e.toString())
    }
}
