package unnamed

import kotlinx.coroutines.channels.SendChannel

/** The owner of a page, which takes page loads through its sink while it has one. */
class PageOwner(val sink: SendChannel<Any>?)

/** Where a page comes from. */
class PageSource

/** A page load from a source, as the page screen shows it. */
class PageState(val source: PageSource)

/** A page load from a source for the other variants. */
class PageStateAlt(val source: PageSource)
