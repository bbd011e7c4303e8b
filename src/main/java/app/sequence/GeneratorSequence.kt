package app.sequence

// The sequence that GeneratorIterator walks: initial gives the first item, transform each next one.
class GeneratorSequence(val initial: () -> Any?, val transform: (Any) -> Any?) : Sequence<Any> {
    override fun iterator(): Iterator<Any> = GeneratorIterator(this)
}
