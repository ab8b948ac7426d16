/*
 * Tools presenter that runs model requests and pushes results to the attached view. Success data
 * goes to the matching view method; any failure is replaced by an ApiException with code "404" and
 * a fixed message, dropping the original Throwable.
 */
package com.lb.recordIdentify.ui.tool;

import com.mb.net.net.exception.ApiException;
import com.mp.common.base.BasePresenter;
import com.mp.common.db.ICallback;
import com.mp.common.db.bean.AudioFile;

import java.util.List;

public class ToolsPresenter extends BasePresenter<IToolsView> {

    private final IToolsModel iModel = new ToolsModelImpl();

    public void getAudioFiles(int page) {
        iModel.getAudioFiles(page, new ICallback<List<AudioFile>>() {
            @Override
            public void onSuccess(List<AudioFile> data) {
                // Whatever list the model delivers, including an empty one, goes to the view
                // unchanged.
                getView().getAllAudioFile(data);
            }

            @Override
            public void onFailure(Throwable e) {
                getView().onFailure(new ApiException("404","查询失败"));
            }

        });
    }

    public void saveAudioFile(String filePath,long fileSize, long duration ) {
        iModel.saveAudioFile(filePath, fileSize, duration , new ICallback<Long>() {
            @Override
            public void onSuccess(Long data) {
                getView().saveAudioFile(data);
            }

            @Override
            public void onFailure(Throwable e) {
                getView().onFailure(new ApiException("404","添加失败"));
            }
        });
    }

}
