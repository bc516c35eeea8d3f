/*
 * Publishes a category list to the filter view model's categories LiveData.
 */
package viewmodel

class CategoriesListCoroutine(private val filterViewModel: FilterViewModel, private val categories: ArrayList<String>){
    operator fun invoke(){
        filterViewModel.categoriesLiveData.value=categories
    }
}
