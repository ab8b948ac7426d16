package com.lb.recordIdentify.app.service;

import com.lb.recordIdentify.event.DownloadEvent;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

import d.o.a.c_2;

/**
 * Hears one download task of {@link DownloadAudioService} and posts its course on EventBus as
 * {@link DownloadEvent}s (5 = progress, 3 = done, 4 = failed), tagged with the task's tag or,
 * when it has none, its file name.
 */
public class DownloadCallback implements c_2.Listener {
    private final DownloadAudioService service;

    public DownloadCallback(DownloadAudioService service) {
        this.service = service;
    }

    private static Object tagOf(c_2 task) {
        return task.getTag() != null ? task.getTag() : task.getFile().getName();
    }

    @Override
    public void onProgress(c_2 task, float percent) {
        EventBus.getDefault().post(new DownloadEvent(5).setTag(tagOf(task)).setProgressValue(percent));
    }

    @Override
    public void onCompleted(c_2 task, File file) {
        service.log("downloaded " + file);
        EventBus.getDefault().post(new DownloadEvent(3).setTag(tagOf(task)).setProgressValue(100f));
    }

    @Override
    public void onFailed(c_2 task, Exception e) {
        service.log("download failed: " + e);
        EventBus.getDefault().post(new DownloadEvent(4).setTag(tagOf(task)));
    }
}
