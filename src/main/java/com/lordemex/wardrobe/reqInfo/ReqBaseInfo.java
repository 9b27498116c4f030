/*
 * Base request payload that stamps each newly constructed instance with the product id, app
 * channel and version, OS release, device model and stored wardrobe name. These are all field
 * initializers, so they are read once at construction, and a later preference change does not
 * reach an existing object.
 */
package com.lordemex.wardrobe.reqInfo;

import com.lordemex.wardrobe.constant.Config;
import com.lordemex.wardrobe.constant.GApp;
import com.lordemex.wardrobe.utils.PrefManager;
import com.lordemex.wardrobe.utils.Utils;

import java.io.Serializable;

public class ReqBaseInfo implements Serializable {
     public String pid="901";//产品ID
     public String channel=Utils.getVersionChannel(GApp.instance());//渠道标识
     public String version= Utils.getBaseAppVersionName(GApp.instance());//版本号
     public String osversion=android.os.Build.VERSION.RELEASE;//操作系统版本
     public String model=android.os.Build.MODEL;//型号
     /**
      * No default, so it is null until assigned and toString prints null for it.
      */
     public String userid;
     public String wardrobeName = PrefManager.getPrefString(Config.WARDROBE_TAG,"");

     @Override
     public String toString() {
          return "ReqBaseInfo{" +
                  "pid='" + pid + '\'' +
                  ", channel='" + channel + '\'' +
                  ", version='" + version + '\'' +
                  ", osversion='" + osversion + '\'' +
                  ", model='" + model + '\'' +
                  ", userid='" + userid + '\'' +
                  ", wardrobeName='" + wardrobeName + '\'' +
                  '}';
     }
}
