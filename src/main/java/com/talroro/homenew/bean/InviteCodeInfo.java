/*
 * Holds the body returned by CommunityService.getInviteCode, an invite code and a QR code as
 * strings, each with a plain getter and setter.
 */
package com.talroro.homenew.bean;

public class InviteCodeInfo {

    private String invite_code;
    private String qr_code;

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getQr_code() {
        return qr_code;
    }

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
    }
}
