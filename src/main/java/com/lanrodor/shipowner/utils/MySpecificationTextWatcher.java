/*
 * Applies the input rules of a PropertysBean to one EditText: the keyboard type is set once, when
 * the watcher is built, and the length cap is applied after each edit. The constructor does not
 * attach the watcher, so the caller must also pass it to addTextChangedListener.
 */
package com.lanrodor.shipowner.utils;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import com.lanrodor.shipowner.bean.PropertysBean;

/**
 * Keeps an input field within its PropertysBean: numbers only when it says so, and never longer
 * than its maximum length (the extra text is cut and a toast says the limit).
 */
public class MySpecificationTextWatcher implements TextWatcher {
    private Context context;
    private PropertysBean propertysBean;

    public MySpecificationTextWatcher(Context context, PropertysBean propertysBean, EditText editText) {
        this.context = context;
        this.propertysBean = propertysBean;
        if (propertysBean.isNumber()) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        int max = propertysBean.getMaxLength();
        // A max of 0 or less means no cap. With max 5 and 8 pasted characters, the last 3 are
        // deleted; that deletion fires afterTextChanged again, where the length now equals max and
        // nothing happens.
        if (max > 0 && s.length() > max) {
            s.delete(max, s.length());
            Toast.makeText(context, propertysBean.getName() + "最多输入" + max + "个字符", Toast.LENGTH_SHORT).show();
        }
    }
}
