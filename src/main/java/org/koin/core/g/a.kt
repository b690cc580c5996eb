/*
 * Both methods of internal class a throw NullPointerException whatever arguments they receive.
 */
package org.koin.core.g

import kotlin.reflect.KClass

internal class a {
    fun a(): Unit = throw NullPointerException()

    fun b(qualifier: org.koin.core.f.a?, clazz: KClass<*>): org.koin.core.definition.a<*>? = throw NullPointerException()
}
