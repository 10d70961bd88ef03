/*
 * Binds the views of the problem-filing screen into the ProblemAddActivity fields. bind looks up
 * each required view by id in the given source, casts it to the field's type and assigns it.
 * unbind clears the same fields. The three list fields are filled in the order their ids are
 * passed, and the activity depends on that index order.
 */
package com.xh.atmosphere.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xh.atmosphere.R;

/**
 * 问题填报
 */
public class ProblemAddActivity$$ViewBinder<T extends ProblemAddActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with the quoted description in its message when an id is absent from
     * source. A layout missing any of these ids therefore stops binding instead of leaving a null
     * field.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'ivBack'");
        target.ivBack = finder.castView(view, R.id.back, "field 'ivBack'");
        view = finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd'");
        target.ivAdd = finder.castView(view, R.id.iv_add, "field 'ivAdd'");
        view = finder.findRequiredView(source, R.id.iv_0, "field 'iv_0'");
        target.iv_0 = finder.castView(view, R.id.iv_0, "field 'iv_0'");
        view = finder.findRequiredView(source, R.id.tv_1, "field 'tv_1'");
        target.tv_1 = finder.castView(view, R.id.tv_1, "field 'tv_1'");
        view = finder.findRequiredView(source, R.id.tv_2, "field 'tv_2'");
        target.tv_2 = finder.castView(view, R.id.tv_2, "field 'tv_2'");

        view = finder.findRequiredView(source, R.id.rg_1, "field 'rg_1'");
        target.rg_1 = finder.castView(view, R.id.rg_1, "field 'rg_1'");
        view = finder.findRequiredView(source, R.id.rg_2, "field 'rg_2'");
        target.rg_2 = finder.castView(view, R.id.rg_2, "field 'rg_2'");
        // Spinner index i is sp_(i+1), so positions 0 to 3 line up with the activity's adapters
        // list and its four selection listeners.
        target.spinners = ButterKnife.Finder.listOf(
                finder.<Spinner>findRequiredView(source, R.id.sp_1, "field 'spinners'"),
                finder.<Spinner>findRequiredView(source, R.id.sp_2, "field 'spinners'"),
                finder.<Spinner>findRequiredView(source, R.id.sp_3, "field 'spinners'"),
                finder.<Spinner>findRequiredView(source, R.id.sp_4, "field 'spinners'")
        );
        // The order is et_1 to et_4, then et_0, then et_5 and et_6. Index 4 is therefore et_0, and
        // the activity reads the unit number from that position.
        target.editTexts = ButterKnife.Finder.listOf(
                finder.<EditText>findRequiredView(source, R.id.et_1, "field 'editTexts'"),
                finder.<EditText>findRequiredView(source, R.id.et_2, "field 'editTexts'"),
                finder.<EditText>findRequiredView(source, R.id.et_3, "field 'editTexts'"),
                finder.<EditText>findRequiredView(source, R.id.et_4, "field 'editTexts'"),
                finder.<EditText>findRequiredView(source, R.id.et_0, "field 'editTexts'"),
                finder.<EditText>findRequiredView(source, R.id.et_5, "field 'editTexts'"),
                finder.<EditText>findRequiredView(source, R.id.et_6, "field 'editTexts'")
        );
        // There are nine photo slots, iv_1 at index 0 through iv_9 at index 8. The activity's
        // picNum values 0 to 8 index directly into this list.
        target.ivPics = ButterKnife.Finder.listOf(
                finder.<ImageView>findRequiredView(source, R.id.iv_1,"field 'ivPics'"),
                finder.<ImageView>findRequiredView(source, R.id.iv_2,"field 'ivPics'"),
                finder.<ImageView>findRequiredView(source, R.id.iv_3,"field 'ivPics'"),
                finder.<ImageView>findRequiredView(source, R.id.iv_4,"field 'ivPics'"),
                finder.<ImageView>findRequiredView(source, R.id.iv_5,"field 'ivPics'"),
                finder.<ImageView>findRequiredView(source, R.id.iv_6,"field 'ivPics'"),
                finder.<ImageView>findRequiredView(source, R.id.iv_7,"field 'ivPics'"),
                finder.<ImageView>findRequiredView(source, R.id.iv_8,"field 'ivPics'"),
                finder.<ImageView>findRequiredView(source, R.id.iv_9,"field 'ivPics'")
        );
    }

    /**
     * Sets every field that bind assigned back to null, so the activity holds no view references
     * after unbinding.
     */
    @Override public void unbind(T target) {
        target.ivBack = null;
        target.ivAdd = null;
        target.iv_0 = null;
        target.tv_1 = null;
        target.tv_2 = null;
        target.rg_1 = null;
        target.rg_2 = null;
        target.spinners = null;
        target.editTexts = null;
        target.ivPics = null;


    }
}
