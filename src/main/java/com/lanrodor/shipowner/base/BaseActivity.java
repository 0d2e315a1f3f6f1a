/*
 * Gives every screen shared behaviour: setContentView also styles the status bar, the title
 * helpers wire the common title bar found by id, and the login checks read the stored token.
 * loadRecord and closeOnSuccess wrap network replies and always close the loading indicator the
 * request opened before they toast or hand on data. A screen must call setContentView before
 * setTitle or setTitleWithRightText, because those look up their views in the inflated layout.
 * Nothing here changes page or pagesize; the screens move them.
 */
package com.lanrodor.shipowner.base;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.login.LoginActivity;
import com.lanrodor.shipowner.utils.ErrorBean;
import com.lanrodor.shipowner.utils.MyPreferenceManager;
import com.lanrodor.shipowner.utils.MyStringCallback;
import com.lanrodor.shipowner.utils.MyStringTestback;
import com.lanrodor.shipowner.utils.OkgoUtils;
import com.lanrodor.shipowner.utils.ToolAlert;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * Base of the screens: paging counters, loading indicator, toasts, the login check, the status bar
 * and the common title bar (layout title_bar).
 */
public class BaseActivity extends FragmentActivity {
    /**
     * 1-based page number; page == 1 marks the first page.
     */
    public int page = 1;
    /**
     * Rows asked for per page.
     */
    public int pagesize = 10;

    /**
     * Sets the status bar after the content: white with dark icons unless a screen overrides
     * setStatusBarColor or StatusBarLightMode.
     */
    @Override
    public void setContentView(int layoutResID) {
        // The status bar is styled right after inflating, so every screen gets it without a call
        // of its own.
        super.setContentView(layoutResID);
        setStatusBarColor(this, Color.WHITE);
        // Runs after the colour so the icons are dark on the white bar; below API 23 nothing
        // changes.
        StatusBarLightMode(this);
    }

    /**
     * Every loading(true) needs a matching loading(false) on each path of a request, as loadRecord
     * and closeOnSuccess do.
     */
    public void loading(boolean show) {
        // A reply can arrive after the screen began finishing, so nothing is shown or closed then.
        if (isFinishing()) {
            return;
        }
        if (show) {
            ToolAlert.loading(this);
        } else {
            ToolAlert.closeLoading();
        }
    }

    /**
     * Shows msg; a null or empty message shows nothing.
     */
    public void toast(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * True with a stored token. Without one it shows 请先登录 and opens the login screen.
     */
    public boolean isLogin() {
        // A stored token returns at once with no side effects; otherwise the caller gets false
        // after the login screen has started and should stop its action.
        if (isLoginNoToast()) {
            return true;
        }
        toast("请先登录");
        startActivity(new Intent(this, LoginActivity.class));
        return false;
    }

    /**
     * True with a stored token, with no toast and no screen.
     */
    public boolean isLoginNoToast() {
        // A missing key reads as the empty default, so a missing token and an empty one both count
        // as logged out.
        return !TextUtils.isEmpty(MyPreferenceManager.getString("token", ""));
    }

    /**
     * Dark status-bar icons, for a light status bar.
     */
    public void StatusBarLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // OR-ing keeps the other system UI flags already set on the decor view.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public void setStatusBarColor(Activity activity, int statusColor) {
        // Window.setStatusBarColor exists from API 21; below that the bar keeps its default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // The colour shows only when the bar is not translucent and the window draws system
            // bar backgrounds, so both flags change first.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusColor);
        }
    }

    /**
     * Writes the title into the title bar; its back arrow closes the screen.
     */
    public void setTitle(String title) {
        // As an overload taking String, a call with a String argument picks this over
        // Activity.setTitle(CharSequence); a layout without the title bar gives null from
        // findViewById, and that view is skipped.
        TextView tvTitle = findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        View imgBack = findViewById(R.id.img_back);
        if (imgBack != null) {
            imgBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Back only finishes and sets no result.
                    finish();
                }
            });
        }
    }

    /**
     * Like setTitle, and shows rightText at the right of the title bar, running onRightClick when
     * tapped.
     */
    public void setTitleWithRightText(String title, String rightText, View.OnClickListener onRightClick) {
        setTitle(title);
        // btn_next becomes visible only here, so screens that call plain setTitle keep the
        // visibility the layout gives it.
        TextView btnNext = findViewById(R.id.btn_next);
        if (btnNext != null) {
            btnNext.setText(rightText);
            btnNext.setVisibility(View.VISIBLE);
            btnNext.setOnClickListener(onRightClick);
        }
    }

    /**
     * Folds a detail section open or shut (as its first row is), turning its arrow by degrees while open.
     */
    protected void fold(View arrow, int degrees, View... rows) {
        // rows[0] decides for every row, so rows must hold at least one view. Example: rows hidden
        // and degrees 180 give open true, all rows VISIBLE and the arrow at 180; the next call
        // hides them and turns the arrow back to 0.
        boolean open = rows[0].getVisibility() != View.VISIBLE;
        for (View r : rows) {
            r.setVisibility(open ? View.VISIBLE : View.GONE);
        }
        arrow.setRotation(open ? degrees : 0);
    }

    /**
     * Opens uri (of type, or null for any) in another app; toasts when none can. An empty uri does nothing.
     */
    protected void openUri(String uri, String type) {
        // Null and empty both return before Uri.parse.
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // With type null the intent carries only the data URI.
        intent.setDataAndType(Uri.parse(uri), type);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            toast("没有可以打开的应用");
        }
    }

    /**
     * Receives the data object of a loadRecord reply.
     */
    public interface Record {
        void loaded(JSONObject data);
    }

    /**
     * GETs url with map under the loading indicator and hands the reply's data object, when there is one,
     * to record; toasts the msg on error.
     */
    protected void loadRecord(String url, HashMap<String, String> map, final Record record) {
        // The indicator opened here is closed first in both reply branches.
        loading(true);
        OkgoUtils.get(url, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                loading(false);
                try {
                    // optJSONObject gives null when data is absent or not an object, and then
                    // record is never called; malformed JSON is only logged, with no toast.
                    JSONObject data = new JSONObject(json).optJSONObject("data");
                    if (data != null) record.loaded(data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean error) {
                loading(false);
                // An empty msg makes toast show nothing.
                toast(error.msg);
            }
        });
    }

    /**
     * What a screen does with its successful submit's reply before it closes; nothing here.
     */
    protected void saved(ErrorBean bean) {
    }

    /**
     * The reply of a screen's submit: hides the loading indicator and toasts the msg; on success
     * the screen hands the reply to saved and closes with resultCode.
     */
    protected MyStringTestback closeOnSuccess(final int resultCode) {
        return new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean bean) {
                // Order matters: setResult must come before finish for the caller to get
                // resultCode, and saved runs while the screen is still alive.
                loading(false);
                toast(bean.msg);
                setResult(resultCode);
                saved(bean);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                // On error the screen stays open and no result is set.
                loading(false);
                toast(bean.msg);
            }
        };
    }
}
