/*
 * Handles key presses on an AMSTitleBar search field: Enter on key-down passes non-empty text to
 * the title bar listener's onSearch, then hides the soft keyboard.
 */
package titlebar

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.appmysite.baselibrary.titlebar.AMSTitleBar

class TitleBarKeyListener(val titleBar: AMSTitleBar) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        // Returns true only for Enter on key-down, consuming it; key-up and all other keys return
        // false and pass through.
        return (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER).also {
            if (it) {
                val text = titleBar.searchEditText!!.text.toString()
                try {
                    // Empty text skips onSearch but still hides the keyboard.
                    if (text.isNotEmpty()) {
                        titleBar.titleBarListener?.onSearch(text)
                    }
                    val imm = titleBar.context
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(titleBar.searchEditText!!.windowToken, 0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

}
