/*
 * Body of a logout answer, which carries only the server's message.
 */
package app.checkandtelltvtelma.android.network.response

data class LogOutResponse(val message: String)
