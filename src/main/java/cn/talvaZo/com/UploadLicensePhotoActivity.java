/*
 * Lets the user choose a license type, take or pick a photo, rotate it and upload it. A
 * non-cancelable type dialog opens at start, and tapping the photo shows a source dialog. Camera
 * and gallery results come back through onActivityResult, where the image is scaled, turned
 * upright from its EXIF rotation, saved to photoPath and shown. The in-memory bitmap and the file
 * at photoPath are kept in step. On destroy the file is deleted unless an upload was started, and
 * the bitmap is recycled.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import cn.ixvito.com.BaseActivity;
import cn.dorvoza.com.BitmapUtil;
import cn.dorvoza.com.DialogUtil;
import cn.dorvoza.com.NDSpinner;
import cn.solraria.image.DiskCache;

import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

public class UploadLicensePhotoActivity extends BaseActivity implements View.OnClickListener {

    private Button backButton;
    private Button uploadButton;
    private Button rotateButton;
    private ImageView photoView;
    String userNum;
    String photoPath;
    String photoName;
    String photoDir;
    NDSpinner typeSpinner;
    Bitmap bitmap;
    DiskCache fileCache;
    Dialog photoDialog;
    int selectedIndex;
    /**
     * Cleared when an upload starts, so onDestroy leaves the file at photoPath in place; while it
     * is true, the file is deleted on destroy.
     */
    private boolean keepPhoto=true;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_upload_license_photo);
        userNum=getIntent().getStringExtra("usernum");
        backButton=(Button)findViewById(R.id.login_button_back);
        backButton.setOnClickListener(this);
        uploadButton=(Button)findViewById(R.id.edit_panel_upload_button);
        uploadButton.setOnClickListener(this);
        rotateButton=(Button)findViewById(R.id.edit_panel_rotate_button);
        rotateButton.setOnClickListener(this);
        //initialize local stat
        selectedIndex=0;
        typeSpinner=(NDSpinner)findViewById(R.id.edit_panel_type_spinner);
        typeSpinner.setOnItemSelectedListener(new LicenseSpinnerListener(this));
        photoView= (ImageView)findViewById(R.id.edit_panel_photo_view);
        // Starts at half the display height; once a photo loads, onActivityResult switches it to
        // full width and wrapped height.
        photoView.getLayoutParams().height=getWindowManager().getDefaultDisplay().getHeight()/2;
        // Opens the cache directory named Camera with a size argument of 1024*1024*10 =
        // 10,485,760; gallery copies are written to paths from this cache.
        fileCache=DiskCache.open(this, DiskCache.getDiskCacheDir(this, "Camera"), 1024*1024*10);
        photoDialog=DialogUtil.createListDialog(this,getString(R.string.notice_select_photo_source),getResources().getStringArray(R.array.photo_source_array),null ,new PhotoSourceListener(this), null);
        new AlertDialog.Builder(this)
        .setCancelable(false)
        .setTitle("请选择证照类型")
            .setItems(getResources().getStringArray(R.array.license_type_array), new LicenseTypeDialogListener(this)).show().setCanceledOnTouchOutside(false);
        photoView.setOnClickListener(new ShowDialogClickListener(this));
        }
    
    
    
    
    @Override
    public void onClick(View v) {
            switch(v.getId()){
            case R.id.login_button_back:
				finish();
				break;
            case R.id.edit_panel_upload_button:
                // Without a bitmap there is nothing to send, so a reminder dialog is shown
                // instead.
                if(bitmap!=null)
                {
                	keepPhoto=false;
                	new LicenseUploadTask(this).execute();
                }
                else
                   new AlertDialog.Builder(this)
                   .setTitle("提醒")
                   .setMessage("您还未拍照或选择图片！")
                       .setPositiveButton("确定", null).create().show();
                break;
            case R.id.edit_panel_rotate_button:
                if(bitmap!=null)
                {
                // Rotates by -90 degrees and writes the result back to photoPath, so the file
                // matches what is shown.
                bitmap=BitmapUtil.rotateBitmap(-90,bitmap);
                photoView.setImageBitmap(bitmap);
                BitmapUtil.saveBitmapToFile(photoPath, bitmap);
                }
                break;
       

            }
        
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        
        super.onActivityResult(requestCode, resultCode, data);
        getContentResolver();
        int rotateDegree;
        if (resultCode != RESULT_CANCELED) {   
            if (resultCode == RESULT_OK) {    
   
            	          	
            	rotateButton.setVisibility(View.VISIBLE);
            // Request 1 reads the file already at photoPath and overwrites it with a scaled,
            // upright copy.
            if (requestCode == 1) {
                rotateDegree= BitmapUtil.getExifRotation(photoPath);
                bitmap=BitmapUtil.loadScaledBitmap(photoPath);
                bitmap=BitmapUtil.rotateBitmap(rotateDegree,bitmap);
                BitmapUtil.saveBitmapToFile(photoPath, bitmap);
                photoView.setImageBitmap(bitmap);
            } else if (requestCode == 2) {                
                Uri originalUri = data.getData();                        
                String[] proj = { MediaStore.Images.Media.DATA };
                
                String imagePath;
                // A file URI already holds the path. Other URIs are resolved through the
                // MediaStore DATA column; a null cursor, a missing column or an empty result
                // returns without loading anything.
                if (originalUri.getScheme().compareTo("file") == 0) {
                	imagePath = originalUri.getPath();
                 } else {
                     Cursor cursor = getContentResolver().query(originalUri, 
                     		proj, null,null,null);
                     if (cursor == null)
                         return;
                     try {
                    int column_index = cursor.getColumnIndex(proj[0]); 
                    if (column_index < 0 || !cursor.moveToFirst())
                        return;
                    imagePath = cursor.getString(column_index);      
                     } finally {
                    cursor.close();
                     }
                 }
                // A gallery image is copied to a new cache file named from the current time as
                // yyyyMMdd_kkmmss.jpg, so the source file is not changed.
                String fileTitle=DateFormat.format("yyyyMMdd_kkmmss", Calendar.getInstance(Locale.CHINA))+ ".jpg";
                photoPath=fileCache.getFilePath(fileTitle);
 
                rotateDegree=BitmapUtil.getExifRotation(imagePath);
                bitmap=BitmapUtil.loadScaledBitmap(imagePath);
                bitmap=BitmapUtil.rotateBitmap(rotateDegree,bitmap);
                BitmapUtil.saveBitmapToFile(photoPath, bitmap);
                photoView.setImageBitmap(bitmap);
            }
            photoView.getLayoutParams().width=LayoutParams.MATCH_PARENT;
            photoView.getLayoutParams().height=LayoutParams.WRAP_CONTENT;
           
            }
            }

    }

	@Override
	protected void onDestroy() {
		// Deletes the photo file only if it was never sent for upload, then recycles the bitmap if
		// it is still live.
		if(keepPhoto)
			if(photoPath!=null)
		new File(photoPath).delete();
		if(bitmap!=null)
    	if(!bitmap.isRecycled())
  		{
    		bitmap.recycle();
  			bitmap=null;
  		}
  	System.gc();
  		super.onDestroy();
	}
    
   @Override
public void onResume() {
	super.onResume();
	
	MobclickAgent.onResume(this);
}
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
    }
  

}
