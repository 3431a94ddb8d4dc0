/*
 * Supplies an ExecutorDispatcher that wraps one of four qualified Executors from the container,
 * with index choosing the qualifier. The companion holds one shared provider for each index from 0
 * to 3.
 */
package app.executor2

import components.ComponentFactory
import components.Qualified
import concurrent.BackgroundQualifier
import concurrent.BlockingQualifier
import concurrent.LightweightQualifier
import concurrent.UiQualifier
import container.ComponentContainer
import dispatchers.ExecutorDispatcher
import java.util.concurrent.Executor

class ExecutorProvider(@JvmField val index: Int) : ComponentFactory {

    override fun create(container: ComponentContainer): Any {
        fun getExecutor(annotation: Class<out Annotation>): Executor {
            // Looks up the Executor registered under the given qualifier annotation, and the cast
            // fails if the container returns another type.
            return container.get(Qualified(annotation, Executor::class.java)) as Executor
        }

        // Any index outside 0 to 2, including negatives, selects the UI executor.
        return when (index) {
            0 -> ExecutorDispatcher(getExecutor(BlockingQualifier::class.java))
            1 -> ExecutorDispatcher(getExecutor(LightweightQualifier::class.java))
            2 -> ExecutorDispatcher(getExecutor(BackgroundQualifier::class.java))
            else -> ExecutorDispatcher(getExecutor(UiQualifier::class.java))
        }
    }


    companion object {
        @JvmField
        val blockingExecutorProvider = ExecutorProvider(0)

        @JvmField
        val lightweightExecutorProvider = ExecutorProvider(1)

        @JvmField
        val backgroundExecutorProvider = ExecutorProvider(2)

        @JvmField
        val uiExecutorProvider = ExecutorProvider(3)
    }
}
