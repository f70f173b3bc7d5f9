/*
 * An empty subclass of the JPush common service, adding no behavior to the base class.
 */
package com.selnelin.fdsh.push;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {

}
