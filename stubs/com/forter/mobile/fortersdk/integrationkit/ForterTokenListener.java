// Stand-in for the Forter SDK's com.forter.mobile.fortersdk.integrationkit.ForterTokenListener.
package com.forter.mobile.fortersdk.integrationkit;

public abstract class ForterTokenListener {
    public abstract void onForterTokenUpdate(String forterMobileUID);
}
