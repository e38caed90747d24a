// Replacement for TalkingData's account: it keeps the id and type it is given.
package com.tendcloud.tenddata;

import android.util.Log;

public class TDGAAccount {
    public enum AccountType { ANONYMOUS }

    final String id;
    AccountType type;

    TDGAAccount(String id) {
        this.id = id;
    }

    public static TDGAAccount setAccount(String id) {
        return new TDGAAccount(id);
    }

    public void setAccountType(AccountType accountType) {
        type = accountType;
        Log.i("TalkingData", "account " + id + " " + accountType);
    }
}
