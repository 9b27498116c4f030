/*
 * Holds one DAO per entity for a single database, each built on its own copy of the DaoConfig
 * prepared by DaoMaster. The constructor clones each config, gives it an identity scope of the
 * requested type, builds the DAO on it and registers the DAO under its entity class. clear empties
 * every scope, so later loads read fresh rows. Because the configs are cloned, entity caches
 * belong to one session and are not shared with other sessions.
 */
package com.lordemex.wardrobe.greendao;

import java.util.Map;

import com.lordemex.wardrobe.greendao.bean.SortDataBean;
import com.lordemex.wardrobe.greendao.bean.SingleBean;
import com.lordemex.wardrobe.greendao.bean.CalenderBean;
import com.lordemex.wardrobe.greendao.bean.AlarmModel;
import com.lordemex.wardrobe.greendao.bean.ValueModel;
import com.lordemex.wardrobe.greendao.bean.UserBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The DAOs of one database, with their identity scopes.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig sortDataBeanDaoConfig;
    private final DaoConfig singleBeanDaoConfig;
    private final DaoConfig calenderBeanDaoConfig;
    private final DaoConfig alarmModelDaoConfig;
    private final DaoConfig valueModelDaoConfig;
    private final DaoConfig userBeanDaoConfig;

    private final SortDataBeanDao sortDataBeanDao;
    private final SingleBeanDao singleBeanDao;
    private final CalenderBeanDao calenderBeanDao;
    private final AlarmModelDao alarmModelDao;
    private final ValueModelDao valueModelDao;
    private final UserBeanDao userBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must hold every DAO class, as DaoMaster's constructor registers them. If one
        // were missing, get would return null and clone would throw.
        sortDataBeanDaoConfig = daoConfigMap.get(SortDataBeanDao.class).clone();
        // With IdentityScopeType.None no cache is kept; with Session, loaded entities are kept by
        // key.
        sortDataBeanDaoConfig.initIdentityScope(type);

        singleBeanDaoConfig = daoConfigMap.get(SingleBeanDao.class).clone();
        singleBeanDaoConfig.initIdentityScope(type);

        calenderBeanDaoConfig = daoConfigMap.get(CalenderBeanDao.class).clone();
        calenderBeanDaoConfig.initIdentityScope(type);

        alarmModelDaoConfig = daoConfigMap.get(AlarmModelDao.class).clone();
        alarmModelDaoConfig.initIdentityScope(type);

        valueModelDaoConfig = daoConfigMap.get(ValueModelDao.class).clone();
        valueModelDaoConfig.initIdentityScope(type);

        userBeanDaoConfig = daoConfigMap.get(UserBeanDao.class).clone();
        userBeanDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its identity scope set, because each DAO
        // takes its scope from its config.
        sortDataBeanDao = new SortDataBeanDao(sortDataBeanDaoConfig, this);
        singleBeanDao = new SingleBeanDao(singleBeanDaoConfig, this);
        calenderBeanDao = new CalenderBeanDao(calenderBeanDaoConfig, this);
        alarmModelDao = new AlarmModelDao(alarmModelDaoConfig, this);
        valueModelDao = new ValueModelDao(valueModelDaoConfig, this);
        userBeanDao = new UserBeanDao(userBeanDaoConfig, this);

        // Registering by entity class lets the session's generic methods, such as insert or load
        // by class, find the right DAO.
        registerDao(SortDataBean.class, sortDataBeanDao);
        registerDao(SingleBean.class, singleBeanDao);
        registerDao(CalenderBean.class, calenderBeanDao);
        registerDao(AlarmModel.class, alarmModelDao);
        registerDao(ValueModel.class, valueModelDao);
        registerDao(UserBean.class, userBeanDao);
    }

    /**
     * After clear, objects already handed out stay as they are but are no longer the cached
     * instances, so a later load builds new objects from the database.
     */
    public void clear() {
        sortDataBeanDaoConfig.clearIdentityScope();
        singleBeanDaoConfig.clearIdentityScope();
        calenderBeanDaoConfig.clearIdentityScope();
        alarmModelDaoConfig.clearIdentityScope();
        valueModelDaoConfig.clearIdentityScope();
        userBeanDaoConfig.clearIdentityScope();
    }

    public SortDataBeanDao getSortDataBeanDao() {
        return sortDataBeanDao;
    }

    public SingleBeanDao getSingleBeanDao() {
        return singleBeanDao;
    }

    public CalenderBeanDao getCalenderBeanDao() {
        return calenderBeanDao;
    }

    public AlarmModelDao getAlarmModelDao() {
        return alarmModelDao;
    }

    public ValueModelDao getValueModelDao() {
        return valueModelDao;
    }

    public UserBeanDao getUserBeanDao() {
        return userBeanDao;
    }

}
