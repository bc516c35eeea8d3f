/*
 * Callback that receives every logout result, whether it is a success or an error.
 */
package callback

import app.checkandtelltvtelma.android.network.response.LogOutResponse
import resource.Resource

interface AdminView {
    fun onLogout(result: Resource<LogOutResponse>)
}
