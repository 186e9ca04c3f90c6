/*
 * Extends a saved-state registry owner with a required registry property.
 */
package app.restart

import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner

interface RegistryOwner : SavedStateRegistryOwner {

    val registry: SavedStateRegistry

}
