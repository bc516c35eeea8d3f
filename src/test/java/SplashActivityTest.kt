/*
 * Drives SplashActivity under Robolectric against a ContentServer that listens on a free loopback
 * port. Setup points BASE_URL at that server and then waits until the first load has written the
 * screen. Because of that wait, every test starts after the token and content calls have finished.
 * The tests then check the LiveData and screen text that the requests leave behind.
 */
import android.view.KeyEvent
import android.widget.LinearLayout
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import app.checkandtelltvtelma.android.network.models.FilterModel
import app.checkandtelltvtelma.android.network.response.LogOutResponse
import config.AmsConstants
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import resource.Resource
import server.ContentServer
import splash.SplashActivity
import viewmodel.ApplyFilterCoroutine
import viewmodel.GetAllTagsCoroutine
import viewmodel.GetPagesDetailsCoroutine
import viewmodel.GetPostDetailsCoroutine

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    /**
     * Port 0 lets the system pick a free port, which server.port reads back. JUnit creates a new
     * instance per test, so each test gets its own server and its own issued tokens.
     */
    private val server = ContentServer(0)
    private lateinit var activity: SplashActivity
    private val screen get() = activity.screen.text.toString()

    @Before
    fun launch() {
        // This must come before the activity is built, because the activity creates its API client
        // from BASE_URL at construction.
        AmsConstants.BASE_URL = "http://localhost:${server.port}/"
        activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // load writes the screen only at its end, so non-empty text means loading has finished
        // with either pages or an error.
        waitFor { screen.isNotEmpty() }
    }

    @After
    fun stop() = server.stop()

    @Test
    fun startFetchesTokenAndContentAndListsPages() {
        assertEquals("About\nContact", screen)
        with(activity.splashViewModel) {
            listOf(tokenLiveData, initApiLiveData, settingsLiveData, categoriesLiveData, tagsLiveData, pagesLiveData)
                .forEach { assertTrue(it.value is Resource.Success) }
        }
    }

    @Test
    fun detailsComeForTheAskedPageAndPost() = runBlocking {
        val vm = activity.splashViewModel
        GetPagesDetailsCoroutine(vm, "2", "Contact")()
        GetPostDetailsCoroutine(vm, "1", "Welcome")()
        assertEquals("Contact", (vm.pagesDetailsLiveData.value as Resource.Success).data["title"].asString)
        assertEquals("Welcome", (vm.postDetailsLiveData.value as Resource.Success).data["title"].asString)
    }

    @Test
    fun unknownIdOrTokenComesBackAsError() = runBlocking {
        val vm = activity.splashViewModel
        GetPostDetailsCoroutine(vm, "9", "Missing")()
        // Retrofit's exception for a 404 answer carries this text, and ApiCall passes it on as the
        // Error message.
        assertEquals("HTTP 404 Not Found", (vm.postDetailsLiveData.value as Resource.Error).message)
        GetAllTagsCoroutine(vm, "unknown")()
        assertEquals("HTTP 401 Unauthorized", (vm.tagsLiveData.value as Resource.Error).message)
    }

    @Test
    fun filtersHoldCategoryAndTagNamesAndTheAppliedModel() {
        val filters = activity.filterViewModel
        assertEquals(listOf("News", "Guides"), filters.getCategoriesLiveData().value)
        assertEquals(listOf("android", "kotlin"), filters.getTagsLiveData().value)
        val model = FilterModel(arrayListOf("Guides"), arrayListOf("kotlin"))
        ApplyFilterCoroutine(filters, model)()
        assertEquals(model, filters.filterLiveData.value)
    }

    @Test
    fun enterSearchesPostsAndSendsNothingForAnEmptyField() {
        val field = activity.titleBar.searchEditText!!
        field.setText("KOTLIN")
        // The server matches the search text in any case, so the upper-case query still finds the
        // post.
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        waitFor { screen == "Kotlin tips" }
        assertEquals("Kotlin tips", screen)
        field.setText("")
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        // Waits up to half a second for a change that should not happen; the assertion below then
        // shows that an empty field sent no search.
        waitFor(500) { screen != "Kotlin tips" }
        assertEquals("Kotlin tips", screen)
    }

    @Test
    fun logoutButtonLogsOutTheIssuedToken() {
        (activity.titleBar.parent as LinearLayout).getChildAt(1).performClick()
        waitFor { activity.adminViewModel.logoutResult.value != null }
        assertEquals(Resource.Success(LogOutResponse("Logged out")), activity.adminViewModel.logoutResult.value)
        assertEquals("Logged out", screen)
    }

    @Test
    fun collectingLogoutStateLogsOutThroughTheRepository() {
        val presenter = object : PagingDataPresenter<LogOutResponse>() {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<LogOutResponse>) {}
        }
        val admin = activity.adminViewModel
        // Collecting is expected to load exactly one page, which gives one logout response in the
        // snapshot and its message on screen.
        admin.viewModelScope.launch { admin.logoutState.collectLatest(presenter::collectFrom) }
        waitFor { screen == "Logged out" }
        assertEquals("Logged out", screen)
        assertEquals(listOf(LogOutResponse("Logged out")), presenter.snapshot().items)
    }
}
