/*
 * Holds both variants of a user-center row, a clickable one and a plain one, each with a main line
 * and a second line. UserCenterAdapter toggles between them on a recycled view.
 */
package cn.rallazo;

import android.view.View;
import android.widget.TextView;

class UserCenterItemHolder {    // 用户中心项的Holder
    public View clickableRow;   // 可点击项
    public View plainRow;       // 不可点击项

    public TextView mainTextView;   // 第一行
    public TextView subTextView;    // 第二行

    /**
     * Main and second lines of the plain row; the two fields above belong to the clickable row.
     */
    public TextView altMainTextView;
    public TextView altSubTextView;
}
