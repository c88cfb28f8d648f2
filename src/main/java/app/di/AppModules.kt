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

/**
 * Exposes three Koin modules. Each definition receives the resolving scope and the parameters
 * passed at injection.
 */
object AppModules {

    private object ModuleDeclarer {
        /**
         * Each repository is a single, so all injection points in one Koin container share one
         * instance, created on first request.
         */
        val repositoryConfig: Module.() -> Unit = {
            single<LevelsRepository> { LevelRepositoryDefinition.INSTANCE(this, it) }
            single<UserRepository> { ScoreRepositoryDefinition.INSTANCE(this, it) }
            single<SettingsRepository> { ProgressRepositoryDefinition.INSTANCE(this, it) }
            single<DailyBonusRepository> { UserRepositoryDefinition.INSTANCE(this, it) }
            single<GooglePlayAuthRepository> { StatsRepositoryDefinition.INSTANCE(this, it) }
            single<GoogleAuthRepository> { CacheRepositoryDefinition.INSTANCE(this, it) }
        }
        /**
         * viewModel definitions follow the Android ViewModel lifecycle: one instance per owner
         * survives configuration changes rather than being shared app-wide.
         */
        val viewModelConfig: Module.() -> Unit = {
            viewModel<SynchronizationViewModel> { DifferenceUseCaseDefinition.INSTANCE(this, it) }
            viewModel<LevelsListFragmentViewModel> { GameViewModelDefinition.INSTANCE(this, it) }
            viewModel<LevelViewModel> { LevelViewModelDefinition.INSTANCE(this, it) }
            viewModel<SplashScreenViewModel> { MenuViewModelDefinition.INSTANCE(this, it) }
            viewModel<LevelRewardViewModel> { SettingsViewModelDefinition.INSTANCE(this, it) }
            viewModel<ProfileViewModel> { ResultViewModelDefinition.INSTANCE(this, it) }
            viewModel<NetworkViewModel> { ApplicationContextDefinition.INSTANCE(this, it) }
            viewModel<RateDialogViewModel> { NoArgViewModelDefinition.INSTANCE(this, it) }
        }
        /**
         * The API service and the database are singles, so the app holds one instance of each.
         */
        val databaseConfig: Module.() -> Unit = {
            single<ApiService> { RetrofitApiDefinition.INSTANCE(this, it) }
            single<AppDatabase> { AppDatabaseDefinition.INSTANCE(this, it) }
        }
    }
    /**
     * module() runs the declaration right away to register the definitions. The definition lambdas
     * run only when a type is resolved.
     */
    val repositoryModule = module(moduleDeclaration = ModuleDeclarer.repositoryConfig)
    val viewModelModule = module(moduleDeclaration = ModuleDeclarer.viewModelConfig)
    val databaseModule = module(moduleDeclaration = ModuleDeclarer.databaseConfig)
}
