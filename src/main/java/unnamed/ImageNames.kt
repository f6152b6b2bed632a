package unnamed

import java.security.MessageDigest

// Cache file names for image URLs.
object ImageNames {
    /** Matches the names forUrl gives and nothing else, so neither partial downloads nor foreign files. */
    val pattern = Regex("[0-9a-f]{40}\\.img")

    /** One name per URL: the hex SHA-1 of the URL. */
    fun forUrl(url: String) = MessageDigest.getInstance("SHA-1").digest(url.toByteArray()).joinToString("") { "%02x".format(it) } + ".img"
}
