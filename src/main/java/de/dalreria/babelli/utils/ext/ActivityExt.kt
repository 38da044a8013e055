/*
 * Lets an activity run a suspend block only while its lifecycle is at least a given state.
 */
package de.dalreria.babelli.utils.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun AppCompatActivity.launchAndRepeatWithViewLifecycle(
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend CoroutineScope.() -> Unit,
) {
    lifecycleScope.launch {
        // The block is cancelled when the state drops below minActiveState and restarted from
        // scratch each time it is reached again.
        lifecycle.repeatOnLifecycle(minActiveState) {
            block()
        }
    }
}
