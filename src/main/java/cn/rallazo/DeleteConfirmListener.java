package cn.rallazo;

import android.content.DialogInterface;

class DeleteConfirmListener
  implements android.content.DialogInterface.OnClickListener
{
  final DeleteClickListener2 parent;
 

  DeleteConfirmListener(DeleteClickListener2 clickListener)
  {
    this.parent = clickListener;
   
  }

  public void onClick(DialogInterface dialog, int which)
  {
	
    // DeleteRunnable reads the URL from the adapter, so it must be set before the thread starts.
    parent.adapter.url = ("http://app.freight.example/webservice/truck.asmx/Delete?UserName=" + this.parent.adapter.username + "&ID=" + this.parent.truck.getId());
    // the request runs off the UI thread; the result is reported through the handler
    new Thread(new DeleteRunnable(this)).start();
  }
}
