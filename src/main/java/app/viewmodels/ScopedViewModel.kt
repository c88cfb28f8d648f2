/*
 * Gives view models a main-thread coroutine scope. The scope uses a supervisor job and an
 * exception handler that subclasses can replace. Clearing the view model cancels the job and the
 * scope, which stops their running coroutines.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.plus

open class ScopedViewModel : ViewModel() {

    /**
     * Prints any exception a launched coroutine in the scope does not catch.
     */
    class LoggingExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }

    /**
     * As a supervisor, a failing child does not cancel its siblings.
     */
    val supervisorJob = SupervisorJob()
    val scope = CoroutineScope(Dispatchers.Main + supervisorJob + createExceptionHandler()).let { sc ->
        val currentJob: Job? = sc.coroutineContext[Job]

        when {
            currentJob == null -> sc + Job()
            else -> sc
        }
    }

    override fun onCleared() {
        supervisorJob.cancel()
        scope.cancel()
    }

    /**
     * Called while the base class initializes its fields, so an override runs before the
     * subclass's own fields are set.
     */
    open fun createExceptionHandler(): CoroutineExceptionHandler {
        return LoggingExceptionHandler()
    }
}
