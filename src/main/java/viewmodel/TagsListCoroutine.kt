/*
 * Sets the filter view model's tags LiveData to the given list.
 */
package viewmodel

class TagsListCoroutine(private val filterViewModel: FilterViewModel, private val tags: ArrayList<String>) {
    operator fun invoke(){
        filterViewModel.tagsLiveData.value=tags
    }
}
