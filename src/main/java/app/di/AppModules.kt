/*
 * Declares three Koin modules that say how the app's repositories, view models, API service and
 * database are built. Each registration passes the Koin scope and the call's parameters to the
 * INSTANCE of a matching definition object, so the building logic lives in those objects and not
 * here. Repositories, the API service and the database are singletons: each is built once when
 * first requested and then shared. View models are bound through the viewModel DSL, so their
 * lifetime follows the ViewModelStoreOwner that requests them.
 */
package app.di

import app.network.api.ApiService
import app.repository.DailyBonusRepository
import app.repository.GoogleAuthRepository
import app.repository.GooglePlayAuthRepository
import app.repository.LevelsRepository
import app.repository.SettingsRepository
import app.repository.UserRepository
import app.viewmodels.LevelRewardViewModel
import app.viewmodels.LevelViewModel
import app.viewmodels.LevelsListFragmentViewModel
import app.viewmodels.ProfileViewModel
import app.viewmodels.RateDialogViewModel
import app.viewmodels.SplashScreenViewModel
import app.viewmodels.SynchronizationViewModel
import app.viewmodels.network.NetworkViewModel
import com.dorsaza.findthedifference.database.AppDatabase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object AppModules {

    /**
     * Keeps the declaration lambdas private, so only the three built modules below are exposed.
     */
    private object ModuleDeclarer {
        /**
         * Each single here gives one shared instance per Koin application, built lazily on the
         * first get.
         */
        val repositoryConfig: Module.() -> Unit = {
            single<LevelsRepository> { LevelRepositoryDefinition.INSTANCE(this, it) }
            single<UserRepository> { UserRepositoryDefinition.INSTANCE(this, it) }
            single<SettingsRepository> { SettingsRepositoryDefinition.INSTANCE(this, it) }
            single<DailyBonusRepository> { DailyBonusRepositoryDefinition.INSTANCE(this, it) }
            single<GooglePlayAuthRepository> { GooglePlayAuthRepositoryDefinition.INSTANCE(this, it) }
            single<GoogleAuthRepository> { GoogleAuthRepositoryDefinition.INSTANCE(this, it) }
        }
        /**
         * viewModel gives one instance per ViewModelStoreOwner, which is kept while that owner's
         * store keeps it.
         */
        val viewModelConfig: Module.() -> Unit = {
            viewModel<SynchronizationViewModel> { SynchronizationViewModelDefinition.INSTANCE(this, it) }
            viewModel<LevelsListFragmentViewModel> { LevelsListFragmentViewModelDefinition.INSTANCE(this, it) }
            viewModel<LevelViewModel> { LevelViewModelDefinition.INSTANCE(this, it) }
            viewModel<SplashScreenViewModel> { SplashScreenViewModelDefinition.INSTANCE(this, it) }
            viewModel<LevelRewardViewModel> { LevelRewardViewModelDefinition.INSTANCE(this, it) }
            viewModel<ProfileViewModel> { ProfileViewModelDefinition.INSTANCE(this, it) }
            viewModel<NetworkViewModel> { NetworkViewModelDefinition.INSTANCE(this, it) }
            viewModel<RateDialogViewModel> { RateDialogViewModelDefinition.INSTANCE(this, it) }
        }
        /**
         * Besides AppDatabase, this module also provides the network ApiService.
         */
        val databaseConfig: Module.() -> Unit = {
            single<ApiService> { RetrofitApiDefinition.INSTANCE(this, it) }
            single<AppDatabase> { AppDatabaseDefinition.INSTANCE(this, it) }
        }
    }
    /**
     * These modules take effect only once they are passed to Koin at startup; resolving a type
     * whose module was not loaded fails.
     */
    val repositoryModule = module(moduleDeclaration = ModuleDeclarer.repositoryConfig)
    val viewModelModule = module(moduleDeclaration = ModuleDeclarer.viewModelConfig)
    val databaseModule = module(moduleDeclaration = ModuleDeclarer.databaseConfig)
}
