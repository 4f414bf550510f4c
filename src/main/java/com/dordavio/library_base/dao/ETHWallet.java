/*
 * Holds one wallet row for the wallet store, with one field per table column. Each getter and
 * setter only reads or writes its field, so rules about ids, owners and flags are kept by the
 * store, not here.
 */
package com.dordavio.library_base.dao;

/**
 * A wallet kept on this device: its address, the keystore that holds its key (encrypted with the
 * wallet password), the mnemonic until it is backed up, and whether it is the current one.
 */
public class ETHWallet {
    /**
     * Stays 0 until the store inserts the wallet and sets the row id it got back.
     */
    private long id;
    /**
     * On insert the store overwrites this with the logged-in user's "uid", whatever was set
     * before.
     */
    private int userId;
    private String address;
    private String name;
    private String password;
    private String passwordTip;
    private String keystore;
    /**
     * Read back as null once the wallet is marked backed up, because the store clears the column
     * then.
     */
    private String mnemonic;
    /**
     * Setting this alone does not change the store; only insertNewWallet and updateCurrent move
     * the current flag between rows.
     */
    private boolean isCurrent;
    private boolean isBackup;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPasswordTip() {
        return passwordTip;
    }

    public void setPasswordTip(String passwordTip) {
        this.passwordTip = passwordTip;
    }

    public String getKeystore() {
        return keystore;
    }

    public void setKeystore(String keystore) {
        this.keystore = keystore;
    }

    public String getMnemonic() {
        return mnemonic;
    }

    public void setMnemonic(String mnemonic) {
        this.mnemonic = mnemonic;
    }

    public boolean isCurrent() {
        return isCurrent;
    }

    public void setCurrent(boolean current) {
        isCurrent = current;
    }

    public boolean isBackup() {
        return isBackup;
    }

    public void setBackup(boolean backup) {
        isBackup = backup;
    }
}
