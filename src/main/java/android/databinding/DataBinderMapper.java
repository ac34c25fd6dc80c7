/*
 * Turns a layout resource id into the binding object for a root view that is already inflated. The
 * switch picks the binding class for that layout and calls its static bind(), which checks the
 * root's tag and fills the view slots. Every case passes the same bindingComponent and root
 * straight through, so a case only chooses the class. An id with no case gives null instead of
 * throwing. A known id paired with a root of another layout throws from inside bind().
 */
package android.databinding;

import android.view.View;

import com.jalrero.h5box41188.R;
import com.jalrero.h5box41188.binding.ActivityActiveDetailBinding;
import com.jalrero.h5box41188.binding.ActivityBindPhoneBinding;
import com.jalrero.h5box41188.binding.ActivityChargeBinding;
import com.jalrero.h5box41188.binding.ActivityChargeConsumeBinding;
import com.jalrero.h5box41188.binding.ActivityForgetPwdBinding;
import com.jalrero.h5box41188.binding.ActivityGameDetailBinding;
import com.jalrero.h5box41188.binding.ActivityGameSortBinding;
import com.jalrero.h5box41188.binding.ActivityLoginAccountBinding;
import com.jalrero.h5box41188.binding.ActivityLoginBinding;
import com.jalrero.h5box41188.binding.ActivityMyCoinBinding;
import com.jalrero.h5box41188.binding.ActivityMyGiftBinding;
import com.jalrero.h5box41188.binding.ActivitySearchBinding;
import com.jalrero.h5box41188.binding.ActivitySortBinding;
import com.jalrero.h5box41188.binding.ActivityUpdateNicknameBinding;
import com.jalrero.h5box41188.binding.ActivityUpdatePwdBinding;
import com.jalrero.h5box41188.binding.DlgGameShareBinding;
import com.jalrero.h5box41188.binding.FragmentActiveBinding;
import com.jalrero.h5box41188.binding.FragmentMainBinding;
import com.jalrero.h5box41188.binding.FragmentMeBinding;
import com.jalrero.h5box41188.binding.HeaderHomeBinding;
import com.jalrero.h5box41188.binding.ItemMeGameBinding;

/**
 * The app's layout -> binding class table, the one data binding generates into an app (written by hand here).
 */
public class DataBinderMapper {

    /**
     * Example: layoutId R.layout.fragment_me with a root tagged layout/fragment_me_0 returns a new
     * FragmentMeBinding with its ten slots filled. The same id with a root inflated from
     * fragment_main throws RuntimeException from FragmentMeBinding.bind().
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View root, int layoutId) {
        // Each case label must be a constant R.layout value and no two may be equal, or the switch
        // does not compile. Every case returns, so no case falls through to the next.
        switch (layoutId) {
            case R.layout.activity_active_detail:
                return ActivityActiveDetailBinding.bind(root, bindingComponent);
            case R.layout.activity_bind_phone:
                return ActivityBindPhoneBinding.bind(root, bindingComponent);
            case R.layout.activity_charge:
                return ActivityChargeBinding.bind(root, bindingComponent);
            case R.layout.activity_charge_consume:
                return ActivityChargeConsumeBinding.bind(root, bindingComponent);
            case R.layout.activity_forget_pwd:
                return ActivityForgetPwdBinding.bind(root, bindingComponent);
            case R.layout.activity_game_detail:
                return ActivityGameDetailBinding.bind(root, bindingComponent);
            case R.layout.activity_game_sort:
                return ActivityGameSortBinding.bind(root, bindingComponent);
            // activity_login and activity_login_account are separate layouts with separate binding
            // classes. Passing one id with the other's root fails the tag check in bind().
            case R.layout.activity_login:
                return ActivityLoginBinding.bind(root, bindingComponent);
            case R.layout.activity_login_account:
                return ActivityLoginAccountBinding.bind(root, bindingComponent);
            case R.layout.activity_my_coin:
                return ActivityMyCoinBinding.bind(root, bindingComponent);
            case R.layout.activity_my_gift:
                return ActivityMyGiftBinding.bind(root, bindingComponent);
            case R.layout.activity_search:
                return ActivitySearchBinding.bind(root, bindingComponent);
            case R.layout.activity_sort:
                return ActivitySortBinding.bind(root, bindingComponent);
            case R.layout.activity_update_nickname:
                return ActivityUpdateNicknameBinding.bind(root, bindingComponent);
            case R.layout.activity_update_pwd:
                return ActivityUpdatePwdBinding.bind(root, bindingComponent);
            case R.layout.dlg_game_share:
                return DlgGameShareBinding.bind(root, bindingComponent);
            case R.layout.fragment_active:
                return FragmentActiveBinding.bind(root, bindingComponent);
            case R.layout.fragment_main:
                return FragmentMainBinding.bind(root, bindingComponent);
            case R.layout.fragment_me:
                return FragmentMeBinding.bind(root, bindingComponent);
            case R.layout.header_home:
                return HeaderHomeBinding.bind(root, bindingComponent);
            case R.layout.item_me_game:
                return ItemMeGameBinding.bind(root, bindingComponent);
        }
        // Reached for any id with no case, such as 0 or a layout that has no binding class, so the
        // caller must handle null.
        return null;
    }
}
