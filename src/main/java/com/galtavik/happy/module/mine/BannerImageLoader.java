/*
 * Final class with no members that implements SerializableBean.
 */
package com.galtavik.happy.module.mine;

import com.galtavik.happy.ui.widgets.SerializableBean;

public final class BannerImageLoader implements SerializableBean {
}
