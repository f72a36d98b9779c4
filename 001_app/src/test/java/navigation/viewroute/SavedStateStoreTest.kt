/*
 * Checks that SavedStateStore reads and writes through the SavedStateHandle it wraps, that its
 * LiveData for a key sees later writes, and that it refuses with IllegalArgumentException a value
 * a Bundle cannot hold.
 */
package navigation.viewroute

import androidx.lifecycle.SavedStateHandle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SavedStateStoreTest {
    @Test
    fun keepsKeyedStateInTheHandle() {
        val handle = SavedStateHandle(mapOf("page" to 2))
        val store = SavedStateStore(handle)
        assertEquals(2, store.get<Int>("page"))
        // The LiveData is taken before the key has a value, and the later set still reaches it.
        val query = store.getLiveData<String>("query")
        store.set("query", "maths")
        assertEquals("maths", query.value)
        assertEquals("maths", handle.get<String>("query"))
    }

    @Test(expected = IllegalArgumentException::class)
    fun refusesValueABundleCannotHold() {
        SavedStateStore(SavedStateHandle()).set("view", Any())
    }
}
