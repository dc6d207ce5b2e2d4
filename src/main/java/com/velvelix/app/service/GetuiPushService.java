/*
 * Subclasses the Getui SDK's PushService without adding or overriding anything, so all its
 * behaviour comes from the SDK.
 */
package com.velvelix.app.service;

import com.igexin.sdk.PushService;

public class GetuiPushService extends PushService {
}
