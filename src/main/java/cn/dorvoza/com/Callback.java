/*
 * Single no-argument callback for signalling that some work has finished.
 */
package cn.dorvoza.com;

public interface Callback {
    void onComplete();
}
