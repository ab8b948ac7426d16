package com.lb.recordIdentify.app.txToSpeech.dialog;

import android.view.View;

import com.android.volley.VolleyError;
import com.lb.recordIdentify.db.entity.SpeechBgAudioEntity;
import com.lb.recordIdentify.util.ToastUtils;
import com.lb.recordIdentify.volley.VolleyListenerInterface;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the background-music list request: {"code":200,"data":[{id, file_name, url, size}]}.
 */
public class BgListResponseHandler extends VolleyListenerInterface {
    private final SpeechBgListDialog dialog;

    public BgListResponseHandler(SpeechBgListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onMySuccess(JSONObject result) {
        if (result == null || result.optInt("code", -1) != 200) {
            onMyError(new VolleyError(result == null ? "no answer" : result.optString("msg")));
            return;
        }
        JSONArray data = result.optJSONArray("data");
        List<SpeechBgAudioEntity> list = new ArrayList<>();
        if (data != null) {
            for (int i = 0; i < data.length(); i++) {
                JSONObject o = data.optJSONObject(i);
                if (o == null) {
                    continue;
                }
                SpeechBgAudioEntity e = new SpeechBgAudioEntity();
                e.setId(o.optLong("id"));
                e.setFile_name(o.optString("file_name", o.optString("name")));
                e.setFile_path(o.optString("file_path", o.optString("url")));
                e.setFile_size(o.optLong("file_size", o.optLong("size")));
                e.setProduct_num(o.optString("product_num", ""));
                list.add(e);
            }
        }
        dialog.mergeEntities(list);
    }

    @Override
    public void onMyError(VolleyError error) {
        dialog.progressBar.setVisibility(View.GONE);
        dialog.recyclerView.setVisibility(View.VISIBLE);
        ToastUtils.showToast("背景音乐列表获取失败");
    }
}
