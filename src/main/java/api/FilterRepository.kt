/*
 * Holds only the two sort options and has no other members.
 */
package api

class FilterRepository {
    enum class SortOption { LATEST, OLDEST }
}
