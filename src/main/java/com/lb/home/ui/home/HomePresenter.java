/*
 * Links the home view to a HomeModelImpl. Each public method starts an asynchronous model call and
 * passes an anonymous ICallback. That callback forwards a success value to the matching view
 * method obtained from getView(). On failure it sends the view an ApiException with code "404" and
 * a short fixed message.
 */
package com.lb.home.ui.home;

import com.mb.net.net.exception.ApiException;
import com.mp.common.base.BasePresenter;
import com.mp.common.db.ICallback;
import com.mp.common.db.bean.AudioFile;

import java.util.List;

public class HomePresenter extends BasePresenter<IHomeView> {

    /**
     * Each presenter creates its own model instance, so nothing is injected and there is no way to
     * swap it from outside.
     */
    private final IHomeModel iModel =  new HomeModelImpl();

    public void getAudioFiles(int page){
          iModel.getAudioFiles(page,new ICallback<List<AudioFile>>(){
              @Override
              public void onSuccess(List<AudioFile> list) {
                  // The view is looked up only when the callback fires, not when the request
                  // starts.
                  getView().getAllAudioFile(list);
              }

              @Override
              public void onFailure(Throwable e) {
                  // The Throwable from the model is discarded, so the view sees only this fixed
                  // code and message and never the cause.
                  getView().onFailure(new ApiException("404","查询失败"));
              }
          });
    }


    public void saveAudioFile(String filePath,long fileSize,long duration){
        iModel.saveAudioFile(filePath,fileSize,duration,new ICallback<Long>(){
            @Override
            public void onSuccess(Long success) {
                getView().saveAudioFile(success);
            }

            @Override
            public void onFailure(Throwable e) {
                // This failure text and code are the same as in getIsLocRec, so the view cannot
                // tell which of the two calls failed.
                getView().onFailure(new ApiException("404","添加失败"));
            }
        });
    }

    /**
     * None of the three parameters is used. The model call takes only a callback, and its success
     * value goes to the same saveAudioFile view method as a real save.
     */
    public void getIsLocRec(String filePath,long fileSize,long duration){
        iModel.getIsLocRec(new ICallback<Long>(){
            @Override
            public void onSuccess(Long success) {
                getView().saveAudioFile(success);
            }

            @Override
            public void onFailure(Throwable e) {
                getView().onFailure(new ApiException("404","添加失败"));
            }
        });
    }




}
