/*
 * Implements SavedStateAccess by forwarding each call unchanged to a SavedStateHandle, so set, get
 * and getLiveData share that handle's entries per key.
 */
package navigation.viewroute

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

class SavedStateStore(
    private val savedStateHandle: SavedStateHandle
) : SavedStateAccess {

    override fun <T> getLiveData(key: String): MutableLiveData<T> {
        return savedStateHandle.getLiveData(key)
    }

    override fun <T> set(key: String, value: T) {
        savedStateHandle.set(key, value)
    }

    override fun <T> get(key: String): T? {
        return savedStateHandle.get(key)
    }
}
