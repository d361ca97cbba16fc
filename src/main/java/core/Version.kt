package core

class Version(private val major: Int, private val minor: Int, private val patch: Int) :
    Comparable<Version> {
    init {
        require(major in 0..255 && minor in 0..255 && patch in 0..255) {
            "Version components are out of range: $major.$minor.$patch"
        }
    }

    /**
     * Packs one byte per component, so 1.8.20 becomes 65536 + 2048 + 20 = 67604.
     */
    private val code = major.shl(16) + minor.shl(8) + patch

    /**
     * The range check keeps each code below 2^24, so this subtraction cannot overflow.
     */
    override fun compareTo(other: Version): Int = this.code - other.code

    override fun equals(other: Any?) = other === this ||
            other is Version &&
            this.code == other.code

    override fun hashCode() = code

    override fun toString() = "$major.$minor.$patch"

    companion object {
        val CURRENT = Version(1,8,20)
    }

}
