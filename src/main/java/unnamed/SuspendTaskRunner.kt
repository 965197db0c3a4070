/*
 * Stores SuspendTask entries in an ItemVector and dispatches each one in index order, giving each
 * its own TaskWrapper over the caller's scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendTaskRunner {
    val tasks = ItemVector(arrayOfNulls<SuspendTask>(16))

    // Runs the registered tasks in order
    suspend fun runTasks(scope: CoroutineScope) {
        val content = tasks.content
        val size = tasks.size
        for (index in 0 until size) {
            val task = content[index] as SuspendTask
            dispatch(task, TaskWrapper(scope, 6))
        }
    }
}
