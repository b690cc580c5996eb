/*
 * Collector whose every emit throws the stored throwable a, which must be assigned first.
 */
package kotlinx.coroutines.flow

class l1: FlowCollector<Any?> {
    lateinit var a: Throwable

    override suspend fun emit(value: Any?) = throw a
}
