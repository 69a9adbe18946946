/*
 * Declares a single callback method that receives a boolean force flag.
 */
package cn.solraria.dodowaterfall.widget;

public interface ScrollStateListener
{
    public void onStateChanged(boolean force);
}
