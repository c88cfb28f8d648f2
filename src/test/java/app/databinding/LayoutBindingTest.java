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

    private static final Object[][] LAYOUTS = {
            {R.layout.fragment_about_app, AboutBinding.class},
            {R.layout.fragment_difference, GameLayoutBinding.class},
            {R.layout.fragment_differences_list, DifferencesListBinding.class},
            {R.layout.fragment_profile, ProfileBinding.class},
            {R.layout.fragment_reward, CongratsBinding.class},
            {R.layout.fragment_splash, SpinKitBinding.class},
            {R.layout.fragment_web_view, WebViewBinding.class},
            {R.layout.layout_daily_bonus_dialog, TitleRewardBinding.class},
            {R.layout.layout_error_dialog, OkDialogBinding.class},
            {R.layout.layout_google_play_auth_dialog, RateDialogBinding.class},
            {R.layout.layout_hint_dialog, FinishLevelBinding.class},
            {R.layout.layout_hint_message_dialog, MessageDialogBinding.class},
            {R.layout.layout_not_enough_coins_dialog, TitleImageBinding.class},
            {R.layout.layout_open_level_dialog, ResultDialogBinding.class},
            {R.layout.layout_shop_dialog, DialogPrimaryBinding.class},
            {R.layout.layout_sign_out_dialog, SignOutDialogBinding.class},
            {R.layout.layout_difference_view_holder, DifferenceItemBindingImpl.class},
    };

    @Test
    public void everyScreenInflatesWithItsBindingAndAllBoundViews() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        for (Object[] layout : LAYOUTS) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (int) layout[0], null, false);
            assertEquals(layout[1], binding.getClass());
            assertSame(binding, DataBindingUtil.bind(binding.getRoot()));
            for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (View.class.isAssignableFrom(field.getType())) {
                        field.setAccessible(true);
                        assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
                    }
                }
            }
        }
    }
}
