/*
 * Gson target for the pages endpoint: a list of id and title entries.
 */
package app.checkandtelltvtelma.android.network.response

data class GetAllPagesResponse(val id: Int, val title: String)

class GetAllPagesResponseList : ArrayList<GetAllPagesResponse>()
