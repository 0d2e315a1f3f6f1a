/*
 * Shows the logged-in user's profile and handles avatar change, logout and account cancellation.
 * On every resume it fetches the profile from HttpPath.me_center, fills the name, phone and avatar
 * views, and keeps the phone for the change-phone screen. Tapping the avatar opens a two-option
 * picker. The chosen image comes back through onActivityResult, is compressed to a file, uploaded
 * to HttpPath.update, and the returned reference is then saved on the profile by submit().
 * Confirmed logout and result code 6666 from TheCancellationActivity both clear the same stored
 * session keys and finish the activity.
 */
package com.lanrodor.shipowner.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.activity.TheCancellationActivity;
import com.lanrodor.shipowner.base.BaseActivity;
import com.lanrodor.shipowner.bean.UserBean;
import com.lanrodor.shipowner.imagepackutils.SelectDialog;
import com.lanrodor.shipowner.login.ModPassActivity;
import com.lanrodor.shipowner.utils.Constant;
import com.lanrodor.shipowner.utils.ErrorBean;
import com.lanrodor.shipowner.utils.GlideUtils;
import com.lanrodor.shipowner.utils.GsonUtil;
import com.lanrodor.shipowner.utils.HttpPath;
import com.lanrodor.shipowner.utils.ImageUtils;
import com.lanrodor.shipowner.utils.MyPreferenceManager;
import com.lanrodor.shipowner.utils.MyStringCallback;
import com.lanrodor.shipowner.utils.MyStringTestback;
import com.lanrodor.shipowner.utils.OkgoUtils;
import com.lanrodor.shipowner.utils.RoundImageView;
import com.lanrodor.shipowner.view.MyDialog;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ModInfoActivity extends BaseActivity {
    @BindView(R.id.img_head)
    RoundImageView imgHead;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.tel)
    TextView tel;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rb_titlebar_title)
    RelativeLayout rbTitle;
    @BindView(R.id.view_titlebar)
    View viewTitlebar;
    /**
     * Kept in a field so the confirm listener, which is created before the dialog is assigned, can
     * dismiss the dialog it belongs to.
     */
    private MyDialog myDialog;
    /**
     * Phone from the last successful profile load. It is null until one succeeds and is passed as
     * the "phone" extra to ModPhoneActivity.
     */
    String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to come before ButterKnife.bind, because binding looks up the ids in
        // the inflated layout.
        setContentView(R.layout.activity_modinfo);
        setStatusBarColor(this, ContextCompat.getColor(this, R.color.blue));
        ButterKnife.bind(this);
        rbTitle.setBackgroundColor(getResources().getColor(R.color.blue));
        imgBack.setImageResource(R.mipmap.back_white);
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        btnNext.setTextColor(getResources().getColor(R.color.white));
        viewTitlebar.setVisibility(View.GONE);
        // The right-hand title action starts TheCancellationActivity for a result with request
        // code 5555. onActivityResult branches on the result code (6666) and does not check this
        // request code.
        setTitleWithRightText("个人信息","注销",new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(ModInfoActivity.this, TheCancellationActivity.class),5555);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from ModPhoneActivity or another screen shows
        // fresh data. Nothing is loaded when isLogin() is false.
        if (isLogin()) {
            loadProfile();
        }
    }
    /**
     * The loading indicator is turned off at the start of both callbacks, so it is hidden even
     * when the response cannot be parsed.
     */
    private void loadProfile() {
        loading(true);
        HashMap<String ,String> map=new HashMap<>();
        OkgoUtils.get(HttpPath.me_center, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                loading(false);
                try {
                    // The response is parsed into a JSONObject and then serialized again for Gson.
                    // If it is not a JSON object, the JSONException is printed and the views keep
                    // their previous content.
                    JSONObject jsonObject=new JSONObject(json);
                    UserBean bean= GsonUtil.gsonInstance().gsonToBean(jsonObject.toString(),UserBean.class);
                    if (bean!=null){
                        // The tax flag is stored globally through Constant before the views are
                        // filled, and the phone is kept in a field for the ll_tel click.
                        Constant.setIsTax(bean.getData().getIsTax());
                        username.setText(bean.getData().getName());
                        tel.setText(bean.getData().getPhone());
                        phone=bean.getData().getPhone();
                        GlideUtils.loadImageView(ModInfoActivity.this,bean.getData().getHeadImg(),R.mipmap.default_person_icon,imgHead);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
            }
        });
    }

    @OnClick({R.id.btn, R.id.img_head, R.id.ll_tel, R.id.modword})
    public void onClick(View v) {
        // Dispatches on the clicked view's id, covering the logout button, the avatar, the phone
        // row and the change-password row.
        switch (v.getId()) {
            case R.id.btn:
                    // The logout work runs only from the dialog's confirm button. It copies the
                    // current code into oldcode before blanking code, then empties the other
                    // stored session values. onActivityResult repeats the same sequence for result
                    // 6666, so any change to these keys must be made in both places.
                    myDialog = new MyDialog(ModInfoActivity.this, R.style.CustomDialog, "操作提醒", "确定要退出当前账号吗?", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            myDialog.dismiss();
                            JPushInterface.deleteAlias(ModInfoActivity.this, 101);
                            JPushInterface.cleanTags(ModInfoActivity.this, 102);
                            MyPreferenceManager.commitString("oldcode", MyPreferenceManager.getString("code", ""));
                            MyPreferenceManager.commitString("token", "");
                            MyPreferenceManager.commitString("code", "");
                            MyPreferenceManager.commitString("deviceid", "");
                            MyPreferenceManager.commitString("type","");
                            MyPreferenceManager.commitString("pay","");
                            MyPreferenceManager.commitString("balance","");
                            MyPreferenceManager.commitString("pushbean","");
                            Constant.setPhone("");
                            MyPreferenceManager.commitLong("serviceId",0);
                            MyPreferenceManager.commitLong("terminalId",0);
                            MyPreferenceManager.commitLong("trackId",0);
                            finish();
                        }
                    });
                    myDialog.show();
                break;
            case R.id.img_head:
                choosePhoto();
                break;
            case R.id.ll_tel:
                // A stored type of "2" shows a toast and returns before ModPhoneActivity is
                // started.
                if ("2".equals(MyPreferenceManager.getString("type",""))){
                    toast("您是车队司机，手机号不可更改！");
                    return;
                }
                Intent intent=new Intent(this,ModPhoneActivity.class);
                intent.putExtra("phone",phone);
                startActivity(intent);
                break;
            case R.id.modword:
                startActivity(new Intent(this, ModPassActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * The dialog is shown only if the activity is not finishing, but it is returned in either
     * case.
     */
    private SelectDialog showPhotoDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        if (!isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    public void choosePhoto() {
        List<String> names = new ArrayList<>();
        names.add("拍照");
        names.add("相册");
        showPhotoDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // position follows the order of names, so 0 is the first entry and 1 the second.
                // Any other value does nothing.
                switch (position) {
                    // Both choices cap selection at one image and use REQUEST_CODE_SELECT. The
                    // "TAKE" extra is the only difference between camera and album.
                    case 0://拍照
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent intent = new Intent(ModInfoActivity.this, ImageGridActivity.class);
                        intent.putExtra("TAKE", true);
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;
                    case 1://相册
                        ImagePicker.getInstance().setSelectLimit(1);
                        startActivityForResult(new Intent(ModInfoActivity.this, ImageGridActivity.class), REQUEST_CODE_SELECT);
                        break;
                    default:
                        break;
                }
            }
        }, names);
    }

    /**
     * Result list from the last accepted picker return. It is replaced each time a result arrives.
     */
    ArrayList<ImageItem> images = null;
    /**
     * Request code of the avatar picker.
     */
    public static final int REQUEST_CODE_SELECT = 100;

    /**
     * Overridden with an empty body, so calling it on this activity has no effect.
     */
    @Override
    public void StatusBarLightMode(Activity activity) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker result is accepted only with REQUEST_CODE_SELECT and non-null data. Only the
        // first item is used, since selection is capped at one.
        if (resultCode == 1004) { //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    //選中的圖片
                    String picPaths = ImageUtils.saveBitmap(this, images.get(0).path); //壓縮後的文件
                    // saveBitmap writes a compressed copy of the picked image. Its path is wrapped
                    // in a File, and uploadHeadImage deletes that copy once the server response
                    // parses.
                    uploadHeadImage(new File(picPaths));
                }
            }
        }else if (resultCode==6666){
            // Runs when the activity started for code 5555 returns 6666. It clears the same stored
            // keys as the logout dialog and then finishes.
            JPushInterface.deleteAlias(this, 101);
            JPushInterface.cleanTags(this, 102);
            MyPreferenceManager.commitString("oldcode", MyPreferenceManager.getString("code", ""));
            MyPreferenceManager.commitString("token", "");
            MyPreferenceManager.commitString("code", "");
            MyPreferenceManager.commitString("deviceid", "");
            MyPreferenceManager.commitString("type","");
            MyPreferenceManager.commitString("pay","");
            MyPreferenceManager.commitString("balance","");
            MyPreferenceManager.commitString("pushbean","");
            Constant.setPhone("");
            MyPreferenceManager.commitLong("serviceId",0);
            MyPreferenceManager.commitLong("terminalId",0);
            MyPreferenceManager.commitLong("trackId",0);
            finish();

        }

    }

    /**
     * Sends the file as form parameter "file", with the stored token as a Bearer Authorization
     * header and the stored device id as deviceId. The "data" string in the response is the
     * uploaded image reference and is handed to submit(). The loading indicator stays on until
     * submit's callback finishes.
     */
    public void uploadHeadImage(final File file) {
        loading(true);
        PostRequest<String> postRequest = OkGo.<String>post(HttpPath.update)
                .headers("Authorization", "Bearer " + MyPreferenceManager.getString("token",""))
                .headers("deviceId",MyPreferenceManager.getString("deviceid",""));
        postRequest.params("file", file)
                .execute(new MyStringCallback() {
                    @Override
                    public void onTransformSuccess(final String json) {
                        try {
                            JSONObject jsonObject=new JSONObject(json);
                            String headImg=jsonObject.getString("data");
                            // The compressed copy is deleted only after a parseable success. On an
                            // error response or a JSONException the file is left in place.
                            if (file.isFile() && file.exists()) {
                                file.delete();
                            }
                            submit(headImg);
                        } catch (JSONException e) {
                            loading(false);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onTransformError(ErrorBean errorBean) {
                        toast(errorBean.msg);
                        loading(false);
                    }
                });

    }

    /**
     * Saves the uploaded reference as the profile's headImg. imgHead is reloaded from headImg only
     * after the server accepts the change, so a failed update leaves the previous avatar on screen
     * and shows the server's message.
     */
    private void submit(final String headImg) {
        HashMap<String,String > map=new HashMap<>();
        map.put("headImg",headImg);
        OkgoUtils.post(HttpPath.partyupdateMe, map, new MyStringTestback() {
            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
                loading(false);
            }

            @Override
            public void onTransformSuccess(ErrorBean errorBean) {
                GlideUtils.loadImageView(ModInfoActivity.this,headImg,R.mipmap.default_person_icon,imgHead);
                toast(errorBean.msg);
                loading(false);
            }
        });

    }
}
