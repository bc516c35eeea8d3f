/*
 * A named list of string values, compared by value as a data class.
 */
package app.checkandtelltvtelma.android.network.models

data class ValueListFilter(val name: String, val values: List<String>)
