/*
 * Data operations the presenter needs: paged reads, deletes, FFmpeg conversion and saving a
 * converted file as a new row.
 */
package com.caldedor.tool.ui.act.formatConversion;

import com.mp.common.db.ICallback;
import com.mp.common.db.bean.AudioFile;

import java.util.List;

public interface IFormatConversionModel {
    void findAudioFileData(int limit, int offset, ICallback<List<AudioFile>> callback);

    void deleteAudioFile(AudioFile... audioFile) ;

    void transformAudio(String format,String path, IFromatToConusersListener listener);

    void saveNewAudioFile(String path,String recogTx,long duration,ICallback<Long> callback);
}
