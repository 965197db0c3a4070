// Stand-in for Play In-App Update's InstallStateUpdatedListener: receives the install status code.
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    int DOWNLOADED = 11;

    void onStateUpdate(int installStatus);
}
