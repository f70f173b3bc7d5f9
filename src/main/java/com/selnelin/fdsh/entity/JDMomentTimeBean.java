package com.selnelin.fdsh.entity;

/**
 * Holds an hour string, an int status and a selection flag. The flag is read through isSelected()
 * and written through setSelected().
 */
public class JDMomentTimeBean {

	private String hour;
	private int status;
	private boolean isSelected;

	public String getHour() {
		return hour;
	}

	public int getStatus() {
		return status;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setHour(String hour) {
		this.hour = hour;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
