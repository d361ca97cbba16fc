package model

/**
 * A date as the server sent it (value, written in inFormat) and the format the "date" binding
 * adapter shows it in.
 */
data class DateValue @JvmOverloads constructor(
    val value: String,
    val inFormat: String,
    val outFormat: String = "dd MMM yyyy"
)
