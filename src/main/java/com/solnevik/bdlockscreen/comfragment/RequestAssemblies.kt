/*
 * Fetches assemblies for the given query map. Any thrown error is converted by ApiException into a
 * response of the same map type instead of propagating.
 */
package com.solnevik.bdlockscreen.comfragment

import com.solnevik.bdlockscreen.beans.AssemblyBean
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore

suspend fun requestAssemblies(
    hashMap:HashMap<String,String>
)=try {
    AppStore.apiGateway.getAssembliesByThemeId(hashMap)
}catch (e:Throwable){
    ApiException.build(e).toResponse<Map<String,List<AssemblyBean>>>()
}
