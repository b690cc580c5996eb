/*
 * Lazily reads Ktx.app once; later reads reuse that first value.
 */
package com.lanbetra.relationship

import android.app.Application

val appContext: Application by lazy { Ktx.app }
