package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

/**
 * Event handler for the transport type dropdown.
 * Selecting a new option causes the page to update along with
 * the default title text.
 *
 */
class TransportTypeSelectedListener implements AdapterView.OnItemSelectedListener {

    /** Parent activity */
    final LogisticsYellowPageActivity activity;

    TransportTypeSelectedListener(LogisticsYellowPageActivity activity) {
        this.activity = activity;
    }

    /**
     * Update the current selected position.
     * Dynamically adjust pane visibilities based on selection.
     * Update the displayed title text.
     *
     * @param adapterView AdapterView
     * @param view        View
     * @param i           new position
     * @param l           row id
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        activity.currentIndex = i;

        switch (i) {
            case 0:
                activity.titleView.setText("出发：");
                activity.showGridPanel();
                activity.hideSearchFrame();
                break;
            case 1:
                activity.titleView.setText("所在地：");
                activity.hideGridPanel();
                activity.showSearchFrame();
                break;
            case 2:
                activity.titleView.setText("所在地：");
                activity.hideGridPanel();
                activity.showSearchFrame();
                break;
            case 3:
                activity.titleView.setText("所在地：");
                activity.hideGridPanel();
                activity.showSearchFrame();
                break;
            case 4:
                activity.titleView.setText("所在地：");
                activity.hideGridPanel();
                activity.hideSearchFrame();
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
