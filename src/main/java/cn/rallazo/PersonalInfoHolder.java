package cn.rallazo;

import android.widget.TextView;

 /**
  * Views of one personal info row, kept in the row's tag so they are looked up only once.
  */
 class PersonalInfoHolder {
	TextView primaryView;
	TextView secondaryView;
	TextView tertiaryView;

}
