package app.di

import app.network.api.ApiService
import app.permission.PermissionViewModel
import app.repository.DailyBonusRepository
import app.repository.GoogleAuthRepository
import app.repository.GooglePlayAuthRepository
import app.repository.LevelsRepository
import app.repository.SettingsRepository
import app.repository.UserRepository
import app.viewmodels.DifferenceUseCase
import app.viewmodels.LevelRewardViewModel
import app.viewmodels.LevelViewModel
import app.viewmodels.LevelsListFragmentViewModel
import app.viewmodels.ProfileViewModel
import app.viewmodels.RateDialogViewModel
import app.viewmodels.SplashScreenViewModel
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
            single<LevelsRepository> { LevelRepositoryDefinition(this, it) }
            single<UserRepository> { UserRepositoryDefinition(this, it) }
            single<SettingsRepository> { ProgressRepositoryDefinition(this, it) }
            single<DailyBonusRepository> { CacheRepositoryDefinition(this, it) }
            single<GooglePlayAuthRepository> { StatsRepositoryDefinition(this, it) }
            single<GoogleAuthRepository> { ScoreRepositoryDefinition(this, it) }
        }
        /**
         * viewModel definitions follow the Android ViewModel lifecycle: one instance per owner
         * survives configuration changes rather than being shared app-wide.
         */
        val viewModelConfig: Module.() -> Unit = {
            viewModel<DifferenceUseCase> { DifferenceUseCaseDefinition(this, it) }
            viewModel<LevelsListFragmentViewModel> { GameViewModelDefinition(this, it) }
            viewModel<LevelViewModel> { LevelViewModelDefinition(this, it) }
            viewModel<SplashScreenViewModel> { MenuViewModelDefinition(this, it) }
            viewModel<LevelRewardViewModel> { SettingsViewModelDefinition(this, it) }
            viewModel<ProfileViewModel> { ResultViewModelDefinition(this, it) }
            viewModel<PermissionViewModel> { ApplicationContextDefinition(this, it) }
            viewModel<RateDialogViewModel> { NoArgViewModelDefinition(this, it) }
        }
        /**
         * The API service and the database are singles, so the app holds one instance of each.
         */
        val databaseConfig: Module.() -> Unit = {
            single<ApiService> { RetrofitApiDefinition(this, it) }
            single<AppDatabase> { AppDatabaseDefinition(this, it) }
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
