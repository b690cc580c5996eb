/*
 * Captures the List<EXPEntity> type at runtime so Gson can build typed lists.
 */
package com.lanbetra.relationship.initiatingtask

import com.google.gson.reflect.TypeToken
import com.lanbetra.relationship.bean.EXPEntity

class ExpEntityListToken : TypeToken<List<EXPEntity>>()
