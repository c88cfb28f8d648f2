/*
 * Sets up process-wide services when the application starts: a shared library initializer, a
 * global image loader, and Koin dependency injection with database, view model and repository
 * modules. onCreate runs them in that order after the base class call, so the image loader is
 * registered before Koin starts.
 */
package com.dorsaza.findthedifference

import androidx.multidex.MultiDexApplication
import app.di.AppModules.databaseModule
import app.di.AppModules.repositoryModule
import app.di.AppModules.viewModelModule
import app.image.loader.ImageDownloader
import app.image.loader.ImageLoader
import app.kit.config.LibraryConfig
import lib.sdk.common.init.LibraryInitializer
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

open class App : MultiDexApplication() {

    fun initImageLoader() {
        val builder = ImageLoader.Builder(this)
            .downloader(ImageDownloader(this, Int.MAX_VALUE))

        val imageLoader = builder.build()
        // Installs the built loader through the static setter, so it is the instance set up at
        // startup.
        ImageLoader.setImageLoader(imageLoader)
    }

    override fun onCreate() {
        super.onCreate()

        LibraryInitializer.init(this, LibraryConfig())

        initImageLoader()

        startKoin {
            androidContext(this@App)

            modules(
                arrayListOf(
                    databaseModule,
                    viewModelModule,
                    repositoryModule
                )
            )
        }
    }
}
