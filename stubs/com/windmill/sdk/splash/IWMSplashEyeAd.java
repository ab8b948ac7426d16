// Stand-in for the WindMill (Sigmob) ad SDK (com.windmill.sdk): the small ad left after a splash.
package com.windmill.sdk.splash;

public interface IWMSplashEyeAd {
}
