/*
 * Pushes a filter model into the filter view model's LiveData; a null model throws on invoke.
 */
package viewmodel

import app.checkandtelltvtelma.android.network.models.FilterModel

class ApplyFilterCoroutine(private val filterViewModel: FilterViewModel, private val model: FilterModel?) {
    operator fun invoke(){
         filterViewModel.filterLiveData.value=model!!
    }
}
