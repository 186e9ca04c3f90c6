package app.restart

import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

interface RegistryOwner : LifecycleOwner {

    val registry: SavedStateRegistry

}
