/*
 * Inflates every layout in the LAYOUTS table through data binding under the app theme and checks
 * three things for each one. The generated binding must be the expected Impl class, and binding
 * the inflated root again must hand back that same binding object. Every View-typed field declared
 * on the binding class, and on its generated superclasses up to ViewDataBinding, must hold a view,
 * so a layout missing a bound id fails with the class and field named.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsaza.findthedifference.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LayoutBindingTest {

    /**
     * Each row pairs a layout resource id with the binding class it must produce; the loop casts
     * the first element to int, so a new row must keep that order.
     */
    private static final Object[][] LAYOUTS = {
            {R.layout.fragment_about_app, FragmentAboutAppBindingImpl.class},
            {R.layout.fragment_difference, FragmentDifferenceBindingImpl.class},
            {R.layout.fragment_differences_list, FragmentDifferencesListBindingImpl.class},
            {R.layout.fragment_profile, FragmentProfileBindingImpl.class},
            {R.layout.fragment_reward, FragmentRewardBindingImpl.class},
            {R.layout.fragment_splash, FragmentSplashBindingImpl.class},
            {R.layout.fragment_web_view, FragmentWebViewBindingImpl.class},
            {R.layout.layout_daily_bonus_dialog, LayoutDailyBonusDialogBindingImpl.class},
            {R.layout.layout_error_dialog, LayoutErrorDialogBindingImpl.class},
            {R.layout.layout_google_play_auth_dialog, LayoutGooglePlayAuthDialogBindingImpl.class},
            {R.layout.layout_hint_dialog, LayoutHintDialogBindingImpl.class},
            {R.layout.layout_hint_message_dialog, LayoutHintMessageDialogBindingImpl.class},
            {R.layout.layout_not_enough_coins_dialog, LayoutNotEnoughCoinsDialogBindingImpl.class},
            {R.layout.layout_open_level_dialog, LayoutOpenLevelDialogBindingImpl.class},
            {R.layout.layout_shop_dialog, LayoutShopDialogBindingImpl.class},
            {R.layout.layout_sign_out_dialog, LayoutSignOutDialogBindingImpl.class},
            {R.layout.layout_difference_view_holder, LayoutDifferenceViewHolderBindingImpl.class},
    };

    @Test
    public void everyScreenInflatesWithItsBindingAndAllBoundViews() throws Exception {
        // Wrapping the application in AppTheme lets theme attributes used by the layouts resolve
        // while inflating.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        for (Object[] layout : LAYOUTS) {
            // Inflated with no parent and not attached, so the root stands alone.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (int) layout[0], null, false);
            assertEquals(layout[1], binding.getClass());
            // The root already carries its binding, so bind must return that object instead of
            // creating a second one.
            assertSame(binding, DataBindingUtil.bind(binding.getRoot()));
            // Walks upward from the Impl class and stops before ViewDataBinding, so view fields
            // declared in the generated parent binding class are checked as well.
            for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (View.class.isAssignableFrom(field.getType())) {
                        // Generated view fields need not be public, so access is opened before
                        // reading.
                        field.setAccessible(true);
                        assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
                    }
                }
            }
        }
    }
}
