package com.lb.recordIdentify.app.service;

import com.lb.recordIdentify.event.DownloadEvent;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;

import org.greenrobot.eventbus.EventBus;

/**
 * Hears one download task of {@link DownloadAudioService} (or, through {@link DownloadTaskCallback},
 * of {@link DownloadIntentService}) and posts its course on EventBus as
 * {@link DownloadEvent}s (5 = progress in percent, while the length is known; 3 = done; 4 = failed,
 * canceled or not run), tagged with the task's tag or, when it has none, its file name.
 * OkDownload calls it on the main thread.
 */
public class DownloadCallback extends DownloadListener1 {
    /** The log of the service whose task this is. */
    interface Log {
        void log(String message);
    }

    private final Log service;

    public DownloadCallback(DownloadAudioService service) {
        this(service::log);
    }

    DownloadCallback(Log service) {
        this.service = service;
    }

    private static Object tagOf(DownloadTask task) {
        return task.getTag() != null ? task.getTag() : task.getFilename();
    }

    @Override
    public void taskStart(DownloadTask task, Listener1Assist.Listener1Model model) {
    }

    @Override
    public void retry(DownloadTask task, ResumeFailedCause cause) {
    }

    @Override
    public void connected(DownloadTask task, int blockCount, long currentOffset, long totalLength) {
    }

    @Override
    public void progress(DownloadTask task, long currentOffset, long totalLength) {
        if (totalLength > 0) {
            EventBus.getDefault().post(new DownloadEvent(5).setTag(tagOf(task)).setProgressValue(currentOffset * 100f / totalLength));
        }
    }

    @Override
    public void taskEnd(DownloadTask task, EndCause cause, Exception realCause, Listener1Assist.Listener1Model model) {
        if (cause == EndCause.COMPLETED) {
            service.log("downloaded " + task.getFile());
            EventBus.getDefault().post(new DownloadEvent(3).setTag(tagOf(task)).setProgressValue(100f));
        } else {
            service.log("download failed: " + cause + " " + realCause);
            EventBus.getDefault().post(new DownloadEvent(4).setTag(tagOf(task)));
        }
    }
}
