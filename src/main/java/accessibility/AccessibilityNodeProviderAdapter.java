/*
 * Bridges the platform AccessibilityNodeProvider to a delegate that works with AccessibilityNodeInfoCompat
 * objects. Node infos are wrapped on the way in and unwrapped on the way out, and action and
 * extra-data requests are forwarded with their arguments unchanged.
 */
package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

import java.util.List;

public final class AccessibilityNodeProviderAdapter
        extends AccessibilityNodeProvider {

    public final AccessibilityNodeProviderCompat delegate;

    public AccessibilityNodeProviderAdapter(AccessibilityNodeProviderCompat delegate) {
        this.delegate = delegate;
    }
    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        // A fresh wrapper is made around the platform's node info on every call.
        AccessibilityNodeInfoCompat tree = AccessibilityNodeInfoCompat.wrap(info);
        delegate.addExtraDataToAccessibilityNodeInfo(virtualViewId, tree, extraDataKey, arguments);
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        AccessibilityNodeInfoCompat wrapper = delegate.createAccessibilityNodeInfo(virtualViewId);
        // A null wrapper from the delegate becomes a null node info for the platform.
        return wrapper == null ? null : wrapper.unwrap();
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        delegate.getClass();
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int focusType) {
        AccessibilityNodeInfoCompat wrapper = delegate.findFocus(focusType);
        // Null is passed through here as in node creation.
        return wrapper == null ? null : wrapper.unwrap();
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return delegate.performAction(virtualViewId, action, arguments);
    }}
