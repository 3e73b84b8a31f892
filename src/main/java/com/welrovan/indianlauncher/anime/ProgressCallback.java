/*
 * Single-method callback interface that receives an integer progress value.
 */
package com.welrovan.indianlauncher.anime;

public interface ProgressCallback {
    void onProgressChanged(int progress);
}
