/*
 * Category and tag names chosen for a filter, compared by value as a data class.
 */
package app.checkandtelltvtelma.android.network.models

data class FilterModel(val categories: ArrayList<String>, val tags: ArrayList<String>)
