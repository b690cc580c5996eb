/*
 * Key-value helpers over Paper's default book. The private initialized value calls Paper.init with
 * the application instance when this file's class is first loaded.
 */
@file:JvmName("PaperCacheKt")

package com.lanbetra.relationship.util

import com.lanbetra.relationship.MyApplication
import io.paperdb.Paper

/**
 * 默认初始化一次
 */
private val initialized = Paper.init(MyApplication.getInstance())

fun <T : Any> write2(cacheKey: String, data: T) {
    Paper.book().write(cacheKey, data)
}

fun <T> read2(cacheKey: String): T? {
    return Paper.book().read<T>(cacheKey)
}

fun delete2(cacheKey: String) {
    Paper.book().delete(cacheKey)
}
