/*
 * Selects which stored bookmarks an observer receives: every one, or the UNREAD_ONLY subset.
 */
package bookshelf

enum class BookshelfFilter {
    ALL,
    UNREAD_ONLY,
}
