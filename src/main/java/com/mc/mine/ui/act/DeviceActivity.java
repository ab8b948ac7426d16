/*
 * Gathers the package, version, channel, signature digests and device identifiers into one text
 * view, and copies that text to the clipboard on a long press. Most values come from the two
 * AppUtils classes. The App签名 line is computed here instead: the package's first signing
 * certificate is read through PackageManager and hashed with MD5 into lowercase hex.
 */
package com.mc.mine.ui.act;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mc.mine.R;
import com.mc.mine.databinding.ActDeviceBinding;
import com.mp.common.base.BaseActivity;
import com.mp.common.base.BasePresenter;
import com.mp.common.base.BaseView;
import com.mp.common.constant.PageHelper;
import com.mp.common.utils.AppUtils;

import java.security.MessageDigest;

@Route(path = "/mine/DeviceActivity")
public class DeviceActivity extends BaseActivity<ActDeviceBinding, BaseView, BasePresenter> implements BaseView {

    public static void startActivity() {
        PageHelper.showActivity("/mine/DeviceActivity");
    }

    private int clickNumber = 0;

    @Override
    public int bindLayout() {
        return R.layout.act_device;
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Entries are separated by a blank line; the final MARKID entry has no trailing separator.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("App包名:").append(com.blankj.utilcode.util.AppUtils.getAppPackageName()).append("\n\n");
        stringBuffer.append("App名称:").append(com.blankj.utilcode.util.AppUtils.getAppName()).append("\n\n");
        stringBuffer.append("App版本号:").append(com.blankj.utilcode.util.AppUtils.getAppVersionName()).append("\n\n");
        stringBuffer.append("App版本码:").append(com.blankj.utilcode.util.AppUtils.getAppVersionCode()).append("\n\n");
        stringBuffer.append("App渠道号:").append(AppUtils.getChannel()).append("\n\n");
        // getSign yields a hex digest, or the text "signs is null" when no signature could be
        // read.
        stringBuffer.append("App签名:").append(getSign(com.blankj.utilcode.util.AppUtils.getAppPackageName())).append("\n\n");
        stringBuffer.append("App签名SHA1:").append(com.blankj.utilcode.util.AppUtils.getAppSignaturesSHA1()).append("\n\n");
        stringBuffer.append("App签名SHA256:").append(com.blankj.utilcode.util.AppUtils.getAppSignaturesSHA256()).append("\n\n");
        stringBuffer.append("App签名MD5:").append(com.blankj.utilcode.util.AppUtils.getAppSignaturesMD5()).append("\n\n");
        stringBuffer.append("AndroidId:").append(AppUtils.getAndroidId()).append("\n\n");
        stringBuffer.append("OAID:").append(AppUtils.getOAID()).append("\n\n");
        stringBuffer.append("IMEI:").append(AppUtils.getIMEI()).append("\n\n");
        stringBuffer.append("MARKID:").append(AppUtils.getMark());

        stringBuffer.toString();

        binding.tvTest.setText(stringBuffer);
    }

    @Override
    public void initEvent() {
        // The copied text is whatever the view shows at the moment of the press, so it matches the
        // list built in initView; returning false reports the long press as not consumed.
        binding.tvTest.setOnLongClickListener(view -> {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("Label", binding.tvTest.getText().toString());
            cm.setPrimaryClip(mClipData);
            showToast("复制成功");
            return false;
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

    /**
     * Returns null for a null or empty package name, for a package PackageManager cannot find, or
     * when no PackageInfo comes back; otherwise returns the signatures requested with
     * GET_SIGNATURES.
     */
    private Signature[] getRawSignature(Context context, String packageName) {
        if ((packageName == null) || (packageName.length() == 0)) {
            return null;
        }
        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        if (packageInfo == null) {
            return null;
        }
        return packageInfo.signatures;
    }

    private String getSign(String packageName) {
        Signature[] signs = getRawSignature(this, packageName);
        if ((signs == null) || (signs.length == 0)) {
            return "signs is null";
        } else {
            // Only the first signature is hashed, so a package with several certificates shows the
            // digest of the first one alone.
            return getMessageDigest(signs[0].toByteArray());
        }
    }

    /**
     * Hashes the buffer with MD5 and writes each of the 16 digest bytes as two lowercase hex
     * characters, giving 32 characters, or returns null if the digest cannot be created.
     */
    public static final String getMessageDigest(byte[] buffer) {
        char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            MessageDigest mdTemp = MessageDigest.getInstance("MD5");
            mdTemp.update(buffer);
            byte[] md = mdTemp.digest();
            int j = md.length;
            char[] str = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte digestByte = md[i];
                // The byte is sign-extended to int before the shift, so & 0xf keeps the high
                // nibble within 0..15. For byte 0xA3, (0xFFFFFFA3 >>> 4) & 0xf is 0xA, giving 'a';
                // 0xA3 & 0xf is 3, giving '3'; so the byte becomes "a3".
                str[k++] = hexDigits[digestByte >>> 4 & 0xf];
                str[k++] = hexDigits[digestByte & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same MD5 step as getMessageDigest, but returns the 16 raw digest bytes, or null on failure.
     */
    public static final byte[] getRawDigest(byte[] buffer) {
        try {
            MessageDigest mdTemp = MessageDigest.getInstance("MD5");
            mdTemp.update(buffer);
            return mdTemp.digest();
        } catch (Exception e) {
            return null;
        }
    }

}
