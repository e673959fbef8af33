/*
 * Shows a back view over the app's screens after the app is opened by a link whose host is
 * "rebound"; tapping it opens the link's backUrl in the named package. parseIntent fills the
 * singleton's shared state from that link. init registers lifecycle callbacks so every resumed
 * activity goes through handleResume, and handleView applies the same decision to a
 * caller-supplied view group. Either path adds the view, built from the resolver's layout, while
 * the link is active, and removes it once reset has cleared it. init must supply a resolver before
 * views can be inflated, and parseIntent must run before anything is shown.
 */
package com.peltelin.driver.util;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.didi.sdk.business.api.LogService;
import com.peltelin.driver.R;

import java.util.HashMap;

public final class NavBackManager {
    private static final String HOST_REBOUND = "rebound";
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile NavBackManager instance;

    public static final int STYLE_ONE = 1;

    /**
     * backEnabled is set only by parseIntent and cleared only by reset; viewAttached turns true on
     * the first attach and nothing shown clears it, not even reset.
     */
    private boolean backEnabled = false;
    private boolean viewAttached = false;

    /**
     * -1 means no style; findBackTextView returns null for it, so an attached view keeps its
     * layout's own text.
     */
    private int styleType = -1;
    private String backText = "";
    private String backUrl = "";
    private String targetPackage = "";

    private BackViewResolver resolver;
    private BackClickListener clickListener = new BackClickListener();
    /**
     * Keyed by simple class name; isExcluded checks only containsKey, so the Boolean values are
     * never read.
     */
    private HashMap<String, Boolean> excludedActivities = new HashMap<>();

    /**
     * Supplies the layout to inflate for a style and finds the text view inside a view tree;
     * without one, getLayoutId yields -1 and nothing is inflated.
     */
    public interface BackViewResolver {
        int getLayoutId(int styleType);
        TextView findBackTextView(int styleType, View backView);
    }

    private NavBackManager() {
        // Activities whose simple name is StartActivity are skipped by both handleResume and
        // handleView.
        excludedActivities.put("StartActivity", true);
    }

    public static NavBackManager getInstance() {
        if (instance == null) {
            synchronized (NavBackManager.class) {
                if (instance == null) {
                    instance = new NavBackManager();
                }
            }
        }
        return instance;
    }

    /**
     * A null app returns before the resolver is stored. Each call registers another callback, but
     * a second handleResume on the same activity adds nothing because addBackView checks
     * containsBackView first.
     */
    public void init(Application app, BackViewResolver resolver) {
        if (app == null) {
            return;
        }
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                NavBackManager.getInstance().handleResume(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        this.resolver = resolver;
    }

    /**
     * viewAttached is left true, so on the next resume hasBackView still looks for the old view
     * and clearBackView removes it.
     */
    public void reset() {
        backEnabled = false;
        backText = "";
        styleType = -1;
        backUrl = "";
        targetPackage = "";
    }

    /**
     * Example: a link with host rebound and query backUrl=x, backText=Back, packageName=p and
     * style=1 sets styleType to 1 and backEnabled to true. getQueryParameter gives null for absent
     * keys, and TextUtils.isEmpty treats null as empty.
     */
    public void parseIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        Uri data = intent.getData();
        if (data == null) {
            return;
        }
        String host = data.getHost();
        if (TextUtils.isEmpty(host)) {
            return;
        }
        if (!host.equals(HOST_REBOUND)) {
            return;
        }
        backUrl = data.getQueryParameter("backUrl");
        backText = data.getQueryParameter("backText");
        targetPackage = data.getQueryParameter("packageName");
        String styleStr = data.getQueryParameter("style");
        // Any other style value leaves styleType at what it was before.
        if ("1".equals(styleStr)) {
            styleType = STYLE_ONE;
        }
        // An empty backUrl or backText still overwrites the fields but leaves backEnabled as it
        // was.
        if (TextUtils.isEmpty(backUrl)) {
            return;
        }
        if (TextUtils.isEmpty(backText)) {
            return;
        }
        backEnabled = true;
    }

    private boolean shouldShowBack(Activity activity, ViewGroup contentView) {
        if (!backEnabled || activity == null) {
            return false;
        }
        // Before the first attach the tree is not searched; addBackView repeats the
        // containsBackView check for that case.
        if (!viewAttached) {
            return true;
        }
        // With no explicit group, the activity's content root is searched instead.
        if (contentView != null) {
            return !containsBackView(contentView);
        }
        ViewGroup root = (ViewGroup) activity.findViewById(android.R.id.content);
        if (root == null) {
            return false;
        }
        return !containsBackView(root);
    }

    // True when the back view is still present although the back link is no longer active.
    private boolean hasBackView(Activity activity, ViewGroup contentView) {
        if (backEnabled || activity == null) {
            return false;
        }
        // Before anything has been attached there is no view to remove.
        if (!viewAttached) {
            return false;
        }
        if (contentView != null) {
            return containsBackView(contentView);
        }
        ViewGroup root = (ViewGroup) activity.findViewById(android.R.id.content);
        if (root == null) {
            return false;
        }
        return containsBackView(root);
    }

    public void handleResume(Activity activity) {
        if (activity == null) {
            return;
        }
        Class clazz = activity.getClass();
        if (clazz == null) {
            return;
        }
        String className = clazz.getSimpleName();
        if (TextUtils.isEmpty(className)) {
            return;
        }
        if (isExcluded(className)) {
            return;
        }
        // Passing null below makes shouldShowBack and hasBackView look up this same content root
        // themselves.
        ViewGroup root = (ViewGroup) activity.findViewById(android.R.id.content);
        if (root == null) {
            return;
        }
        if (shouldShowBack(activity, null)) {
            addBackView(activity, root);
        } else if (hasBackView(activity, null)) {
            clearBackView(root);
        }
    }

    private boolean isExcluded(String className) {
        return excludedActivities.containsKey(className);
    }

    /**
     * Same decision as handleResume, but applied to the caller's view, which must be a ViewGroup
     * to hold the back view.
     */
    public void handleView(String className, View view, Activity activity) {
        if (view == null || activity == null) {
            return;
        }
        if (TextUtils.isEmpty(className)) {
            return;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        if (isExcluded(className)) {
            return;
        }
        ViewGroup decorView = (ViewGroup) view;
        if (shouldShowBack(activity, decorView)) {
            addBackView(activity, decorView);
        } else if (hasBackView(activity, decorView)) {
            clearBackView(decorView);
        }
    }

    /**
     * Attaching comes before updateBackText because that method searches root, not backView, so
     * the text view is found only once the view is in the tree.
     */
    private void addBackView(Activity activity, ViewGroup root) {
        if (containsBackView(root)) {
            return;
        }
        int layoutId = getLayoutId(styleType);
        View backView = inflateBackView(layoutId, activity);
        if (backView == null) {
            return;
        }
        attachView(root, backView);
        updateBackText(root);
        bindClick(backView);
    }

    private void clearBackView(ViewGroup root) {
        if (containsBackView(root)) {
            removeViewById(root, R.id.nav_back_layout);
        }
    }

    /**
     * Resource integers are widened to long, with -1 returned when the activity has no Resources.
     */
    private long getResourceInteger(Activity activity, int resourceId) {
        Resources resources = activity.getResources();
        if (resources != null) {
            return resources.getInteger(resourceId);
        } else {
            return -1;
        }
    }

    /**
     * bringToFront moves the view to the end of its parent's child list so it draws above its
     * siblings, and invalidate asks root to redraw.
     */
    public void bringBackViewToFront(Activity activity) {
        if (activity == null || !backEnabled) {
            return;
        }
        ViewGroup root = (ViewGroup) activity.findViewById(android.R.id.content);
        if (root == null) {
            return;
        }
        View backView = root.findViewById(R.id.nav_back_layout);
        if (backView != null) {
            try {
                backView.bringToFront();
                root.invalidate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * -1 is the sentinel getLayoutId returns without a resolver. Inflating with a null parent
     * applies none of the layout's root params, so attachView supplies its own.
     */
    private View inflateBackView(int layoutId, Activity activity) {
        if (layoutId == -1 || activity == null) {
            return null;
        }
        LayoutInflater inflater = activity.getLayoutInflater();
        if (inflater == null) {
            return null;
        }
        return inflater.inflate(layoutId, null);
    }

    private int getLayoutId(int styleType) {
        if (resolver == null) {
            return -1;
        }
        return resolver.getLayoutId(styleType);
    }

    /**
     * The view is removed from its actual parent, since findViewById also finds it nested below
     * root.
     */
    private void removeViewById(ViewGroup root, int viewId) {
        if (root == null) {
            return;
        }
        View targetView = root.findViewById(viewId);
        if (targetView != null) {
            try {
                ViewGroup parent = (ViewGroup) targetView.getParent();
                if (parent != null) {
                    parent.removeView(targetView);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only these two container types receive the view; any other root leaves it detached and
     * viewAttached unchanged.
     */
    private void attachView(ViewGroup root, View backView) {
        if (root instanceof FrameLayout) {
            addToFrameLayout(root, backView);
            viewAttached = true;
        } else if (root instanceof RelativeLayout) {
            addToRelativeLayout(root, backView);
            viewAttached = true;
        }
    }

    private void addToRelativeLayout(ViewGroup root, View backView) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        try {
            // The id is set before adding so containsBackView, removeViewById and
            // bringBackViewToFront can find this view later.
            backView.setId(R.id.nav_back_layout);
            root.addView(backView, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addToFrameLayout(ViewGroup root, View backView) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        try {
            backView.setId(R.id.nav_back_layout);
            root.addView(backView, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * findViewById also checks root itself, not only its descendants.
     */
    private boolean containsBackView(ViewGroup root) {
        View view = root.findViewById(R.id.nav_back_layout);
        return view != null;
    }

    private void bindClick(View backView) {
        backView.setOnClickListener(clickListener);
    }

    private void updateBackText(View contentView) {
        TextView tvText = findBackTextView(styleType, contentView);
        if (tvText != null) {
            tvText.setText(backText);
        }
    }

    private TextView findBackTextView(int styleType, View contentView) {
        if (contentView == null || styleType == -1) {
            return null;
        }
        if (resolver == null) {
            return null;
        }
        return resolver.findBackTextView(styleType, contentView);
    }

    private void openBackUrl(Activity activity) {
        if (activity == null) {
            return;
        }
        if (TextUtils.isEmpty(backUrl)) {
            return;
        }
        if (TextUtils.isEmpty(targetPackage)) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(backUrl));
            intent.setPackage(targetPackage);
            activity.startActivity(intent);
        } catch (Exception e) {
            LogService.getInstance().log("NavUtils", "dealclick error " + e.getMessage());
        }
    }

    public void onActivityReady(Activity activity, int statusBarHeight) {
    }

    /**
     * One shared instance serves every back view. The cast to Activity relies on inflateBackView
     * using the activity's own inflater, which gives the inflated view that activity as its
     * context.
     */
    private class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Activity activity = (Activity) v.getContext();
            openBackUrl(activity);
        }
    }
}
