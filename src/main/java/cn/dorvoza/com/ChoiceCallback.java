/*
 * Receives the index of an item chosen from a list dialog.
 */
package cn.dorvoza.com;

public interface ChoiceCallback {
    void onChoice(int position);
}
