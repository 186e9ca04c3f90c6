package app.restart

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController

class StateRestarter private constructor(private val owner: RegistryOwner) {

    private val controller = SavedStateRegistryController.create(owner)
    private val registry: SavedStateRegistry = controller.savedStateRegistry
    private var restored = false

    /**
     * The [SavedStateRegistry] managed by this controller.
     */
    fun getRegistry(): SavedStateRegistry {
        return registry
    }

    /**
     * Attaches the registry to the owner's lifecycle; allowed only while the owner is still initializing.
     */
    fun performAttach() {
        val lifecycle = owner.lifecycle
        check(lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            "Restarter must be created only during owner's initialization stage"
        }
        controller.performAttach()
        restored = true
    }

    /**
     * Restores the registry's state from [savedState], attaching first if needed.
     *
     * @param savedState previously saved state, or null if no state was previously saved.
     */
    fun performRestore(savedState: Bundle?) {
        if (!restored) {
            performAttach()
        }
        check(!owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            "performRestore cannot be called when owner is ${owner.lifecycle.currentState}"
        }
        controller.performRestore(savedState)
    }

    /**
     * Saves the registry's state into the given [outBundle].
     *
     * @param outBundle output bundle to write the state into
     */
    fun performSave(outBundle: Bundle) {
        controller.performSave(outBundle)
    }

    companion object Factory {
        /**
         * Creates Restarter.
         *
         * @param owner [RegistryOwner] that should provide registry and lifecycle
         */

        @JvmStatic
        fun create(owner: RegistryOwner): StateRestarter {
            return StateRestarter(owner)
        }
    }

}
