/*
 * onCreate lays out the title bar, a logout button and a text view, subscribes to logout results
 * and starts load on the splash view model's scope. load runs the request coroutines one after
 * another and reads each outcome from the view models' LiveData only after that coroutine returns.
 * The token it obtains is handed to the admin view model and AmsConstants before any content call.
 * After that, title-bar callbacks switch the text view between search results and the stored page
 * list.
 */
package splash

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import api.ApiService
import app.checkandtelltvtelma.android.network.response.LogOutResponse
import callback.AdminView
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import com.google.gson.JsonArray
import config.AmsConstants
import kotlinx.coroutines.launch
import remote.ApiCall
import resource.Resource
import splash.repository.GetAllPostsQueryCoroutine
import splash.repository.SplashRepository
import titlebar.TitleBarCallbacks
import titlebar.TitleBarKeyListener
import viewmodel.*

/**
 * The launcher screen: creates the app's classes, loads the content with a fresh token and lists
 * the pages, or the message of the first error.
 */
class SplashActivity : Activity(), TitleBarCallbacks, AdminView {
    // Built together with the activity, so BASE_URL must already be set when the activity is
    // created; both view models share this client.
    private val api = ApiService.create()
    val splashViewModel = SplashViewModel(SplashRepository(api))
    val filterViewModel = FilterViewModel()
    val adminViewModel = AdminViewModel(api)
    lateinit var titleBar: AMSTitleBar
    lateinit var screen: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBar = AMSTitleBar(this)
        titleBar.titleBarListener = this
        titleBar.searchEditText!!.setOnKeyListener(TitleBarKeyListener(titleBar))
        val logout = Button(this)
        logout.text = "Logout"
        logout.setOnClickListener {
            splashViewModel.viewModelScope.launch { LogoutServiceCoroutine(adminViewModel)() }
        }
        screen = TextView(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleBar)
            addView(logout)
            addView(screen)
        })
        adminViewModel.logoutResult.observeForever(::onLogout)
        splashViewModel.viewModelScope.launch { load() }
    }

    private suspend fun load() {
        val vm = splashViewModel
        GetTokenCoroutine(vm)()
        // With an Error, null, or a Success that has no token field, show prints the message, an
        // empty text or an empty list, and load stops before any content call.
        val token = (vm.tokenLiveData.value as? Resource.Success)?.data?.get("token")?.asString
            ?: return show(vm.tokenLiveData.value) { listOf() }
        vm.token = token
        adminViewModel.token = token
        adminViewModel.view = this
        AmsConstants.authToken = token
        GetInitApiCoroutine(vm, token)()
        GetSettingsCoroutine(vm, token)()
        GetAllCategoriesCoroutine(vm, token)()
        GetAllTagsCoroutine(vm, token)()
        GetAllPagesCoroutine(vm, token)()
        CategoriesListCoroutine(filterViewModel, names(vm.categoriesLiveData.value, "name"))()
        TagsListCoroutine(filterViewModel, names(vm.tagsLiveData.value, "name"))()
        // The first Error in this order wins: if settings and tags both fail, the settings message
        // is shown. A pages failure is not checked here and reaches the screen through showPages
        // instead.
        val failed = listOf(vm.initApiLiveData, vm.settingsLiveData, vm.categoriesLiveData, vm.tagsLiveData)
            .firstNotNullOfOrNull { it.value as? Resource.Error }
        if (failed != null) screen.text = failed.message else showPages()
    }

    private fun names(result: Resource<JsonArray>?, key: String) =
        ArrayList((result as? Resource.Success)?.data?.map { it.asJsonObject[key].asString }.orEmpty())

    private fun <T> show(result: Resource<T>?, lines: (T) -> List<String>) {
        screen.text = when (result) {
            is Resource.Success -> lines(result.data).joinToString("\n")
            is Resource.Error -> result.message
            null -> ""
        }
    }

    private fun showPages() = show(splashViewModel.pagesLiveData.value) { pages -> pages.map { it.title } }

    override fun onSearch(text: String) {
        val query = GetAllPostsQueryCoroutine(splashViewModel.repository, splashViewModel.token, mapOf("search" to text))
        splashViewModel.viewModelScope.launch {
            // query is a suspending function, so ApiCall.call awaits it and turns a failed search
            // into an Error whose message goes on screen.
            val posts = ApiCall.call(query)
            show(posts) { names(posts, "title") }
        }
    }

    override fun onClear() = showPages()

    override fun onDismiss() = showPages()

    override fun setMenuListener(listener: AMSTitleBar.TitleBarMenuListener) {}

    override fun setItemListener(listener: AMSTitleBar.TitleBarItemListener) {}

    // runOnUiThread runs the update at once on the main thread and posts it otherwise, so this
    // callback may be called from any thread.
    override fun onLogout(result: Resource<LogOutResponse>) = runOnUiThread { show(result) { listOf(it.message) } }
}
