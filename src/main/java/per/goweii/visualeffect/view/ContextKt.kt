package per.goweii.visualeffect.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

// Walks up the chain of wrapped contexts until an Activity is found
val Context.activity: Activity?
    get() {
        var context: Context = this
        while (context !is Activity) {
            // A context that wraps nothing cannot lead to an Activity.
            if (context !is ContextWrapper) {
                return null
            }
            val baseContext = context.baseContext
            // A wrapper whose base is itself would loop forever, so report no Activity.
            if (baseContext === context) {
                return null
            }
            context = baseContext
        }
        return context as Activity
    }
