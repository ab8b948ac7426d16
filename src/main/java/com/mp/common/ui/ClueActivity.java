/*
 * A form screen that collects a name, a phone number, a choice between two radio buttons and one
 * of six selectable labels, then submits them through UserBiz.sendClub. initView sets the
 * defaults: first label selected, first radio checked. initEvent wires the taps. The radio
 * handlers record the choice in sex as 1 or 2, and the label handlers record the tapped label's
 * text in mod. The submit button checks the inputs in order and only sends once every check
 * passes, showing a toast on success.
 */
package com.mp.common.ui;

import android.content.Context;
import android.content.Intent;

import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mp.common.R;
import com.mp.common.base.BaseActivity;
import com.mp.common.base.BasePresenter;
import com.mp.common.base.BaseView;
import com.mp.common.biz.UserBiz;
import com.mp.common.databinding.ActClueBinding;
import com.mp.common.utils.ToastUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ClueActivity extends BaseActivity<ActClueBinding, BaseView, BasePresenter> {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ClueActivity.class));
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    /**
     * Value sent for the radio choice: 1 for idRb1, 2 for idRb2. It starts at 1 to match idRb1
     * being checked in initView.
     */
    int sex = 1;
    /**
     * Holds the label text of the selected selector. initView sets it and the tap handlers update it.
     */
    String mod = "";

    @Override
    public int bindLayout() {
        return R.layout.act_clue;
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initView() {
        showSelected(true, false, false, false, false, false);
        // Reading the first label's text here means mod is already filled if the user submits
        // without tapping any label. Otherwise it would be sent as "".
        mod = binding.idTvSel1.getText().toString();

        binding.idRb1.setChecked(true);
        binding.idRb2.setChecked(false);
    }

    /**
     * Sets the selected state of all six labels in one call. Every caller passes exactly one true,
     * so only one label looks selected at a time.
     */
    private void showSelected(boolean sel1, boolean sel2, boolean sel3, boolean sel4, boolean sel5, boolean sel6) {
        binding.idTvSel1.setSelected(sel1);
        binding.idTvSel2.setSelected(sel2);
        binding.idTvSel3.setSelected(sel3);
        binding.idTvSel4.setSelected(sel4);
        binding.idTvSel5.setSelected(sel5);
        binding.idTvSel6.setSelected(sel6);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
        // Each radio handler sets both buttons explicitly, so only one stays checked, and then
        // stores the matching sex value.
        binding.idRb1.setOnClickListener(v -> {
            binding.idRb1.setChecked(true);
            binding.idRb2.setChecked(false);
            sex = 1;
        });

        binding.idRb2.setOnClickListener(v -> {
            binding.idRb1.setChecked(false);
            binding.idRb2.setChecked(true);
            sex = 2;
        });


        binding.idTvSel1.setOnClickListener(v -> {
            showSelected(true, false, false, false, false, false);
            mod = binding.idTvSel1.getText().toString();
        });
        binding.idTvSel2.setOnClickListener(v -> {
            showSelected(false, true, false, false, false, false);
            mod = binding.idTvSel2.getText().toString();
        });
        binding.idTvSel3.setOnClickListener(v -> {
            showSelected(false, false, true, false, false, false);
            mod = binding.idTvSel3.getText().toString();
        });
        binding.idTvSel4.setOnClickListener(v -> {
            showSelected(false, false, false, true, false, false);
            mod = binding.idTvSel4.getText().toString();
        });
        binding.idTvSel5.setOnClickListener(v -> {
            showSelected(false, false, false, false, true, false);
            mod = binding.idTvSel5.getText().toString();
        });
        binding.idTvSel6.setOnClickListener(v -> {
            showSelected(false, false, false, false, false, true);
            mod = binding.idTvSel6.getText().toString();
        });

        // The checks run in order: empty name, then empty phone, then phone format. The first
        // failure shows its toast and returns before any request is made.
        binding.idTvBtn.setOnClickListener(v -> {
            String name = binding.idEt1.getText().toString();
            if (name.isEmpty()) {
                ToastUtil.showToast("称呼不能为空");
                return;
            }
            String phone = binding.idEt2.getText().toString();
            if (phone.isEmpty()) {
                ToastUtil.showToast("手机号不能为空");
                return;
            }
            if (!isMatchered(phone)) {
                ToastUtil.showToast("手机号有误");
                return;
            }

            // Sends the name, phone, currently selected label text and sex value.
            UserBiz.get().sendClub(name, phone, mod, sex, this,
                    new ICallback<Object>() {
                        @Override
                        public void onSuccess(Object data) {
                            ToastUtil.showToast("成功提交");
                        }

                        @Override
                        public void onFailure(ApiException e) {
                        }
                    });
        });
    }


    /**
     * Matches only a whole string of exactly 11 digits whose first digit is 1. For example,
     * "12345678901" passes, while "22345678901", a 10-digit string, or one with spaces fails. The
     * pattern is compiled again on every call.
     */
    public static boolean isMatchered(String number) {
        Pattern pattern = Pattern.compile("^(1)\\d{10}$");
        Matcher matcher = pattern.matcher(number);
        return matcher.matches();
    }
}
