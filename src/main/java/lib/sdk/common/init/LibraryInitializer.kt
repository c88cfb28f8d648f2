package lib.sdk.common.init

import android.app.Application
import app.kit.config.LibraryConfig

/**
 * Keeps the application and the configuration it was initialized with.
 */
object LibraryInitializer {

    var application: Application? = null
    var config: LibraryConfig? = null

    fun init(application: Application, config: LibraryConfig) {
        this.application = application
        this.config = config
    }
}
