/*
 * Re-registers audio files that sit in the audio folder but have no database row. It lists the
 * folder and keeps each file whose absolute path does not end with any stored entry's file path.
 * For each kept file it saves a new record with that file's size and duration. Any exception makes
 * repairData return false.
 */
package com.lb.recordIdentify.app.main.model;

import com.lb.recordIdentify.audio.AudioUtil;
import com.lb.recordIdentify.db.dao.AudioFileDao;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.caldedor.tool.utils.FileSizeUtil;
import com.mp.common.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RepairData {
    public boolean repairData(){
        boolean suc = true;
        File audioFile = new File(AudioUtil.getAudioFilePath());
        try {
            // listFiles returns null when the folder is missing or is not a directory; the loop
            // below then throws, and the catch turns that into a false result.
            File[] files = audioFile.listFiles();
            List<AudioFileEntity> dbList = AudioFileDao.getAll();
            if (null == dbList) {
                dbList = new ArrayList<>();
            }
            List<String> repairList = new ArrayList<>();
            for (File file : files) {
                boolean hasIt = false;
                for (AudioFileEntity audioFileEntity : dbList) {
                    // This is a suffix match, so a stored relative path or bare name still counts
                    // as the same file. With an empty database, every file is added for repair.
                    if (file.getAbsolutePath().endsWith(audioFileEntity.getFilePath())) {
                        //在数据库里面找到对应的文件名
                        hasIt = true;
                        break;
                    }
                }
                if (!hasIt) {
                    repairList.add(file.getAbsolutePath());
                }
            }
            //开始修复
            if (repairList.size() > 0) {
                for (String s : repairList) {
                    // Files ending with this fixed name are never registered.
                    if(s.endsWith("示例文件.mp3")){
                        continue;
                    }
                    String[] result = AudioUtil.getAudioNameAndType(s);
                    // Builds the record's name from the first result element plus a dot and the
                    // second element.
                    String newFileName = FileUtils.getNewFileName(result[0], "." + result[1], 0);
                    // Each file is saved as it is reached, so an exception part-way through leaves
                    // the earlier records in place and still returns false.
                    AudioUtil.saveNewAudioFile(newFileName, true,
                            FileSizeUtil.getFileSize(s),
                            AudioUtil.getAudioDuration(s));
                }
            }
        }catch (Exception e){
            suc = false;
        }
        return suc;
    }
}
