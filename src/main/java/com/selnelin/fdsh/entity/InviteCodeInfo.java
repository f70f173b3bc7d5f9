/*
 * Holds one invite-code record as five strings, parsed by Gson. @SerializedName binds each field
 * to a lowercase or snake_case JSON key, and plain getters and setters expose the fields.
 */
package com.selnelin.fdsh.entity;

import com.google.gson.annotations.SerializedName;

public class InviteCodeInfo {

	/**
	 * Gson fills this field from the key headimgurl, so renaming the Java field is harmless, but
	 * changing the annotation value stops it being filled.
	 */
	@SerializedName("headimgurl")
	private String headImgUrl;// 头像

	@SerializedName("invitecode")
	private String inviteCode;// 邀请码

	@SerializedName("nickname")
	private String nickName;// 昵称

	@SerializedName("team_logo")
	private String teamLogo;// 团队头像

	@SerializedName("team_name")
	private String teamName;// 团队名称

	public String getHeadImgUrl() {
		return headImgUrl;
	}

	public String getInviteCode() {
		return inviteCode;
	}

	public String getNickName() {
		return nickName;
	}

	public String getTeamLogo() {
		return teamLogo;
	}

	public String getTeamName() {
		return teamName;
	}

	public void setHeadImgUrl(String headImgUrl) {
		this.headImgUrl = headImgUrl;
	}

	public void setInviteCode(String inviteCode) {
		this.inviteCode = inviteCode;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setTeamLogo(String teamLogo) {
		this.teamLogo = teamLogo;
	}

	public void setTeamName(String teamName) {
		this.teamName = teamName;
	}

	@Override
	public String toString() {
		// Prints the team fields first, so the order differs from the order in which the fields
		// are declared.
		return "InviteCodeInfo{" +
				"teamName='" + teamName + '\'' +
				", teamLogo='" + teamLogo + '\'' +
				", headImgUrl='" + headImgUrl + '\'' +
				", nickName='" + nickName + '\'' +
				", inviteCode='" + inviteCode + '\'' +
				'}';
	}
}
