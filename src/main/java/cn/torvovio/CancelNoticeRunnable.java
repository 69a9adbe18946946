/*
 * Cancels the notification with id 1010 through the notification manager held by the owner's
 * fragment.
 */
package cn.torvovio;

class CancelNoticeRunnable implements Runnable
{
    final MessageNotifier owner;

    CancelNoticeRunnable(MessageNotifier o)
    {
        owner = o;
    }

    @Override
    public void run()
    {
        owner.fragment.notificationManager.cancel(1010);
    }
}
