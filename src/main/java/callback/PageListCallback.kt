/*
 * Callbacks for refreshing a page list, changing its possibly null filter, and receiving loaded
 * pages.
 */
package callback

import app.checkandtelltvtelma.android.network.models.ValueListFilter
import app.checkandtelltvtelma.android.network.response.GetAllPagesResponseList

interface PageListCallback {
    fun onRefresh()
    fun onFilterChanged(filter: ValueListFilter?)
    fun onPagesLoaded(response: GetAllPagesResponseList)
}
