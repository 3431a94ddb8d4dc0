package profile;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.galtavik.happy.module.mine.edit.MiSelectCitiesActivity;

import app.databinding.SearchListBinding;

/**
 * Confirm on the cities picker: the chosen cities go back as a JSON string array under "cities".
 */
public final class CityConfirmClickListener implements View.OnClickListener {
    public final MiSelectCitiesActivity activity;

    public CityConfirmClickListener(MiSelectCitiesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent data = new Intent();
        data.putExtra("cities", JSON.toJSONString(((SearchListBinding) activity.binding).cityGroup.getCities()));
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
