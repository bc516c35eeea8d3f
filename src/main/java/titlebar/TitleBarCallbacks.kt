/*
 * Declares the search actions (search, clear, dismiss) and setters that attach AMSTitleBar menu
 * and item listeners.
 */
package titlebar

import com.appmysite.baselibrary.titlebar.AMSTitleBar

interface TitleBarCallbacks {

    fun onSearch(text: String)
    fun onClear()
    fun onDismiss()

    fun setMenuListener(listener: AMSTitleBar.TitleBarMenuListener)
    fun setItemListener(listener: AMSTitleBar.TitleBarItemListener)


}
