package com.telvorio.onlian.activity;

import android.content.Intent;
import android.widget.TextView;

import com.telvorio.onlian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FinancingActivityTest {

    @Test
    public void showsTheNoticeOfItsTypeAndClosesOnDismiss() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinancingActivity.class).putExtra("type", 2);
        ActivityController<FinancingActivity> controller = Robolectric.buildActivity(FinancingActivity.class, intent).setup();
        FinancingActivity activity = controller.get();

        assertEquals("检测服务", ((TextView) activity.findViewById(R.id.tv_tittle)).getText().toString());
        assertEquals(activity.getString(R.string.detectionaddcentent),
                ((TextView) activity.findViewById(R.id.tv_certent)).getText().toString());

        activity.findViewById(R.id.iv_dismiss).performClick();
        assertTrue(activity.isFinishing());
    }
}
