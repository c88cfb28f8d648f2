/*
 * Resolves each view model the screens request from the global Koin container, which the
 * application from the manifest starts because no @Config replaces it. The test fails if any
 * definition is missing or cannot be built, and other tests import the static get helper to reach
 * the same container.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.viewmodels.LevelRewardViewModel;
import app.viewmodels.LevelViewModel;
import app.viewmodels.LevelsListFragmentViewModel;
import app.viewmodels.ProfileViewModel;
import app.viewmodels.RateDialogViewModel;
import app.viewmodels.SplashScreenViewModel;
import app.viewmodels.SynchronizationViewModel;
import app.viewmodels.network.NetworkViewModel;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.DefinitionParametersKt;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppModulesTest {

    /** Resolves a type from the Koin that App started, as the screens' getViewModel does. */
    public static <T> T get(Class<T> type, Object... parameters) {
        // The Java class becomes a KClass, no qualifier is used, and the varargs are wrapped as
        // definition parameters in the order given.
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(type), null,
                () -> DefinitionParametersKt.parametersOf(parameters));
    }

    @Test
    public void koinStartedByTheAppBuildsEveryViewModelTheScreensAskFor() {
        get(SplashScreenViewModel.class);
        get(LevelsListFragmentViewModel.class);
        get(SynchronizationViewModel.class);
        get(RateDialogViewModel.class);
        get(ProfileViewModel.class);
        get(NetworkViewModel.class);
        // "3" is passed as the level id and true as the finished flag, and each must come back
        // from the built view model.
        assertEquals("3", get(LevelViewModel.class, "3").getLevelId());
        assertTrue(get(LevelRewardViewModel.class, true).isFinished());
    }
}
