/*
 * Binds activity_pay: it maps twelve view slots, attaches five click listeners, and marks one of
 * three option icons selected according to the pay type. Setters set dirty bits and request a
 * rebind: 0x1 for the pay type, 0x2 for the activity, and 0x4 for full invalidation.
 * executeBindings later takes and clears the bits and touches only the views whose inputs changed.
 * Each click listener carries a source id from 1 to 5 back into _internalCallbackOnClick, which
 * reads mActivity at that moment and calls into it.
 */
package com.aldavik.derivative.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.aldavik.derivative.R;
import com.aldavik.derivative.common.utils.DataBindingUtilKt;
import com.aldavik.derivative.generated.callback.OnClickListener;
import com.aldavik.derivative.ui.order.pay.PayActivity;

public class ActivityPayBindingImpl extends ActivityPayBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take slots 7 to 11, while slots 0 to 6 hold the root and the tagged
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.totalPrice, 7);
        sViewsWithIds.put(R.id.llBank, 8);
        sViewsWithIds.put(R.id.llZFB, 9);
        sViewsWithIds.put(R.id.llWX, 10);
        sViewsWithIds.put(R.id.tvProtocol, 11);
    }
    /**
     * The mboundView fields hold tagged views the base class does not expose. Views 1 to 4 and 6
     * get click listeners, and 2 to 4 show the selected pay type.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView1;
    @NonNull
    private final AppCompatImageView mboundView2;
    @NonNull
    private final AppCompatImageView mboundView3;
    @NonNull
    private final AppCompatImageView mboundView4;
    @NonNull
    private final RoundTextView mboundView6;

    /**
     * Starts with every bit set until the constructor's invalidateAll assigns 0x4.
     */
    private long mDirtyFlags = -1L;
        /**
         * The number in a listener's name is not its source id: as built in the constructor,
         * mCallback15 carries 1, 16 carries 2, 17 carries 3, 18 carries 4 and 19 carries 5.
         */
        private final View.OnClickListener mCallback16;
        private final View.OnClickListener mCallback17;
        private final View.OnClickListener mCallback15;
        private final View.OnClickListener mCallback18;
        private final View.OnClickListener mCallback19;

    public ActivityPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, covering indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            );
        // Clearing the tags removes the layout markers now that mapBindings has placed each view.
        this.ivProtocol.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (RoundTextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // The listeners are built before invalidateAll so they already exist when the first
        // executeBindings attaches them.
        mCallback16 = new OnClickListener(this, 2);
        mCallback17 = new OnClickListener(this, 3);
        mCallback15 = new OnClickListener(this, 1);
        mCallback18 = new OnClickListener(this, 4);
        mCallback19 = new OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 or 0x2 bit. Nothing is lost, because 0x4 is in every
                // mask executeBindings tests, so the selection is still recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 14 and 2 match the ids that setPayType and setActivity pass to
        // notifyPropertyChanged, and any other id returns false. A null value for id 14 throws
        // when it is unboxed to int.
        if (14 == variableId) {
            setPayType((Integer) variable);
        }
        else if (2 == variableId) {
            setActivity((PayActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayType(int PayType) {
        this.mPayType = PayType;
        synchronized(this) {
            // Bit 0x1 makes the next pass recompute the selection. requestRebind schedules
            // executeBindings instead of running it now, so several setter calls fold into one
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable PayActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 is in neither mask executeBindings tests, so no view changes. The callbacks
            // pick up the new activity when they next fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them under the lock, so a setter that runs during the pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int payType = mPayType;
        PayActivity activity = mActivity;
        boolean payTypeEq2 = false;
        boolean payTypeEq1 = false;
        boolean payTypeEq3 = false;
        // 0x5 matches either a pay-type change (0x1) or full invalidation (0x4); an activity-only
        // change skips this.
        if ((dirtyFlags & 0x5L) != 0) {
            payTypeEq2 = (payType) == (2);
            payTypeEq1 = (payType) == (1);
            payTypeEq3 = (payType) == (3);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on full invalidation: the protocol icon is reset to unselected and the
            // listeners are attached, after which they are not set again.
            DataBindingUtilKt.selected(ivProtocol, false);
            this.mboundView1.setOnClickListener(mCallback15);
            this.mboundView2.setOnClickListener(mCallback16);
            this.mboundView3.setOnClickListener(mCallback17);
            this.mboundView4.setOnClickListener(mCallback18);
            this.mboundView6.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: payType 2 selects only mboundView3, while 0 or 4 selects none. This matches
            // the clicks, where mboundView2 calls checkPayType(1), mboundView3 calls
            // checkPayType(2) and mboundView4 calls checkPayType(3).
            DataBindingUtilKt.selected(mboundView2, payTypeEq1);
            DataBindingUtilKt.selected(mboundView3, payTypeEq2);
            DataBindingUtilKt.selected(mboundView4, payTypeEq3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // 1 closes the page, 2-4 pick a pay type, 5 starts the payment
        switch (sourceId) {
            case 1: {
                // The field is copied to a local and checked for null, so a click before
                // setActivity, or after setActivity(null), does nothing.
                PayActivity activity = mActivity;
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
            case 2: {
                PayActivity activity = mActivity;
                if (activity != null) {
                    activity.checkPayType(1);
                }
                break;
            }
            case 3: {
                PayActivity activity = mActivity;
                if (activity != null) {
                    activity.checkPayType(2);
                }
                break;
            }
            case 4: {
                PayActivity activity = mActivity;
                if (activity != null) {
                    activity.checkPayType(3);
                }
                break;
            }
            case 5: {
                PayActivity activity = mActivity;
                if (activity != null) {
                    activity.toPay();
                }
                break;
            }
        }
    }
}
