// Stand-in for the title bar of an outside base library that can't be had here: only the members this project calls.
package com.appmysite.baselibrary.titlebar

import android.content.Context
import android.widget.EditText
import android.widget.LinearLayout
import titlebar.TitleBarCallbacks

class AMSTitleBar(context: Context) : LinearLayout(context) {
    var searchEditText: EditText? = EditText(context).also { addView(it) }
    var titleBarListener: TitleBarCallbacks? = null

    interface TitleBarMenuListener
    interface TitleBarItemListener
}
