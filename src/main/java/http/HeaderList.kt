package http

/**
 * Header fields in the order they were read; names may repeat or be empty.
 */
class HeaderList private constructor(private val namesAndValues: Array<String>) {

    class Builder {
        private val namesAndValues: MutableList<String> = ArrayList(20)

        /**
         * Adds a field as read from the wire; the value's surrounding whitespace is dropped.
         */
        fun add(name: String, value: String): Builder = apply {
            namesAndValues.add(name)
            namesAndValues.add(value.trim())
        }

        fun build(): HeaderList = HeaderList(namesAndValues.toTypedArray())
    }
}
