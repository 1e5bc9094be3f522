// Stand-in for versionchecklib (com.allenliu.versionchecklib), not served by Maven Central: told when the user declines or stops the update.
package com.allenliu.versionchecklib.callback;

public interface OnCancelListener {
    void onCancel();
}
