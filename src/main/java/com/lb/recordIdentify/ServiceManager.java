package com.lb.recordIdentify;

/**
 * Holds the application for the app-wide services; init is called once from
 * {@link IApplication#onCreate()}.
 */
public class ServiceManager {
    private static volatile ServiceManager instance;

    private IApplication application;

    public static ServiceManager getInstance() {
        if (instance == null) {
            synchronized (ServiceManager.class) {
                if (instance == null) {
                    instance = new ServiceManager();
                }
            }
        }
        return instance;
    }

    public void init(IApplication application) {
        this.application = application;
    }
}
