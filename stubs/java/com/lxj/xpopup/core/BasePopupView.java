/*
 * Stand-in for XPopup's com.lxj.xpopup.core.BasePopupView (library not served): the base of every
 * popup. show() adds the popup as a full-screen view to its Activity's decor view, builds its
 * content once (initPopupContent, onCreate), then, once laid out, runs beforeShow, the shadow or
 * blur background and the content animation, and after the animation time onShow. dismiss() runs
 * beforeDismiss and the exit animation, then removes the view and runs onDismiss (and destroy()
 * with isDestroyOnDismiss). Back press (through the Activity's OnBackPressedDispatcher) and a tap
 * outside the content dismiss it as PopupInfo says; every step is reported to
 * PopupInfo.xPopupCallback. It is a LifecycleOwner: created at the first show, resumed while
 * shown, stopped when dismissed, destroyed by destroy() or by the end of its Activity.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.BlurAnimator;
import com.lxj.xpopup.animator.EmptyAnimator;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;
import com.lxj.xpopup.animator.ShadowBgAnimator;
import com.lxj.xpopup.animator.TranslateAlphaAnimator;
import com.lxj.xpopup.animator.TranslateAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;

/**
 * popupStatus is a small state machine that every step checks: show() sets Showing,
 * doAfterShowTask sets Show once getAnimationDuration() has passed, dismiss() sets Dismissing, and
 * doAfterDismissTask, removeAtOnce() or destroy() set Dismiss. The delayed tasks on the
 * main-thread handler recheck the status, so a dismiss() during Showing cancels the rest of the
 * show. destroy() nulls popupInfo, so the next show() starts from a fresh PopupInfo and a new
 * LifecycleRegistry. isCreated stays set, though, so initPopupContent and onCreate do not run
 * again.
 */
public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo;
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    /** Handle of the popup's host window; dismiss() on it removes the popup at once. Set by show(). */
    public FullScreenDialog dialog;
    protected PopupAnimator popupContentAnimator;
    protected ShadowBgAnimator shadowBgAnimator;
    protected BlurAnimator blurAnimator;
    protected boolean isCreated = false;
    protected Handler handler = new Handler(Looper.getMainLooper());

    private LifecycleRegistry lifecycleRegistry;
    private final int touchSlop;
    private float touchX;
    private float touchY;
    private boolean touchDownOutside;
    private boolean clickThroughGesture;
    private Runnable dismissWithRunnable;
    private OnBackPressedCallback backPressedCallback;
    private Lifecycle hostLifecycle;
    private int savedSystemUiVisibility = -1;

    private final LifecycleEventObserver hostObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            destroy();
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        if (context instanceof Application) {
            throw new IllegalArgumentException("XPopup's Context must be an Activity");
        }
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        lifecycleRegistry = new LifecycleRegistry(this);
        shadowBgAnimator = new ShadowBgAnimator(this, XPopup.getAnimationDuration(), XPopup.getShadowBgColor());
        int inner = getInnerLayoutId();
        if (inner != 0) {
            View content = LayoutInflater.from(context).inflate(inner, this, false);
            addView(content);
        }
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    // ---- hooks for the popup types and the app's popups ----

    /** Layout of the container this popup type adds as its first child; 0 = none (built in code). */
    protected int getInnerLayoutId() {
        return 0;
    }

    /** The app's own content layout. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Builds the content; runs once, before onCreate. */
    protected void initPopupContent() {
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    /** Return true to take the back press for the popup itself (it then stays open). */
    protected boolean onBackPressed() {
        return false;
    }

    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    protected int getPopupWidth() {
        return popupInfo == null ? 0 : popupInfo.popupWidth;
    }

    protected int getPopupHeight() {
        return popupInfo == null ? 0 : popupInfo.popupHeight;
    }

    /** The container all content sits in; the content animation runs on it. */
    public View getPopupContentView() {
        return getChildAt(0);
    }

    /** The app's own content view inside the container. */
    public View getPopupImplView() {
        View content = getPopupContentView();
        return content instanceof ViewGroup ? ((ViewGroup) content).getChildAt(0) : content;
    }

    public int getAnimationDuration() {
        if (popupInfo != null && popupInfo.popupAnimation == PopupAnimation.NoAnimation) {
            return 10;
        }
        return XPopup.getAnimationDuration() + 10;
    }

    // ---- show ----

    public BasePopupView show() {
        Activity activity = XPopupUtils.context2Activity(getContext());
        if (activity == null || activity.isFinishing()) {
            return this;
        }
        if (popupStatus == PopupStatus.Showing || popupStatus == PopupStatus.Show) {
            return this;
        }
        if (popupStatus == PopupStatus.Dismissing) {
            // finish the running dismissal at once, then show again with the same options
            PopupInfo options = popupInfo;
            handler.removeCallbacks(doAfterDismissTask);
            doAfterDismissTask.run();
            if (popupInfo == null) {
                popupInfo = options;
            }
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycleRegistry = new LifecycleRegistry(this);
        }
        popupStatus = PopupStatus.Showing;
        attachToHost(activity);
        init();
        return this;
    }

    private void attachToHost(Activity activity) {
        if (dialog == null) {
            dialog = new FullScreenDialog(activity).setContent(this);
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() != decor) {
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
            decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        popupInfo.decorView = decor;
        if (activity instanceof LifecycleOwner && hostLifecycle == null) {
            hostLifecycle = ((LifecycleOwner) activity).getLifecycle();
            hostLifecycle.addObserver(hostObserver);
        }
        if (popupInfo.isRequestFocus && activity instanceof ComponentActivity) {
            backPressedCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    processBackPress();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backPressedCallback);
        }
        if (Boolean.FALSE.equals(popupInfo.hasStatusBar)) {
            savedSystemUiVisibility = getSystemUiVisibility();
            setSystemUiVisibility(savedSystemUiVisibility | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    private void detachFromHost() {
        if (backPressedCallback != null) {
            backPressedCallback.remove();
            backPressedCallback = null;
        }
        if (savedSystemUiVisibility != -1) {
            setSystemUiVisibility(savedSystemUiVisibility);
            savedSystemUiVisibility = -1;
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    protected void init() {
        if (!isCreated) {
            initPopupContent();
            isCreated = true;
            onCreate();
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            XPopupCallback cb = callback();
            if (cb != null) {
                cb.onCreated(this);
            }
        }
        View content = getPopupContentView();
        if (content != null) {
            content.setAlpha(0f);
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        handler.removeCallbacks(showTask);
        handler.post(showTask);
    }

    private final Runnable showTask = new Runnable() {
        @Override
        public void run() {
            if (popupStatus != PopupStatus.Showing || popupInfo == null) {
                return;
            }
            ensureLaidOut();
            beforeShow();
            XPopupCallback cb = callback();
            if (cb != null) {
                cb.beforeShow(BasePopupView.this);
            }
            focusAndProcessBackPress();
            initAnimator();
            doShowAnimation();
            doAfterShow();
        }
    };

    /** Lays the popup out now when the window has not done it yet, so animators know sizes. */
    private void ensureLaidOut() {
        if (getWidth() > 0 && getHeight() > 0 && !isLayoutRequested()) {
            return;
        }
        View parent = getParent() instanceof View ? (View) getParent() : null;
        int w = parent != null && parent.getWidth() > 0 ? parent.getWidth() : XPopupUtils.getAppWidth(getContext());
        int h = parent != null && parent.getHeight() > 0 ? parent.getHeight() : XPopupUtils.getScreenHeight(getContext());
        measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        layout(getLeft(), getTop(), getLeft() + w, getTop() + h);
    }

    protected void initAnimator() {
        View content = getPopupContentView();
        if (content != null) {
            content.setAlpha(1f);
        }
        if (popupInfo.customAnimator != null) {
            popupContentAnimator = popupInfo.customAnimator;
            popupContentAnimator.targetView = content;
            if (popupContentAnimator.animationDuration <= 0) {
                popupContentAnimator.animationDuration = XPopup.getAnimationDuration();
            }
        } else {
            popupContentAnimator = genAnimatorByPopupType();
            if (popupContentAnimator == null) {
                popupContentAnimator = getPopupAnimator();
            }
        }
        int shadowColor = popupInfo.shadowBgColor != 0 ? popupInfo.shadowBgColor : XPopup.getShadowBgColor();
        shadowBgAnimator.shadowBgColor = shadowColor;
        shadowBgAnimator.animationDuration = XPopup.getAnimationDuration();
        if (popupInfo.hasBlurBg && popupInfo.decorView != null) {
            blurAnimator = new BlurAnimator(this, XPopup.getAnimationDuration(), popupInfo.decorView,
                    Boolean.TRUE.equals(popupInfo.hasShadowBg) ? shadowColor : 0);
            blurAnimator.initAnimator();
        } else if (Boolean.TRUE.equals(popupInfo.hasShadowBg)) {
            shadowBgAnimator.initAnimator();
        } else {
            setBackgroundColor(0);
        }
        if (popupContentAnimator != null && popupContentAnimator.targetView != null) {
            popupContentAnimator.initAnimator();
        }
    }

    protected PopupAnimator genAnimatorByPopupType() {
        if (popupInfo == null || popupInfo.popupAnimation == null || getPopupContentView() == null) {
            return null;
        }
        View content = getPopupContentView();
        int duration = XPopup.getAnimationDuration();
        switch (popupInfo.popupAnimation) {
            case ScaleAlphaFromCenter:
            case ScaleAlphaFromLeftTop:
            case ScaleAlphaFromRightTop:
            case ScaleAlphaFromLeftBottom:
            case ScaleAlphaFromRightBottom:
                return new ScaleAlphaAnimator(content, duration, popupInfo.popupAnimation);
            case TranslateAlphaFromLeft:
            case TranslateAlphaFromRight:
            case TranslateAlphaFromTop:
            case TranslateAlphaFromBottom:
                return new TranslateAlphaAnimator(content, duration, popupInfo.popupAnimation);
            case TranslateFromLeft:
            case TranslateFromRight:
            case TranslateFromTop:
            case TranslateFromBottom:
                return new TranslateAnimator(content, duration, popupInfo.popupAnimation);
            case NoAnimation:
            default:
                return new EmptyAnimator(content, duration);
        }
    }

    protected void doShowAnimation() {
        if (popupInfo.hasBlurBg && blurAnimator != null) {
            blurAnimator.animateShow();
        } else if (Boolean.TRUE.equals(popupInfo.hasShadowBg)) {
            shadowBgAnimator.animateShow();
        }
        if (popupContentAnimator != null && popupContentAnimator.targetView != null) {
            popupContentAnimator.animateShow();
        }
    }

    protected void doDismissAnimation() {
        if (popupInfo.hasBlurBg && blurAnimator != null) {
            blurAnimator.animateDismiss();
        } else if (Boolean.TRUE.equals(popupInfo.hasShadowBg)) {
            shadowBgAnimator.animateDismiss();
        }
        if (popupContentAnimator != null && popupContentAnimator.targetView != null) {
            popupContentAnimator.animateDismiss();
        }
    }

    protected void doAfterShow() {
        handler.removeCallbacks(doAfterShowTask);
        handler.postDelayed(doAfterShowTask, getAnimationDuration());
    }

    protected Runnable doAfterShowTask = new Runnable() {
        @Override
        public void run() {
            if (popupStatus != PopupStatus.Showing) {
                return;
            }
            popupStatus = PopupStatus.Show;
            onShow();
            XPopupCallback cb = callback();
            if (cb != null) {
                cb.onShow(BasePopupView.this);
            }
        }
    };

    /** Takes the focus (and gives it to the first EditText if asked), opening the keyboard if asked. */
    public void focusAndProcessBackPress() {
        if (popupInfo == null || !popupInfo.isRequestFocus) {
            return;
        }
        setFocusableInTouchMode(true);
        requestFocus();
        if (!(XPopupUtils.context2Activity(getContext()) instanceof ComponentActivity)) {
            // no OnBackPressedDispatcher: take the back key while focused
            setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    processBackPress();
                    return true;
                }
                return keyCode == KeyEvent.KEYCODE_BACK;
            });
        }
        ArrayList<EditText> edits = new ArrayList<>();
        if (getPopupContentView() instanceof ViewGroup) {
            XPopupUtils.findAllEditText(edits, (ViewGroup) getPopupContentView());
        }
        if (popupInfo.autoFocusEditText && !edits.isEmpty()) {
            EditText first = edits.get(0);
            first.setFocusable(true);
            first.setFocusableInTouchMode(true);
            first.requestFocus();
            showSoftInput(first);
        } else if (!popupInfo.autoFocusEditText) {
            showSoftInput(this);
        }
    }

    protected void showSoftInput(View focusView) {
        if (popupInfo != null && Boolean.TRUE.equals(popupInfo.autoOpenSoftInput)) {
            handler.postDelayed(() -> {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(focusView, InputMethodManager.SHOW_FORCED);
                }
            }, 10);
        }
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    private void processBackPress() {
        if (popupInfo == null || onBackPressed()) {
            return;
        }
        XPopupCallback cb = callback();
        if (Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed) && (cb == null || !cb.onBackPressed(this))) {
            dismissOrHideSoftInput();
        }
    }

    /** Hides the keyboard if this popup has one open, else dismisses. */
    public void dismissOrHideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        View focused = findFocus();
        if (imm != null && focused instanceof EditText && imm.isActive(focused)
                && popupInfo != null && Boolean.TRUE.equals(popupInfo.autoOpenSoftInput)) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
            clearFocus();
            return;
        }
        dismiss();
    }

    // ---- touch outside ----

    private boolean isOutsideContent(MotionEvent ev) {
        View content = getPopupContentView();
        if (content == null) {
            return true;
        }
        Rect rect = XPopupUtils.screenRect(content);
        return !XPopupUtils.isInRect(ev.getRawX(), ev.getRawY(), rect);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            clickThroughGesture = popupInfo != null && popupInfo.isClickThrough && isOutsideContent(ev);
            if (clickThroughGesture) {
                XPopupCallback cb = callback();
                if (cb != null) {
                    cb.onClickOutside(this);
                }
                if (Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) {
                    dismiss();
                }
            }
        }
        if (clickThroughGesture) {
            // let the views below the popup have the touch
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                touchY = event.getY();
                touchDownOutside = isOutsideContent(event);
                break;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - touchX;
                float dy = event.getY() - touchY;
                boolean isClick = Math.sqrt(dx * dx + dy * dy) < touchSlop;
                if (touchDownOutside && isClick && isOutsideContent(event) && popupInfo != null) {
                    XPopupCallback cb = callback();
                    if (cb != null) {
                        cb.onClickOutside(this);
                    }
                    if (Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) {
                        dismiss();
                    }
                }
                touchDownOutside = false;
                break;
            default:
                break;
        }
        // the popup is modal: the touch never reaches the Activity behind it
        return true;
    }

    // ---- dismiss ----

    public void dismiss() {
        handler.removeCallbacks(showTask);
        if (popupStatus == PopupStatus.Dismissing || popupStatus == PopupStatus.Dismiss) {
            return;
        }
        popupStatus = PopupStatus.Dismissing;
        clearFocus();
        beforeDismiss();
        XPopupCallback cb = callback();
        if (cb != null) {
            cb.beforeDismiss(this);
        }
        if (popupInfo != null) {
            doDismissAnimation();
        }
        doAfterDismiss();
    }

    public void dismissWith(Runnable runnable) {
        this.dismissWithRunnable = runnable;
        dismiss();
    }

    public void delayDismiss(long delay) {
        handler.postDelayed(this::dismiss, Math.max(0, delay));
    }

    public void delayDismissWith(long delay, Runnable runnable) {
        this.dismissWithRunnable = runnable;
        delayDismiss(delay);
    }

    /** Closes the keyboard first if the popup opened one, else dismisses. */
    public void smartDismiss() {
        dismissOrHideSoftInput();
    }

    public void toggle() {
        if (isShow()) {
            dismiss();
        } else {
            show();
        }
    }

    public boolean isShow() {
        return popupStatus != PopupStatus.Dismiss;
    }

    public boolean isDismiss() {
        return popupStatus == PopupStatus.Dismiss;
    }

    protected void doAfterDismiss() {
        handler.removeCallbacks(doAfterDismissTask);
        handler.postDelayed(doAfterDismissTask, getAnimationDuration());
    }

    protected Runnable doAfterDismissTask = new Runnable() {
        @Override
        public void run() {
            handler.removeCallbacks(doAfterShowTask);
            if (popupInfo != null && Boolean.TRUE.equals(popupInfo.autoOpenSoftInput)) {
                hideSoftInput();
            }
            popupStatus = PopupStatus.Dismiss;
            detachFromHost();
            if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            }
            onDismiss();
            XPopupCallback cb = callback();
            if (cb != null) {
                cb.onDismiss(BasePopupView.this);
            }
            Runnable after = dismissWithRunnable;
            dismissWithRunnable = null;
            if (after != null) {
                after.run();
            }
            if (popupInfo != null && popupInfo.isDestroyOnDismiss) {
                destroy();
            }
        }
    };

    /** Takes the popup off the screen at once, without exit animation and dismiss callbacks. */
    void removeAtOnce() {
        handler.removeCallbacks(showTask);
        handler.removeCallbacks(doAfterShowTask);
        handler.removeCallbacks(doAfterDismissTask);
        popupStatus = PopupStatus.Dismiss;
        detachFromHost();
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) {
            destroy();
        }
    }

    /** Removes the popup at once and frees it: onDestroy runs and its lifecycle ends. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        popupStatus = PopupStatus.Dismiss;
        detachFromHost();
        if (hostLifecycle != null) {
            hostLifecycle.removeObserver(hostObserver);
            hostLifecycle = null;
        }
        onDestroy();
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
        if (popupInfo != null) {
            popupInfo.atView = null;
            popupInfo.xPopupCallback = null;
            popupInfo.decorView = null;
        }
        popupInfo = null;
    }

    private XPopupCallback callback() {
        return popupInfo == null ? null : popupInfo.xPopupCallback;
    }
}
