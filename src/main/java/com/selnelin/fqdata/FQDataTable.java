/*
 * Names the four flag paths matched by the content provider; getName returns each path segment.
 */
package com.selnelin.fqdata;

public enum FQDataTable {
	APP_STARTED("app_started"),
	APP_PAUSED_TIME("app_paused_time"),
	APP_END_STATE("app_end_state"),
	APP_CIRCLE_WIDGET("app_circle_widget");

	public String name;

	FQDataTable(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
