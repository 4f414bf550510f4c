package com.teldebex.library_wallet.base.wallet.utils;

import com.dordavio.library_base.dao.ETHWallet;

import org.web3j.crypto.Bip32ECKeyPair;
import org.web3j.crypto.Bip44WalletUtils;
import org.web3j.crypto.CipherException;
import org.web3j.crypto.Credentials;
import org.web3j.crypto.MnemonicUtils;
import org.web3j.crypto.Wallet;
import org.web3j.crypto.WalletFile;
import org.web3j.protocol.ObjectMapperFactory;

import java.io.IOException;
import java.security.SecureRandom;

/**
 * Makes wallets from a new mnemonic (BIP-39, key m/44'/60'/0'/0/0) and opens their keystores.
 */
public class ETHWalletUtils {

    /** A new wallet with a 12-word mnemonic; its key is kept in a keystore locked by the password. */
    public static ETHWallet generateMnemonic(String walletName, String password) throws CipherException, IOException {
        byte[] entropy = new byte[16];
        new SecureRandom().nextBytes(entropy);
        String mnemonic = MnemonicUtils.generateMnemonic(entropy);
        Bip32ECKeyPair master = Bip32ECKeyPair.generateKeyPair(MnemonicUtils.generateSeed(mnemonic, null));
        Bip32ECKeyPair key = Bip44WalletUtils.generateBip44KeyPair(master);
        WalletFile keystore = Wallet.createLight(password, key);
        ETHWallet wallet = new ETHWallet();
        wallet.setName(walletName);
        wallet.setAddress(Credentials.create(key).getAddress());
        wallet.setPassword(password);
        wallet.setKeystore(ObjectMapperFactory.getObjectMapper().writeValueAsString(keystore));
        wallet.setMnemonic(mnemonic);
        return wallet;
    }

    /** The wallet's key; a wrong password throws CipherException. */
    public static Credentials loadCredentials(ETHWallet wallet, String password) throws CipherException, IOException {
        WalletFile keystore = ObjectMapperFactory.getObjectMapper().readValue(wallet.getKeystore(), WalletFile.class);
        return Credentials.create(Wallet.decrypt(password, keystore));
    }
}
