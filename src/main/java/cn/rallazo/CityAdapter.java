package cn.rallazo;

import android.content.Context;

import java.util.List;

/**
 * 城市列表的adapter：与PlaceAdapter相同，每个ListItem显示其value。
 */
public class CityAdapter extends PlaceAdapter {

    public CityAdapter(Context context, List cities) {
        super(context, cities);
    }
}
