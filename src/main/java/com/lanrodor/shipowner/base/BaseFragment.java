/*
 * Mirrors BaseActivity for fragments, but each helper first checks that the fragment still has an
 * activity, since a reply can arrive after it is detached. The login check reads the same stored
 * token as the screens, so both agree on whether the user is logged in.
 */
package com.lanrodor.shipowner.base;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.Toast;

import com.lanrodor.shipowner.login.LoginActivity;
import com.lanrodor.shipowner.utils.MyPreferenceManager;
import com.lanrodor.shipowner.utils.ToolAlert;

/**
 * Base of the fragments: paging counters, loading indicator, toasts and the login check.
 */
public class BaseFragment extends Fragment {
    /**
     * 1-based page number; page == 1 marks the first page.
     */
    public int page = 1;
    /**
     * Rows asked for per page.
     */
    public int pagesize = 10;

    /**
     * Shows or closes the loading indicator; nothing happens while the host activity is finishing.
     */
    public void loading(boolean show) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (show) {
            ToolAlert.loading(getActivity());
        } else {
            ToolAlert.closeLoading();
        }
    }

    /**
     * Shows msg; a null or empty message, or a detached fragment, shows nothing.
     */
    public void toast(String msg) {
        if (TextUtils.isEmpty(msg) || getActivity() == null) {
            return;
        }
        // The host activity is the context here, and the check above ensures it is not null.
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * True with a stored token. Without one it shows 请先登录 and opens the login screen.
     */
    public boolean isLogin() {
        if (isLoginNoToast()) {
            return true;
        }
        toast("请先登录");
        // A detached fragment opens no screen and still returns false.
        if (getActivity() != null) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
        return false;
    }

    /**
     * True with a stored token, with no toast and no screen.
     */
    public boolean isLoginNoToast() {
        // A missing token and an empty one both read as logged out.
        return !TextUtils.isEmpty(MyPreferenceManager.getString("token", ""));
    }
}
