/*
 * Base form for the waybill actions. onCreate inflates one shared layout, reads the waybill code
 * and finds every row. Subclasses call show to make their rows visible, then implement submit. A
 * click on the photo starts PhotoUpload.pick, and onActivityResult stores the uploaded URL in
 * photoUrl and previews it. Any other click calls submit. Subclasses build a map and call send,
 * which picks PUT or POST and finishes with 8877 through closeOnSuccess.
 */
package com.lanrodor.shipowner.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.base.BaseActivity;
import com.lanrodor.shipowner.utils.GlideUtils;
import com.lanrodor.shipowner.utils.MyStringTestback;
import com.lanrodor.shipowner.utils.OkgoUtils;
import com.lanrodor.shipowner.utils.PhotoUpload;

import java.util.HashMap;

/**
 * The form of WaybillFragment's row actions (layout activity_way_form): the waybill code is the
 * extra "bar"; a subclass shows the rows it needs (rating, weight, text, photo) and submits; a
 * successful submit toasts the msg and returns 8877, which reloads the waybill list.
 */
public abstract class WayFormActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code that ties the PhotoUpload.pick call to its result in onActivityResult.
     */
    static final int PICK = 301;
    String waybillCode;
    /** URL of the uploaded photo, or "" */
    String photoUrl = "";
    RatingBar ratingBar;
    EditText etWeight;
    /**
     * Every row is looked up in onCreate, shown or not, so subclasses can use these fields as soon
     * as super.onCreate returns.
     */
    EditText etContent;
    ImageView imgPhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_way_form);
        waybillCode = getIntent().getStringExtra("bar");
        ratingBar = findViewById(R.id.rating_bar);
        etWeight = findViewById(R.id.et_weight);
        etContent = findViewById(R.id.et_content);
        imgPhoto = findViewById(R.id.img_photo);
        imgPhoto.setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
    }

    /** Shows the given rows of the form (the others stay hidden). */
    void show(int... ids) {
        for (int id : ids) {
            findViewById(id).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the photo view and the submit button get this listener, so every other id here is
        // the submit button.
        if (v.getId() == R.id.img_photo) {
            PhotoUpload.pick(this, PICK);
        } else {
            submit();
        }
    }

    abstract void submit();

    /** Sends the form (PUT when put, else POST); on success toasts, returns 8877 and finishes. */
    void send(String url, HashMap<String, String> map, boolean put) {
        loading(true);
        // One callback serves both verbs, so PUT and POST succeed or fail the same way.
        MyStringTestback back = closeOnSuccess(8877);
        if (put) {
            OkgoUtils.put(url, map, back);
        } else {
            OkgoUtils.post(url, map, back);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are ignored here.
        if (requestCode == PICK) {
            PhotoUpload.onResult(this, resultCode, data, new PhotoUpload.Done() {
                @Override
                public void uploaded(String url) {
                    // Stored only after the upload reports its URL, so a pick that never uploads
                    // leaves the previous value.
                    photoUrl = url;
                    GlideUtils.loadImageView(WayFormActivity.this, url, R.mipmap.default_person_icon, imgPhoto);
                }
            });
        }
    }
}
