/*
 * Outcome of a call: either its data or an error message, never both.
 */
package resource

sealed class Resource<T> {
    data class Success<T>(val data: T) : Resource<T>()
    data class Error<T>(val message: String) : Resource<T>()
}
