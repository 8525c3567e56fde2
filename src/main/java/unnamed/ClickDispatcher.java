/*
 * Serves as a single listener class for several callback interfaces, each acting on the one target
 * passed in. Every method casts the target to the type that callback expects. Building an instance
 * with the wrong target only fails when the callback fires. The kind field picks a branch in
 * attachCompleter and in onError. The item, child-click and predicate callbacks ignore it.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Predicate;
import androidx.lifecycle.LifecycleOwnerKt;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.solnevik.bdlockscreen.R;
import com.solnevik.bdlockscreen.comfragment.ChargeAudioListFragment;
import com.solnevik.bdlockscreen.comfragment.ChargeAudioSeriesListFragment;
import com.solnevik.bdlockscreen.pages.plan.PlanInfo;
import com.solnevik.bdlockscreen.pages.plan.add.EditPopup;
import com.solnevik.bdlockscreen.popup.PopupUtils;
import com.solnevik.bdlockscreen.popup.RunPermissionPopup;

import java.util.Objects;

import tasks.CompleterRunnable;

public final class ClickDispatcher implements OnItemChildClickListener, CallbackToFutureAdapter.Resolver, Predicate, IPlayer.OnErrorListener, OnItemClickListener {
    /**
     * attachCompleter uses 1 and 2 and treats every other value as the default case. onError uses
     * 5 and treats every other value as the other case.
     */
    public final int kind;
    public final Object target;

    @Override // com.chad.library.adapter.base.listener.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        TaskListFragment taskListFragment = (TaskListFragment) this.target;
        int id = view.getId();
        // The dispatch depends on the clicked child's id. The shadow layout opens an edit popup,
        // the delete view starts a delete coroutine, and the show toggle starts a visibility
        // coroutine. Any other id does nothing.
        if (id != R.id.mShadowLayout) {
            if (id != R.id.tv_delete) {
                if (id == R.id.tv_show_or_not) {
                    // launchWhenCreated waits to run the block until the fragment's lifecycle is
                    // at least CREATED.
                    LifecycleOwnerKt.getLifecycleScope(taskListFragment).launchWhenCreated(new TogglePlanShownBlock(taskListFragment, i, null));
                }
            } else {
                LifecycleOwnerKt.getLifecycleScope(taskListFragment).launchWhenCreated(new DeletePlanBlock(taskListFragment, i, null));
            }
        } else {
            PopupUtils.Companion companion = PopupUtils.Companion;
            Context context = taskListFragment.context;
            // The plan and the item count are read from the adapter at the moment of the click,
            // then passed to the popup with the clicked position's data.
            PlanInfo info = taskListFragment.getPlanAdapter().getPlanAt(i);
            int itemCount = taskListFragment.getPlanAdapter().getItemCount();
            companion.showPopup(new EditPopup(context, 0, itemCount, info, 2, null), true);
        }
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        RunPermissionPopup.onItemClick((RunPermissionPopup) this.target, baseQuickAdapter, view, i);
    }

    public ClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        // An argument that is not a ClipData.Item throws ClassCastException before the wrapped
        // predicate is called.
        return ((java.util.function.Predicate) this.target).test((ClipData.Item) obj);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Object obj = this.target;
        switch (this.kind) {
            case 1:
                Camera2CameraControl camera2CameraControl = (Camera2CameraControl) obj;
                // The completer is finished later on the control's executor. The string returned
                // here only labels the future.
                camera2CameraControl.d.execute(new CompleterRunnable(camera2CameraControl, completer, 0));
                return "addCaptureRequestOptions";
            case 2:
                CameraRepository cameraRepository = (CameraRepository) obj;
                // The completer is saved while holding the repository's lock, and the label is
                // returned from inside the same block.
                synchronized (cameraRepository.a) {
                    cameraRepository.e = completer;
                    return "CameraRepository-deinit";
                }
            default:
                LiveDataObservable liveDataObservable = (LiveDataObservable) obj;
                // A null target fails here at once, before anything is placed on the main-thread
                // executor.
                Objects.requireNonNull(liveDataObservable);
                CameraXExecutors.mainThreadExecutor().execute(new CompleterRunnable(liveDataObservable, completer, 2));
                // Adding the uptime makes each fetch's future label distinct, for example "obs
                // [fetch@120345]".
                return liveDataObservable + " [fetch@" + SystemClock.uptimeMillis() + "]";
        }
    }

    @Override // com.aliyun.player.IPlayer.OnErrorListener
    public final void onError(ErrorInfo errorInfo) {
        // Kind 5 sends the error to the audio list fragment. Any other kind sends it to the series
        // list fragment.
        switch (this.kind) {
            case 5:
                ChargeAudioListFragment.onPlayerError((ChargeAudioListFragment) this.target, errorInfo);
                return;
            default:
                ChargeAudioSeriesListFragment.handlePlayerError((ChargeAudioSeriesListFragment) this.target, errorInfo);
                return;
        }
    }
}
