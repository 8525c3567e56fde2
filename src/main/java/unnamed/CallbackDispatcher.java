/*
 * Routes several unrelated callbacks to the one target object they were built with. Each interface
 * method casts the target to the type it needs. A target of any other type fails with a
 * ClassCastException only when that callback fires. Only attachCompleter reads kind to choose
 * between its two branches.
 */
package unnamed;

import android.view.View;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.view.CameraController;
import androidx.camera.view.RotationProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.core.state.Interpolator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.solnevik.bdlockscreen.pages.enword.EnWordTypeFragment;
import com.solnevik.bdlockscreen.wight.FixPlanWidgetEasySwipeMenuLayout;

import tasks.ControlRunnable;

public final class CallbackDispatcher implements FixPlanWidgetEasySwipeMenuLayout.OnSwipeListener, CallbackToFutureAdapter.Resolver, RotationProvider.Listener, Interpolator, OnItemClickListener {
    /**
     * In attachCompleter, 1 selects the capture-option branch; any other value, including 0,
     * selects the surface branch.
     */
    public final int kind;
    public final Object target;

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        EnWordTypeFragment.onEnWordTypeItemClick((EnWordTypeFragment) this.target, baseQuickAdapter, view, i);
    }

    public CallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The same rotation value is passed to three members of the controller, one after another.
     */
    @Override // androidx.camera.view.RotationProvider.Listener
    public final void onRotationChanged(int i) {
        ((CameraController) this.target).k.setTargetRotation(i);
        ((CameraController) this.target).e.setTargetRotation(i);
        ((CameraController) this.target).m.setTargetRotation(i);
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float f) {
        // The curve is looked up from the target string on every call. The double result is then
        // narrowed to float.
        return (float) Easing.getInterpolator((String) this.target).get(f);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 1:
                Camera2CameraControl camera2CameraControl = (Camera2CameraControl) this.target;
                // The work is handed to the control's executor instead of running here. The
                // returned string serves as the label of the resulting future.
                camera2CameraControl.d.execute(new ControlRunnable(camera2CameraControl, completer, 0));
                return "clearCaptureRequestOptions";
            default:
                DeferrableSurface deferrableSurface = (DeferrableSurface) this.target;
                // The completer is stored under the surface's lock, so other code holding that
                // lock sees the assignment in full.
                synchronized (deferrableSurface.a) {
                    deferrableSurface.d = completer;
                }
                return "DeferrableSurface-termination(" + deferrableSurface + ")";
        }
    }

    @Override // com.solnevik.bdlockscreen.wight.FixPlanWidgetEasySwipeMenuLayout.OnSwipeListener
    public final void onSwipe(boolean isOpen) {
        CommonAdapter commonAdapter = (CommonAdapter) this.target;
        // Repeated reports of the same state are ignored, so the drag settings change only on a
        // real open or close.
        if (commonAdapter.swipeOpen != isOpen) {
            commonAdapter.swipeOpen = isOpen;
            // Dragging is only allowed while the swipe menu is closed.
            BaseDraggableModule draggableModule = commonAdapter.getDraggableModule();
            // If the menu is open, dragging is off; once it closes, both drag modes are turned
            // back on.
            boolean dragEnabled = !isOpen;
            draggableModule.setDragEnabled(dragEnabled);
            commonAdapter.getDraggableModule().setDragOnLongPressEnabled(dragEnabled);
        }
    }
}
