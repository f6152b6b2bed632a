package unnamed

/** State of the mail subscription, stored by name; the server answers it in lowercase. */
enum class MailStatus { NONE, PENDING, OK }
