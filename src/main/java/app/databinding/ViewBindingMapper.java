/*
 * Turns an inflated layout's root view into the matching generated binding object for the app's
 * data-bound layouts. A static table maps each layout resource id to a small positive index.
 * getDataBinder looks the id up, reads the root view's tag, and picks the binding class whose
 * expected tag string matches exactly, so the resource folder the view came from (default, sw600dp
 * or sw720dp) decides which implementation is built. Unknown layout ids yield null, while a known
 * id with a missing or unmatched tag throws. collectDependencies hands the framework one further
 * mapper from the base adapters library, so bindings outside this table are resolved there.
 */
package app.databinding;

import app.util.MessageFormatter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.dorsaza.findthedifference.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the framework's mapper contract: the data binding runtime calls the single-view and
 * view-array overloads and the dependency list when it binds a layout.
 */
public class ViewBindingMapper extends DataBinderMapper {

    // Maps each layout resource to its index in the switch below
    public static final SparseIntArray layoutIds = new SparseIntArray(24);

    static {
        // Indices run from 1 to 24 with none repeated and none zero, because zero is the value the
        // array returns for a missing key. Adding a layout means a new put with the next index and
        // a matching case in the switch. Without the case, the id passes the positive check,
        // matches no case, falls out of the switch and the method returns null.
        layoutIds.put(R.layout.activity_main, 1);
        layoutIds.put(R.layout.fragment_about_app, 2);
        layoutIds.put(R.layout.fragment_difference, 3);
        layoutIds.put(R.layout.fragment_differences_list, 4);
        layoutIds.put(R.layout.fragment_profile, 5);
        layoutIds.put(R.layout.fragment_reward, 6);
        layoutIds.put(R.layout.fragment_splash, 7);
        layoutIds.put(R.layout.fragment_web_view, 8);
        layoutIds.put(R.layout.layout_app_button_accent, 9);
        layoutIds.put(R.layout.layout_app_button_inverse, 10);
        layoutIds.put(R.layout.layout_app_button_primary, 11);
        layoutIds.put(R.layout.layout_cash_view, 12);
        layoutIds.put(R.layout.layout_context_button, 13);
        layoutIds.put(R.layout.layout_daily_bonus_dialog, 14);
        layoutIds.put(R.layout.layout_difference_view, 15);
        layoutIds.put(R.layout.layout_difference_view_holder, 16);
        layoutIds.put(R.layout.layout_error_dialog, 17);
        layoutIds.put(R.layout.layout_google_play_auth_dialog, 18);
        layoutIds.put(R.layout.layout_hint_dialog, 19);
        layoutIds.put(R.layout.layout_hint_message_dialog, 20);
        layoutIds.put(R.layout.layout_not_enough_coins_dialog, 21);
        layoutIds.put(R.layout.layout_open_level_dialog, 22);
        layoutIds.put(R.layout.layout_shop_dialog, 23);
        layoutIds.put(R.layout.layout_sign_out_dialog, 24);
    }

    /**
     * Resolves one root view in three steps. The layout id is mapped to its index, the view's tag
     * is required, and within that index's case the tag string selects the binding variant. The
     * component is passed unchanged to whichever constructor is chosen.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, an id that is not one of the 24 layouts gives 0 here, and the method goes
        // straight to returning null without touching the view.
        int layoutIndex = layoutIds.get(layoutId);

        // Only indices from the table pass this check, so the tag is read only for layouts this
        // mapper owns. A null view is dereferenced only after this point, so it throws only for a
        // known id.
        if(layoutIndex > 0) {
            // The tag is compared as a string of the form folder/layoutname_0, where the folder is
            // layout, layout-sw600dp or layout-sw720dp. Those are the standard smallest-width
            // resource folders, so the tag tells which screen-size variant of the layout was
            // inflated.
            final Object tag = view.getTag();

            // A known layout without a tag cannot be matched to any variant, so it fails with an
            // exception instead of the null used for unknown ids.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                // Every index stored in the table has a case, so there is no default. Each case
                // ends either in a return or in a throw, so control never falls through into the
                // next case.
                switch(layoutIndex) {

                    // Only the default layout folder is checked for activity_main, so a tag from a
                    // sw600dp or sw720dp folder is rejected.
                    case 1:
                        if("layout/activity_main_0".equals(tag)) {
                            return new ActivityMainBindingImpl(component, view);
                        }
                        // The received tag is passed along with the text, so the exception shows
                        // which tag failed, for example one with a folder this case does not list.
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_main is invalid. Received: ", tag));
                    case 2:
                        if("layout/fragment_about_app_0".equals(tag)) {
                            return new FragmentAboutAppBindingImpl(component, view);
                        }
                        // Checks within a case use exact equality, so their order does not change
                        // the result. For example, a tag of layout-sw720dp/fragment_about_app_0
                        // fails the first check and builds the Sw720dp binding here.
                        if("layout-sw720dp/fragment_about_app_0".equals(tag)) {
                            return new FragmentAboutAppBindingSw720dpImpl(component, view);
                        }
                        if("layout-sw600dp/fragment_about_app_0".equals(tag)) {
                            return new FragmentAboutAppBindingSw600dpImpl(component, view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_about_app is invalid. Received: ", tag));
                    case 3:
                        // As in each three-way case, the default, sw600dp and sw720dp tags map to
                        // three distinct binding classes for the same layout name. A further size
                        // folder for this layout would need its own tag check and binding class
                        // here.
                        if("layout-sw600dp/fragment_difference_0".equals(tag)) {
                            return new FragmentDifferenceBindingSw600dpImpl(component, view);
                        }
                        if("layout/fragment_difference_0".equals(tag)) {
                            return new FragmentDifferenceBindingImpl(component, view);
                        }
                        if("layout-sw720dp/fragment_difference_0".equals(tag)) {
                            return new FragmentDifferenceBindingSw720dpImpl(component, view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_difference is invalid. Received: ", tag));
                    case 4:
                        if("layout-sw720dp/fragment_differences_list_0".equals(tag)) {
                            return new FragmentDifferencesListBindingSw720dpImpl(component, view);
                        }
                        if("layout/fragment_differences_list_0".equals(tag)) {
                            return new FragmentDifferencesListBindingImpl(component, view);
                        }
                        if("layout-sw600dp/fragment_differences_list_0".equals(tag)) {
                            return new FragmentDifferencesListBindingSw600dpImpl(component, view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_differences_list is invalid. Received: ", tag));
                    case 5:
                        if("layout-sw600dp/fragment_profile_0".equals(tag)) {
                            return new FragmentProfileBindingSw600dpImpl(component, view);
                        }
                        if("layout-sw720dp/fragment_profile_0".equals(tag)) {
                            return new FragmentProfileBindingSw720dpImpl(component, view);
                        }
                        if("layout/fragment_profile_0".equals(tag)) {
                            return new FragmentProfileBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_profile is invalid. Received: ", tag));
                    case 6:
                        // Example: a fragment_reward id maps to 6 in the table. A root tagged
                        // layout/fragment_reward_0 fails this sw600dp test and returns the plain
                        // FragmentRewardBindingImpl on the next check.
                        if("layout-sw600dp/fragment_reward_0".equals(tag)) {
                            return new FragmentRewardBindingSw600dpImpl(component, view);
                        }
                        if("layout/fragment_reward_0".equals(tag)) {
                            return new FragmentRewardBindingImpl(component, view);
                        }
                        if("layout-sw720dp/fragment_reward_0".equals(tag)) {
                            return new FragmentRewardBindingSw720dpImpl(component, view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_reward is invalid. Received: ", tag));
                    case 7:
                        // The splash layout has only a default-folder tag, like fragment_web_view
                        // and layout_difference_view, so a sw600dp or sw720dp tag throws here.
                        if("layout/fragment_splash_0".equals(tag)) {
                            return new FragmentSplashBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_splash is invalid. Received: ", tag));
                    case 8:
                        if("layout/fragment_web_view_0".equals(tag)) {
                            return new FragmentWebViewBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_web_view is invalid. Received: ", tag));
                    case 9:
                        if("layout/layout_app_button_accent_0".equals(tag)) {
                            return new LayoutAppButtonAccentBindingImpl(component, view);
                        }
                        if("layout-sw720dp/layout_app_button_accent_0".equals(tag)) {
                            return new LayoutAppButtonAccentBindingSw720dpImpl(component, view);
                        }
                        if("layout-sw600dp/layout_app_button_accent_0".equals(tag)) {
                            return new LayoutAppButtonAccentBindingSw600dpImpl(component, view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_app_button_accent is invalid. Received: ", tag));
                    case 10:
                        // As for the accent and primary buttons, each of the three folder tags for
                        // layout_app_button_inverse gets its own binding class.
                        if("layout-sw720dp/layout_app_button_inverse_0".equals(tag)) {
                            return new LayoutAppButtonInverseBindingSw720dpImpl(component, view);
                        }
                        if("layout/layout_app_button_inverse_0".equals(tag)) {
                            return new LayoutAppButtonInverseBindingImpl(component, view);
                        }
                        if("layout-sw600dp/layout_app_button_inverse_0".equals(tag)) {
                            return new LayoutAppButtonInverseBindingSw600dpImpl(component, view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_app_button_inverse is invalid. Received: ", tag));
                    case 11:
                        if("layout-sw600dp/layout_app_button_primary_0".equals(tag)) {
                            return new LayoutAppButtonPrimaryBindingSw600dpImpl(component, view);
                        }
                        if("layout-sw720dp/layout_app_button_primary_0".equals(tag)) {
                            return new LayoutAppButtonPrimaryBindingSw720dpImpl(component, view);
                        }
                        if("layout/layout_app_button_primary_0".equals(tag)) {
                            return new LayoutAppButtonPrimaryBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_app_button_primary is invalid. Received: ", tag));
                    case 12:
                        if("layout-sw600dp/layout_cash_view_0".equals(tag)) {
                            return new LayoutCashViewBindingSw600dpImpl(component, view);
                        }
                        if("layout/layout_cash_view_0".equals(tag)) {
                            return new LayoutCashViewBindingImpl(component, view);
                        }
                        if("layout-sw720dp/layout_cash_view_0".equals(tag)) {
                            return new LayoutCashViewBindingSw720dpImpl(component, view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_cash_view is invalid. Received: ", tag));
                    case 13:
                        if("layout-sw600dp/layout_context_button_0".equals(tag)) {
                            return new LayoutContextButtonBindingSw600dpImpl(component, view);
                        }
                        if("layout-sw720dp/layout_context_button_0".equals(tag)) {
                            return new LayoutContextButtonBindingSw720dpImpl(component, view);
                        }
                        if("layout/layout_context_button_0".equals(tag)) {
                            return new LayoutContextButtonBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_context_button is invalid. Received: ", tag));
                    case 14:
                        if("layout-sw600dp/layout_daily_bonus_dialog_0".equals(tag)) {
                            return new LayoutDailyBonusDialogBindingSw600dpImpl(component, view);
                        }
                        if("layout-sw720dp/layout_daily_bonus_dialog_0".equals(tag)) {
                            return new LayoutDailyBonusDialogBindingSw720dpImpl(component, view);
                        }
                        if("layout/layout_daily_bonus_dialog_0".equals(tag)) {
                            return new LayoutDailyBonusDialogBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_daily_bonus_dialog is invalid. Received: ", tag));
                    case 15:
                        if("layout/layout_difference_view_0".equals(tag)) {
                            return new LayoutDifferenceViewBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_difference_view is invalid. Received: ", tag));
                    case 16:
                        // Unlike layout_difference_view just above, the view-holder layout also
                        // has sw600dp and sw720dp variants, each with its own binding class.
                        if("layout/layout_difference_view_holder_0".equals(tag)) {
                            return new LayoutDifferenceViewHolderBindingImpl(component, view);
                        }
                        if("layout-sw600dp/layout_difference_view_holder_0".equals(tag)) {
                            return new LayoutDifferenceViewHolderBindingSw600dpImpl(component, view);
                        }
                        if("layout-sw720dp/layout_difference_view_holder_0".equals(tag)) {
                            return new LayoutDifferenceViewHolderBindingSw720dpImpl(component, view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_difference_view_holder is invalid. Received: ", tag));
                    case 17:
                        if("layout-sw720dp/layout_error_dialog_0".equals(tag)) {
                            return new LayoutErrorDialogBindingSw720dpImpl(component, view);
                        }
                        if("layout/layout_error_dialog_0".equals(tag)) {
                            return new LayoutErrorDialogBindingImpl(component, view);
                        }
                        if("layout-sw600dp/layout_error_dialog_0".equals(tag)) {
                            return new LayoutErrorDialogBindingSw600dpImpl(component, view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_error_dialog is invalid. Received: ", tag));
                    case 18:
                        if("layout/layout_google_play_auth_dialog_0".equals(tag)) {
                            return new LayoutGooglePlayAuthDialogBindingImpl(component, view);
                        }
                        if("layout-sw720dp/layout_google_play_auth_dialog_0".equals(tag)) {
                            return new LayoutGooglePlayAuthDialogBindingSw720dpImpl(component, view);
                        }
                        if("layout-sw600dp/layout_google_play_auth_dialog_0".equals(tag)) {
                            return new LayoutGooglePlayAuthDialogBindingSw600dpImpl(component, view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_google_play_auth_dialog is invalid. Received: ", tag));
                    case 19:
                        if("layout-sw720dp/layout_hint_dialog_0".equals(tag)) {
                            return new LayoutHintDialogBindingSw720dpImpl(component, view);
                        }
                        if("layout-sw600dp/layout_hint_dialog_0".equals(tag)) {
                            return new LayoutHintDialogBindingSw600dpImpl(component, view);
                        }
                        if("layout/layout_hint_dialog_0".equals(tag)) {
                            return new LayoutHintDialogBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_hint_dialog is invalid. Received: ", tag));
                    case 20:
                        if("layout-sw600dp/layout_hint_message_dialog_0".equals(tag)) {
                            return new LayoutHintMessageDialogBindingSw600dpImpl(component, view);
                        }
                        if("layout/layout_hint_message_dialog_0".equals(tag)) {
                            return new LayoutHintMessageDialogBindingImpl(component, view);
                        }
                        if("layout-sw720dp/layout_hint_message_dialog_0".equals(tag)) {
                            return new LayoutHintMessageDialogBindingSw720dpImpl(component, view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_hint_message_dialog is invalid. Received: ", tag));
                    case 21:
                        if("layout-sw600dp/layout_not_enough_coins_dialog_0".equals(tag)) {
                            return new LayoutNotEnoughCoinsDialogBindingSw600dpImpl(component, view);
                        }
                        if("layout-sw720dp/layout_not_enough_coins_dialog_0".equals(tag)) {
                            return new LayoutNotEnoughCoinsDialogBindingSw720dpImpl(component, view);
                        }
                        if("layout/layout_not_enough_coins_dialog_0".equals(tag)) {
                            return new LayoutNotEnoughCoinsDialogBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_not_enough_coins_dialog is invalid. Received: ", tag));
                    case 22:
                        if("layout-sw720dp/layout_open_level_dialog_0".equals(tag)) {
                            return new LayoutOpenLevelDialogBindingSw720dpImpl(component, view);
                        }
                        if("layout/layout_open_level_dialog_0".equals(tag)) {
                            return new LayoutOpenLevelDialogBindingImpl(component, view);
                        }
                        if("layout-sw600dp/layout_open_level_dialog_0".equals(tag)) {
                            return new LayoutOpenLevelDialogBindingSw600dpImpl(component, view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_open_level_dialog is invalid. Received: ", tag));
                    case 23:
                        if("layout-sw600dp/layout_shop_dialog_0".equals(tag)) {
                            return new LayoutShopDialogBindingSw600dpImpl(component, view);
                        }
                        if("layout-sw720dp/layout_shop_dialog_0".equals(tag)) {
                            return new LayoutShopDialogBindingSw720dpImpl(component, view);
                        }
                        if("layout/layout_shop_dialog_0".equals(tag)) {
                            return new LayoutShopDialogBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_shop_dialog is invalid. Received: ", tag));
                    case 24:
                        if("layout/layout_sign_out_dialog_0".equals(tag)) {
                            return new LayoutSignOutDialogBindingImpl(component, view);
                        }
                        if("layout-sw600dp/layout_sign_out_dialog_0".equals(tag)) {
                            return new LayoutSignOutDialogBindingSw600dpImpl(component, view);
                        }
                        if("layout-sw720dp/layout_sign_out_dialog_0".equals(tag)) {
                            return new LayoutSignOutDialogBindingSw720dpImpl(component, view);
                        }
                        // This is the last index in the table, so a layout added with index 25
                        // needs its case after this one.
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_sign_out_dialog is invalid. Received: ", tag));
                }
            }
        }
        // Reached when the id is not in the table, and also for a positive index without a case,
        // which the current table never produces.
        return null;
    }

    /**
     * Overload for a binding whose root consists of several views given as an array. It shares the
     * id table with the single-view overload.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {

        // Null or empty arrays and unknown ids skip the check entirely. Only the first view's tag
        // is examined; the remaining views are not read.
        if(views != null && views.length > 0 && layoutIds.get(layoutId) > 0) {
            final Object tag = views[0].getTag();

            // A known layout whose first root has no tag is rejected the same way as in the
            // single-view overload.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // No case here builds a multi-view binding, so every input that does not throw gets null,
        // including a known id with a tagged first view.
        return null;
    }

    /**
     * Lets the runtime consult more mappers besides this one. A new list holding one new mapper is
     * built on each call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // DataBinderMapperImpl is the base adapters library's mapper, imported by its full
        // package, not a class of this package.
        result.add(new DataBinderMapperImpl());
        return result;
    }
}
