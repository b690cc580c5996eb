package com.lanbetra.relationship.view.dialog

import androidx.fragment.app.DialogFragment

/**
 * Parent of the app's dialog fragments.
 */
abstract class BaseDialogFragment : DialogFragment()
