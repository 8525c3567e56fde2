/*
 * Captures HashMap<String, List<AssemblyBean>> as a Gson TypeToken so the generic type survives
 * erasure.
 */
package com.solnevik.bdlockscreen.comfragment

import com.solnevik.bdlockscreen.beans.AssemblyBean
import com.google.gson.reflect.TypeToken

class HomeWidgetFragmentUpdateWidgetDataType: TypeToken<HashMap<String, List<AssemblyBean>>>()
