/*
 * Provides an abstract fragment base that inflates a data-binding layout and runs coroutines on
 * the main thread for the fragment's lifetime. It also turns network state from a view model
 * shared with the activity into snackbars. onCreate creates the job, calls setupViews and
 * registers the observers. onCreateView then inflates the binding that every snackbar anchors to,
 * and onViewCreated fires the context hooks. Each snackbar shown through these helpers is wired to
 * the onSnackbarShown and onSnackbarDismissed hooks and stored, so only the latest one can be
 * dismissed later.
 */
package app.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.util.RequestError
import app.util.SnackbarUtils
import app.viewmodels.network.NetworkViewModel
import com.dorsaza.findthedifference.R
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import kotlin.coroutines.CoroutineContext

abstract class BaseBindingFragment<V : ViewDataBinding>
    : Fragment(), CoroutineScope {

    @LayoutRes
    abstract fun getLayoutId(): Int
    /**
     * Holds only the most recently shown snackbar; each show helper overwrites it, and it is what
     * a regained connection or dismissSnackbar dismisses.
     */
    protected var snackbar: Snackbar? = null

    /* helpers */
    protected lateinit var binding: V

    // shared with the hosting activity
    protected val networkViewModel: NetworkViewModel by sharedViewModel()

    /* coroutines */
    private lateinit var job: Job

    /**
     * Rebuilt on each access from the main dispatcher, the fragment's job and a fresh handler;
     * reading it before onCreate assigns job throws, and after onDestroy cancels the job, new
     * launches are cancelled at once.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job + createExceptionHandler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        job = Job()
        // setupViews runs before onCreateView, so binding is not yet initialized and overrides
        // must not touch it.
        setupViews()
        // Observers use the fragment as lifecycle owner, so LiveData delivers only once it is
        // started, after onCreateView has set the binding the snackbars need.
        context?.let { observeViewModel(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)

        return binding.root
    }

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The binding is unbound, but the property keeps the old instance until the next
        // onCreateView replaces it.
        binding.unbind()

        super.onDestroyView()
    }

    /* util methods */
    open fun onContextAvailable(context: Context) { }
    open fun onContextAttached(context: Context) { }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both hooks get the same context in this order, and neither runs if the fragment is
        // detached.
        context?.let {
            onContextAvailable(it)
            onContextAttached(it)
        }
    }

    open fun observeViewModel(context: Context) {
        // Without a host activity the shared view model is not used, so no observers are
        // registered.
        if (activity != null) {
            networkViewModel.networkAvailable.observe(this) {
                // Null is ignored; false shows the no-internet snackbar, true dismisses whatever
                // snackbar is tracked, and subclasses are told in both cases.
                if (it != null) {
                    if (!it)
                        showNoInternetSnackbar()
                    else snackbar?.dismiss()

                    onConnectionChanged(it)
                }
            }

            networkViewModel.errors.observe(this) { error ->
                error?.let {
                    // The retry action passes this same error back to the network view model.
                    val snackbar = Snackbar.make(binding.root,
                        it.errorMessage, Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.retry_request) { _ ->
                            networkViewModel.sendRequest(it)
                        }
                    configureSnackbar(snackbar)
                    snackbar.show()
                    this.snackbar = snackbar
                }
            }

            // Each non-null RequestError is handed to onRequestError, which does nothing unless
            // overridden.
            networkViewModel.requests.observe(this) { it?.let { request ->  onRequestError(request)}}
        }
    }

    open fun onSnackbarShown(snackbar: Snackbar?) { }
    open fun onSnackbarDismissed(snackbar: Snackbar?) { }
    open fun onConnectionChanged(connected: Boolean) {}
    open fun onRequestError(request: RequestError) {}

    open fun setupViews() {}

    /**
     * Override to change how uncaught failures in launched coroutines are reported; the default
     * prints the stack trace instead of letting them reach the thread's default handler.
     */
    open fun createExceptionHandler() =
        CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }

    protected fun showNoInternetSnackbar() {
        // Indefinite length keeps it visible until the connection returns or it is dismissed.
        val snackbar = Snackbar.make(binding.root,
            R.string.no_internet, Snackbar.LENGTH_INDEFINITE)
        configureSnackbar(snackbar)
        snackbar.show()
        this.snackbar = snackbar
    }

    protected fun showSnackbar(@StringRes messageResId: Int) {
        val snackbar = SnackbarUtils.helper.makeWithProgressBar(messageResId, binding.root)
        configureSnackbar(snackbar)
        snackbar.show()
        this.snackbar = snackbar
    }

    protected fun showSnackbarWithCallback(
        @StringRes messageResId: Int, callback: (() -> Unit)? = null) {
        val snackbar =  Snackbar
            .make(binding.root, messageResId, Snackbar.LENGTH_LONG)
            .addCallback(object: BaseTransientBottomBar.BaseCallback<Snackbar>() {
                // The caller's callback runs on every dismissal, whatever the event code,
                // including the timeout after LENGTH_LONG.
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    callback?.invoke()
                }
            })
        configureSnackbar(snackbar)
        snackbar.show()
        this.snackbar = snackbar
    }

    protected fun showSnackbarWithAction(@StringRes messageResId: Int, @StringRes actionStringResId: Int, action: () -> Unit) {
        val snackbar = SnackbarUtils.helper
            .makeWithAction(messageResId, binding.root, actionStringResId, action)
        configureSnackbar(snackbar)
        snackbar.show()
        this.snackbar = snackbar
    }

    /**
     * Forwards the snackbar's own shown and dismissed events to the overridable hooks; every show
     * helper calls it before show so the shown event is not missed.
     */
    private fun configureSnackbar(snackbar: Snackbar) {
        snackbar.addCallback(object: BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                onSnackbarDismissed(transientBottomBar)
            }
            override fun onShown(sb: Snackbar?) {
                onSnackbarShown(sb)
            }
        })
    }

    /**
     * The hook is called directly with null, even when no snackbar is tracked, besides any call
     * the snackbar's own callback makes when its dismissal completes.
     */
    protected fun dismissSnackbar() {
        snackbar?.dismiss()
        onSnackbarDismissed(null)
    }
}
