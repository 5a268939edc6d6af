package com.veldelor.meet.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.app.longguan.baselibrary.dialog.DialogCallBack;

/**
 * The shape every dialog of this package shares: it inflates its layout and hands the view to the
 * caller's DialogCallBack, which looks up the ids and wires the buttons (and dismisses the dialog).
 */
public abstract class BaseDialog extends DialogFragment {

    private final int layoutId;
    private DialogCallBack mCallBak;

    protected BaseDialog(int layoutId) {
        this.layoutId = layoutId;
    }

    public void setmCallBak(DialogCallBack mCallBak) {
        this.mCallBak = mCallBak;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId, container, false);
        if (mCallBak != null) {
            mCallBak.initView(view);
        }
        return view;
    }

    /** Each dialog spans the screen's width, whatever width its content would measure. */
    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void show(FragmentActivity activity) {
        show(activity.getSupportFragmentManager(), getClass().getSimpleName());
    }
}
