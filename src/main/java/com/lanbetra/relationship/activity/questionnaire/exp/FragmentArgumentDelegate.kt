/*
 * Lets a fragment property of type EXPEntity be read and written straight from the fragment's
 * arguments Bundle, keyed by the property's name. The Bundle is created if absent, so the value is
 * saved with the arguments and is there again when Android recreates the fragment.
 */
package com.lanbetra.relationship.activity.questionnaire.exp

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.lanbetra.relationship.bean.EXPEntity
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Stores the entity in the fragment's arguments under the property's name.
 */
class FragmentArgumentDelegate : ReadWriteProperty<Fragment, EXPEntity> {
    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: EXPEntity) {
        if (thisRef.arguments == null) {
            thisRef.arguments = Bundle()
        }
        // bundleOf only accepts types a Bundle can hold, so EXPEntity must be Parcelable or
        // Serializable or this throws.
        thisRef.requireArguments().putAll(bundleOf(property.name to value))
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): EXPEntity {
        if (thisRef.arguments == null) {
            thisRef.arguments = Bundle()
        }
        // Reading before any value was stored yields null, and the cast then throws.
        return thisRef.requireArguments().get(property.name) as EXPEntity
    }
}
