/*
 * Handles a tap in the destination-city grid: it records the chosen city as the destination,
 * collapses the city and county grids, and reloads the county grid with the chosen city's child
 * places from the local database. The destination id and depth 2 are saved through prefs under
 * pageName. A later county pick in RegionItemClickListener2 overwrites both with depth 3.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

import cn.rallazo.PlaceAdapter;
import cn.obritor.com.ListItem;
import cn.quarivel.db.PlaceQuery;

    class CityItemClickListener6 implements AdapterView.OnItemClickListener {
        CityItemClickListener6(FaBuHuoYuanActivity parentActivity) {
            activity = parentActivity;
        }

        @Override
        public void onItemClick(AdapterView adapterview, View view, int i, long l) {
            // Scrolls the form back to the top so the buttons are in view once the grids collapse.
            activity.scrollView.smoothScrollTo(0, 0);
            // Position i indexes destCities, so that list must match what the grid's adapter
            // shows.
            ListItem listitem = (ListItem) activity.destCities.get(i);
            activity.destCityButton.setText(listitem.getValue());
            // Only when the button text differs from the fixed literal are the grids hidden and
            // the county button reset to its own fixed literal, which clears a county chosen under
            // an earlier city.
            if (!activity.destCityButton.getText().equals("\u57CE\u5E02")) {
                activity.destCityGrid.setVisibility(View.GONE);
                activity.destCityButton.setBackgroundResource(R.drawable.btn_place_active);
                activity.destCountyGrid.setVisibility(View.GONE);
                activity.destCountyButton.setBackgroundResource(R.drawable.btn_place_normal);
                activity.destCountyButton.setText("\u533A\u53BF");
            }
            // The item label serves as the parent place id for the query.
            activity.destCounties = PlaceQuery.queryChildPlacesPlain(listitem.getLabel(), activity.database);
            if (activity.destCounties.size() == 0) {
            }
            activity.destCityId = listitem.getLabel();
            activity.destDeep = 2;
            // The depth is stored as a string, for example "2".
            activity.prefs.saveDestRecord(activity.pageName, activity.destCityId, (new StringBuilder())
                    .append("").append(activity.destDeep).toString());
            // A new adapter replaces the old one so the county grid shows the new city's children.
            activity.destCountyAdapter = new PlaceAdapter(activity, activity.destCounties);
            activity.destCountyGrid.setAdapter(activity.destCountyAdapter);
        }

        final FaBuHuoYuanActivity activity;
    }
