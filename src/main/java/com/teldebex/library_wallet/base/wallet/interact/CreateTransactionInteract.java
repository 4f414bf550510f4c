/*
 * Sends ERC-20 transfers from a stored wallet. The keystore is opened with the password and the
 * nonce is fetched from the node. The transfer call is then encoded and signed locally, and only
 * the signed bytes go to the node. Nothing runs until the returned Single is subscribed, and any
 * thrown failure, such as a wrong password or a node error, ends it with an error.
 */
package com.teldebex.library_wallet.base.wallet.interact;

import com.dordavio.library_base.dao.ETHWallet;
import com.teldebex.library_wallet.base.wallet.repository.EthereumNetworkRepository;
import com.teldebex.library_wallet.base.wallet.utils.ETHWalletUtils;

import org.web3j.abi.FunctionEncoder;
import org.web3j.abi.datatypes.Address;
import org.web3j.abi.datatypes.Function;
import org.web3j.abi.datatypes.generated.Uint256;
import org.web3j.crypto.Credentials;
import org.web3j.crypto.RawTransaction;
import org.web3j.crypto.TransactionEncoder;
import org.web3j.protocol.Web3j;
import org.web3j.protocol.core.DefaultBlockParameterName;
import org.web3j.protocol.core.methods.response.EthGetTransactionCount;
import org.web3j.protocol.core.methods.response.EthSendTransaction;
import org.web3j.utils.Numeric;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collections;

import io.reactivex.Single;

/**
 * Builds, signs and sends transactions from a local wallet.
 */
public class CreateTransactionInteract {
    private final EthereumNetworkRepository networkRepository;

    public CreateTransactionInteract(EthereumNetworkRepository networkRepository) {
        this.networkRepository = networkRepository;
    }

    /**
     * Sends amount (in the token's smallest unit) of the ERC-20 token at contractAddress to "to",
     * signed with the key that the password opens; emits the transaction hash.
     */
    public Single<String> createERC20Transfer(ETHWallet from, String to, String contractAddress, BigInteger amount,
                                              BigInteger gasPrice, BigInteger gasLimit, String password) {
        return Single.fromCallable(() -> {
            Credentials credentials = ETHWalletUtils.loadCredentials(from, password);
            Web3j web3j = networkRepository.getWeb3j();
            // The PENDING count includes this account's transactions not yet mined, so a transfer
            // sent before the previous one is mined gets the next nonce instead of reusing it.
            EthGetTransactionCount count = web3j.ethGetTransactionCount(credentials.getAddress(), DefaultBlockParameterName.PENDING).send();
            if (count.hasError()) {
                throw new IOException(count.getError().getMessage());
            }
            // amount is already in the smallest unit, e.g. 12.5 USDT at 6 decimals is 12500000, as
            // BalanceUtils.tokenToWei gives.
            String data = FunctionEncoder.encode(new Function("transfer",
                    Arrays.asList(new Address(to), new Uint256(amount)), Collections.emptyList()));
            // The transaction is addressed to the token contract with no ether value; the
            // recipient appears only inside the encoded data.
            RawTransaction transaction = RawTransaction.createTransaction(count.getTransactionCount(), gasPrice, gasLimit, contractAddress, data);
            String signed = Numeric.toHexString(TransactionEncoder.signMessage(transaction, credentials));
            EthSendTransaction sent = web3j.ethSendRawTransaction(signed).send();
            // A node that rejects the transaction answers with an error object rather than an
            // exception, so it is rethrown here to fail the Single.
            if (sent.hasError()) {
                throw new IOException(sent.getError().getMessage());
            }
            return sent.getTransactionHash();
        });
    }
}
