/*
 * Holds LiveData for categories, tags, the current filter and the latest sort choice; the small
 * invoker classes in this package write the first three directly.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.FilterRepository
import app.checkandtelltvtelma.android.network.models.FilterModel
import kotlinx.coroutines.launch

class FilterViewModel : ViewModel() {

    internal val categoriesLiveData: MutableLiveData<ArrayList<String>> =
        MutableLiveData<ArrayList<String>>()

    internal val tagsLiveData: MutableLiveData<ArrayList<String>> =
        MutableLiveData<ArrayList<String>>()

    internal val filterLiveData: MutableLiveData<FilterModel> =
        MutableLiveData<FilterModel>()

    /**
     * Written only through updateLatestSort; nothing in this class reads it.
     */
    private val latestSortLiveData: MutableLiveData<FilterRepository.SortOption> =
        MutableLiveData<FilterRepository.SortOption>()

    /**
     * Returns the mutable instance itself, so callers can both observe and write it.
     */
    fun getCategoriesLiveData(): MutableLiveData<ArrayList<String>> {
        return categoriesLiveData
    }

    fun getTagsLiveData(): MutableLiveData<ArrayList<String>> {
        return tagsLiveData
    }

    fun updateLatestSort(sort: FilterRepository.SortOption) {
        // viewModelScope runs on the main dispatcher, so setting value here meets LiveData's
        // main-thread rule even when called from another thread.
        viewModelScope.launch {
            latestSortLiveData.value = sort
        }
    }
}
