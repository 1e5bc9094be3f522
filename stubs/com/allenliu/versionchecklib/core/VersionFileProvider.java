// Stand-in for versionchecklib, not served by Maven Central: the FileProvider (authority <package>.versionProvider) that shares the downloaded apk with the installer.
package com.allenliu.versionchecklib.core;

public class VersionFileProvider extends android.support.v4.content.FileProvider {
}
