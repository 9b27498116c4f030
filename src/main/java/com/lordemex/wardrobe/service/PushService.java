/*
 * Subclasses JPush's JCommonService without overrides, so the library's service behavior runs
 * unchanged.
 */
package com.lordemex.wardrobe.service;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
