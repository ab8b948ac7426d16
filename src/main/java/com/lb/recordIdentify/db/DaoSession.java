/*
 * Binds five greenDAO entity DAOs to one database handle and one identity-scope policy, so callers
 * fetch each DAO from a single object. The constructor copies each shared DaoConfig from the
 * supplied map and gives the copy its own identity scope. It then builds each DAO on its copy with
 * this session as owner. Finally it registers each DAO under its entity class, so session-wide
 * calls can route by entity type. clear() empties those per-session entity caches without touching
 * the database.
 */
package com.lb.recordIdentify.db;

import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.db.entity.RealTimeRecogDurationEntity;
import com.lb.recordIdentify.db.entity.SpeechBgAudioEntity;
import com.lb.recordIdentify.db.entity.UserInfor;
import com.lb.recordIdentify.db.entity.VoiceTranBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
*/
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the map's configs; each holds this session's identity scope, so two
     * sessions built from the same map keep separate entity caches.
     */
    public final DaoConfig audioFileEntityDaoConfig;
    public final DaoConfig realTimeRecogDurationEntityDaoConfig;
    public final DaoConfig speechBgAudioEntityDaoConfig;
    public final DaoConfig userInforDaoConfig;
    public final DaoConfig voiceTranBeanDaoConfig;

    /**
     * Built once in the constructor and never reassigned; the getters below and registerDao hand
     * out these same instances.
     */
    public final AudioFileEntityDao audioFileEntityDao;
    public final RealTimeRecogDurationEntityDao realTimeRecogDurationEntityDao;
    public final SpeechBgAudioEntityDao speechBgAudioEntityDao;
    public final UserInforDao userInforDao;
    public final VoiceTranBeanDao voiceTranBeanDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
                          daoConfigMap) {
        super(db);

        // clone() runs before initIdentityScope so the scope lands on this session's copy and not
        // on the config shared through daoConfigMap; a missing map entry makes get return null and
        // clone throw NullPointerException.
        audioFileEntityDaoConfig = daoConfigMap.get(AudioFileEntityDao.class).clone();
        audioFileEntityDaoConfig.initIdentityScope(type);

        realTimeRecogDurationEntityDaoConfig = daoConfigMap.get(RealTimeRecogDurationEntityDao.class).clone();
        realTimeRecogDurationEntityDaoConfig.initIdentityScope(type);

        speechBgAudioEntityDaoConfig = daoConfigMap.get(SpeechBgAudioEntityDao.class).clone();
        speechBgAudioEntityDaoConfig.initIdentityScope(type);

        userInforDaoConfig = daoConfigMap.get(UserInforDao.class).clone();
        userInforDaoConfig.initIdentityScope(type);

        voiceTranBeanDaoConfig = daoConfigMap.get(VoiceTranBeanDao.class).clone();
        voiceTranBeanDaoConfig.initIdentityScope(type);

        // DAOs are created only after every config has its identity scope, since each DAO is
        // constructed from its config.
        audioFileEntityDao = new AudioFileEntityDao(audioFileEntityDaoConfig, this);
        realTimeRecogDurationEntityDao = new RealTimeRecogDurationEntityDao(realTimeRecogDurationEntityDaoConfig, this);
        speechBgAudioEntityDao = new SpeechBgAudioEntityDao(speechBgAudioEntityDaoConfig, this);
        userInforDao = new UserInforDao(userInforDaoConfig, this);
        voiceTranBeanDao = new VoiceTranBeanDao(voiceTranBeanDaoConfig, this);

        // Maps each entity class to its DAO so AbstractDaoSession methods that take an entity or a
        // class, such as insert or load, find the matching DAO.
        registerDao(AudioFileEntity.class, audioFileEntityDao);
        registerDao(RealTimeRecogDurationEntity.class, realTimeRecogDurationEntityDao);
        registerDao(SpeechBgAudioEntity.class, speechBgAudioEntityDao);
        registerDao(UserInfor.class, userInforDao);
        registerDao(VoiceTranBean.class, voiceTranBeanDao);
    }
    
    /**
     * Drops cached entity instances in all five scopes so later loads build fresh objects from the
     * database; no rows are deleted.
     */
    public void clear() {
        audioFileEntityDaoConfig.clearIdentityScope();
        realTimeRecogDurationEntityDaoConfig.clearIdentityScope();
        speechBgAudioEntityDaoConfig.clearIdentityScope();
        userInforDaoConfig.clearIdentityScope();
        voiceTranBeanDaoConfig.clearIdentityScope();
    }

    public AudioFileEntityDao getAudioFileEntityDao() {
        return audioFileEntityDao;
    }

    public RealTimeRecogDurationEntityDao getRealTimeRecogDurationEntityDao() {
        return realTimeRecogDurationEntityDao;
    }

    public SpeechBgAudioEntityDao getSpeechBgAudioEntityDao() {
        return speechBgAudioEntityDao;
    }

    public UserInforDao getUserInforDao() {
        return userInforDao;
    }

    public VoiceTranBeanDao getVoiceTranBeanDao() {
        return voiceTranBeanDao;
    }

}
