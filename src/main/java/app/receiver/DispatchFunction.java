/*
 * Each instance acts as one single-argument function, chosen by the kind fixed at construction and
 * switched on at every call. Most kinds are one-step lookups on Android or Navigation objects,
 * such as the base context of a ContextWrapper, a destination's parent graph or id, a view's
 * parent, or a NavController stored in a view tag, and they return null when the lookup does not
 * apply. Several kinds only unbox or check their argument and return Unit. Kinds with no case of
 * their own, such as 3, 9 and 10, fall to the default branch.
 */
package app.receiver;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import com.torteren.cleaner.ui.HomeActivity;
import com.torteren.cleaner.ui.caldador.CaldaDorActivity;
import com.torteren.cleaner.ui.language.LanguageActivity;
import com.torteren.cleaner.ui.onboard.OnBoardActivity;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchFunction implements Function1 {
    public final int kind;

    public DispatchFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Used only by the Boolean-taking kinds; each of those unboxes the argument, so a null or
        // non-Boolean input throws.
        boolean booleanValue;
        Unit unit = Unit.INSTANCE;
        Object result = null;
        switch (this.kind) {
            case 0:
                booleanValue = ((Boolean) obj).booleanValue();
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((Context) obj, "it");
                // A plain Context that is not a ContextWrapper gives null; a null argument throws
                // from the parameter check before the instanceof test.
                return obj instanceof ContextWrapper ? ((ContextWrapper) obj).getBaseContext() : result;
            case 2:
                Intrinsics.checkNotNullParameter((Context) obj, "it");
                return obj instanceof ContextWrapper ? ((ContextWrapper) obj).getBaseContext() : result;
            case 4:
                NavDestination destination = (NavDestination) obj;
                Intrinsics.checkNotNullParameter(destination, "it");
                // Returns null for a destination with no parent graph, which is the case for the
                // root graph.
                return destination.getParent();
            case 5:
                Intrinsics.checkNotNullParameter((NavDestination) obj, "it");
                // A destination that is not a NavGraph has no start node, so it yields null
                // instead of throwing.
                if (obj instanceof NavGraph) {
                    NavGraph graph = (NavGraph) obj;
                    // findNode can also return null if the graph holds no node with the start
                    // destination id.
                    result = graph.findNode(graph.getStartDestination());
                }
                return result;
            case 6:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ViewParent parent = ((View) obj).getParent();
                // A view whose parent is not itself a View, or that has no parent, gives null.
                return parent instanceof View ? (View) parent : result;
            case 7:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Object tag = ((View) obj).getTag(com.torteren.cleaner.R.id.nav_controller_view_tag);
                // The tag may hold the controller behind a WeakReference, whose get returns null
                // once the referent is cleared, or hold it directly; any other tag value,
                // including none, gives null.
                if (tag instanceof WeakReference) {
                    result = (NavController) ((WeakReference) tag).get();
                } else if (tag instanceof NavController) {
                    result = (NavController) tag;
                }
                return result;
            case 8:
                // Only checks the Bundle is non-null; it reads nothing from it.
                Intrinsics.checkNotNullParameter((Bundle) obj, "<this>");
                return unit;
            case 11:
                NavDestination destination2 = (NavDestination) obj;
                Intrinsics.checkNotNullParameter(destination2, "destination");
                NavGraph parentGraph = destination2.getParent();
                // Cases 11 and 12 are identical: the parent is returned only when its start
                // destination is this destination, otherwise null.
                return (parentGraph == null || parentGraph.getStartDestination() != destination2.getId()) ? result : parentGraph;
            case 12:
                NavDestination destination3 = (NavDestination) obj;
                Intrinsics.checkNotNullParameter(destination3, "destination");
                NavGraph parentGraph2 = destination3.getParent();
                return (parentGraph2 == null || parentGraph2.getStartDestination() != destination3.getId()) ? result : parentGraph2;
            case 13:
                NavDestination destination4 = (NavDestination) obj;
                Intrinsics.checkNotNullParameter(destination4, "it");
                // The destination's id is returned boxed as an Integer.
                return Integer.valueOf(destination4.getId());
            case 14:
                // Gives a Boolean: true for a null argument, false otherwise.
                result = obj == null;
                return result;
            case 15:
                // Never throws on a mismatched type; anything that is not a CoroutineDispatcher gives null.
                return (CoroutineDispatcher) (obj instanceof CoroutineDispatcher ? obj : null);
            case 16:
                booleanValue = ((Boolean) obj).booleanValue();
                return unit;
            case 17:
                booleanValue = ((Boolean) obj).booleanValue();
                return unit;
            case 18:
                List list = (List) obj;
                int i3 = LanguageActivity.DEFAULT_VALUE;
                // The list is only null-checked; nothing in it is read.
                Intrinsics.checkNotNullParameter(list, "it");
                return unit;
            default:
                // Reached by every kind without its own case; a non-Boolean argument throws
                // ClassCastException here.
                booleanValue = ((Boolean) obj).booleanValue();
                int i4 = OnBoardActivity.INITIAL_PAGE;
                return unit;
        }
    }
}
