/*
 * Abstracts keyed get, set and LiveData access to saved state values.
 */
package navigation.viewroute

import androidx.lifecycle.MutableLiveData

interface SavedStateAccess {
    fun <T> getLiveData(key: String): MutableLiveData<T>
    fun <T> set(key: String, value: T)
    fun <T> get(key: String): T?
}
