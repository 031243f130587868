/*
 * Bridges the platform AccessibilityNodeProvider to a delegate that works with NodeInfoWrapper
 * objects. Node infos are wrapped on the way in and unwrapped on the way out, and action and
 * extra-data requests are forwarded with their arguments unchanged.
 */
package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.lifecycle.a0_2;

import java.util.List;

public final class AccessibilityNodeProviderAdapter
        extends AccessibilityNodeProvider {

    public final a0_2 delegate;

    public AccessibilityNodeProviderAdapter(a0_2 delegate) {
        this.delegate = delegate;
    }
    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        // A fresh wrapper is made around the platform's node info on every call.
        NodeInfoWrapper tree = new NodeInfoWrapper(info);
        delegate.m(virtualViewId, tree, extraDataKey, arguments);
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        NodeInfoWrapper wrapper = delegate.n(virtualViewId);
        // A null wrapper from the delegate becomes a null node info for the platform.
        return wrapper == null ? null : wrapper.info;
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        delegate.getClass();
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int focusType) {
        NodeInfoWrapper wrapper = delegate.r();
        // Null is passed through here as in node creation, and focusType is never handed to the
        // delegate.
        return wrapper == null ? null : wrapper.info;
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return delegate.y(virtualViewId, action, arguments);
    }}
