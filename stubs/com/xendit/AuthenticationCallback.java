// Stand-in for the Xendit SDK's 3-D Secure authentication callback (com.xendit:xendit-android).
package com.xendit;

import com.xendit.Models.Authentication;
import com.xendit.Models.XenditError;

public abstract class AuthenticationCallback {
    public abstract void onSuccess(Authentication authentication);

    public abstract void onError(XenditError error);
}
