/*
 * Header whose inflated content starts at zero height and grows as the caller sets it through
 * setVisiableHeight. setState moves it among three states: 下拉刷新, 释放刷新 and 正在刷新, which are 0, 1 and
 * 2. In 正在刷新 the arrow is swapped for a progress bar, and between 下拉刷新 and 释放刷新 the arrow rotates
 * up or back down. Each state sets its own hint text. A call with the current state does nothing.
 */
package cn.ixvito.com;

import cn.talvaZo.com.R;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class RefreshHeader extends LinearLayout {
    private ImageView arrowImage;
    private ProgressBar progressBar;

    private TextView hintText;
    private LinearLayout contentView;

    /**
     * Current state, which starts at 下拉刷新, so a first setState(0) is ignored.
     */
    private int state = 0;

    private Animation rotateUpAnimation;
    private Animation rotateDownAnimation;

    private final int animDuration = 180;

    private final static int 下拉刷新 = 0;
    private final static int 释放刷新 = 1;
    private final static int 正在刷新 = 2;

    public RefreshHeader(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        // 下拉头内容实际上是一个LinearLayout
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0);
        // header layout resource
        contentView = (LinearLayout) LayoutInflater.from(context).inflate(
                R.layout.xlistview_header, null);
        // The content is added with zero height, so nothing shows until setVisiableHeight grows
        // it.
        addView(contentView, lp);
        setGravity(Gravity.BOTTOM);

        // arrow, hint text and progress views of the header layout
        arrowImage = (ImageView) findViewById(R.id.xlistview_header_arrow);
        // These lookups search this layout's children, so they work only after addView has
        // attached contentView.
        hintText = (TextView) findViewById(R.id.xlistview_header_hint_textview);
        progressBar = (ProgressBar) findViewById(R.id.xlistview_header_progressbar);

        // Turns the arrow from 0 to -180 degrees about its center over 180 ms. setFillAfter keeps
        // it turned after the animation ends.
        rotateUpAnimation = new RotateAnimation(0.0f, -180.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        rotateUpAnimation.setDuration(animDuration);
        rotateUpAnimation.setFillAfter(true);

        // Reverse turn from -180 back to 0, used when going from 释放刷新 to 下拉刷新.
        rotateDownAnimation = new RotateAnimation(-180.0f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        rotateDownAnimation.setDuration(animDuration);
        rotateDownAnimation.setFillAfter(true);
    }

    public void setState(int newState) {
        if (newState == state)
            return;

        // clearAnimation comes first because a view that still holds a fill-after animation can be
        // drawn even when set INVISIBLE.
        if (newState == 正在刷新) {
            arrowImage.clearAnimation();
            arrowImage.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            arrowImage.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
        }

        switch (newState) {
            case 下拉刷新:
                // From 释放刷新, the arrow turns back down from its flipped position. From 正在刷新,
                // clearing the animation puts it back at 0 degrees without any motion.
                if (state == 释放刷新) {
                    arrowImage.startAnimation(rotateDownAnimation);
                }
                if (state == 正在刷新) {
                    arrowImage.clearAnimation();
                }
                hintText.setText(R.string.xlistview_header_hint_normal);
                break;
            case 释放刷新:
                if (state != 释放刷新) {
                    arrowImage.clearAnimation();
                    // The arrow turns to -180 and stays there, because of fill-after, until 下拉刷新
                    // turns it back.
                    arrowImage.startAnimation(rotateUpAnimation);
                    hintText.setText(R.string.xlistview_header_hint_ready);
                }
                break;
            case 正在刷新:
                hintText.setText(R.string.xlistview_header_hint_loading);
                break;
            default:
        }

        // Stored last, because the branches above compare against the previous state.
        state = newState;
    }

    /**
     * A negative height, for example -15, becomes 0. The new height takes effect on the next
     * layout pass.
     */
    public void setVisiableHeight(int height) {
        if (height < 0)
            height = 0;

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contentView
                .getLayoutParams();
        lp.height = height;
        contentView.setLayoutParams(lp);
    }

    /**
     * Returns the laid-out height, which lags behind setVisiableHeight until layout has run.
     */
    public int getVisiableHeight() {
        return contentView.getHeight();
    }

}
