package com.lb.recordIdentify.convert;

import com.lb.recordIdentify.codec.AudioEntityCodec;
import com.lb.recordIdentify.db.entity.AudioFileEntity;

/**
 * The text form an audio record travels in between screens (the "audioEntity" extra).
 */
public class AudioDataConverter {

    public static String convert(AudioFileEntity entity) {
        return entity == null ? null : AudioEntityCodec.encode(entity);
    }
}
