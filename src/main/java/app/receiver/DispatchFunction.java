package app.receiver;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.T_2;

import com.torteren.cleaner.ui.HomeActivity;
import com.torteren.cleaner.ui.caldador.CaldaDorActivity;
import com.torteren.cleaner.ui.language.LanguageActivity;
import com.torteren.cleaner.ui.onboard.OnBoardActivity;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * One function type whose behaviour is chosen by kind; each case casts the argument to the type
 * that case expects, so an argument of the wrong type throws ClassCastException.
 */
public final class DispatchFunction implements W5.l_2 {
    public final int kind;

    public DispatchFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue;
        J5.k unit = J5.k.a;
        Object result = null;
        // Kinds 0 to 18 have their own cases; any other value falls to default, which expects a
        // Boolean.
        switch (this.kind) {
            case 0:
                // Unboxing here throws NullPointerException on a null argument; the same holds for
                // cases 16, 17 and default.
                booleanValue = ((Boolean) obj).booleanValue();
                return unit;
            case 1:
                X5.i_2.e((Context) obj, "it");
                // Cases 1 and 2 behave the same: they return the base context of a ContextWrapper
                // and null for any other Context, so repeated use walks down a wrapper chain until
                // null.
                return obj instanceof ContextWrapper ? ((ContextWrapper) obj).getBaseContext() : result;
            case 2:
                X5.i_2.e((Context) obj, "it");
                return obj instanceof ContextWrapper ? ((ContextWrapper) obj).getBaseContext() : result;
            case 3:
                X5.i_2.e((q0.b_2) obj, "$this$initializer");
                return new D1.n_2();
            case 4:
                D1.u_2 destination = (D1.u_2) obj;
                X5.i_2.e(destination, "it");
                return destination.c;
            case 5:
                X5.i_2.e((D1.u_2) obj, "it");
                if (obj instanceof D1.v_2) {
                    D1.v_2 graph = (D1.v_2) obj;
                    // Only graph destinations give a result; any other destination gives null.
                    result = graph.p(graph.g.b);
                }
                return result;
            case 6:
                X5.i_2.e((View) obj, "it");
                ViewParent parent = ((View) obj).getParent();
                // Returns null when there is no parent or the parent is a ViewParent that is not a
                // View.
                return parent instanceof View ? (View) parent : result;
            case 7:
                X5.i_2.e((View) obj, "it");
                // The tag may be stored directly or inside a WeakReference; a cleared reference or
                // any other tag type gives null.
                Object tag = ((View) obj).getTag(com.torteren.cleaner.R.id.nav_controller_view_tag);
                if (tag instanceof WeakReference) {
                    result = (D1.x_2) ((WeakReference) tag).get();
                } else if (tag instanceof D1.x_2) {
                    result = (D1.x_2) tag;
                }
                return result;
            case 8:
                X5.i_2.e((Bundle) obj, "<this>");
                return unit;
            case 9:
                X5.i_2.e((q0.b_2) obj, "$this$initializer");
                return new F1.j.a_2();
            case 10:
                q0.b_2 extras = (q0.b_2) obj;
                X5.i_2.e(extras, "$this$initializer");
                return new G1.c_2(T_2.c(extras));
            case 11:
                D1.u_2 destination2 = (D1.u_2) obj;
                X5.i_2.e(destination2, "destination");
                D1.v_2 parentGraph = destination2.c;
                // Cases 11 and 12 are identical: the parent is returned only when its g.b equals
                // this destination's b.a, otherwise null.
                return (parentGraph == null || parentGraph.g.b != destination2.b.a) ? result : parentGraph;
            case 12:
                D1.u_2 destination3 = (D1.u_2) obj;
                X5.i_2.e(destination3, "destination");
                D1.v_2 parentGraph2 = destination3.c;
                return (parentGraph2 == null || parentGraph2.g.b != destination3.b.a) ? result : parentGraph2;
            case 13:
                D1.u_2 destination4 = (D1.u_2) obj;
                X5.i_2.e(destination4, "it");
                return Integer.valueOf(destination4.b.a);
            case 14:
                // Returns Boolean true only for a null argument.
                result = obj == null;
                return result;
            case 15:
                // Never throws on a mismatched type; anything that is not an i6.r_2 gives null.
                return (i6.r_2) (obj instanceof i6.r_2 ? obj : null);
            case 16:
                booleanValue = ((Boolean) obj).booleanValue();
                int i = HomeActivity.DEFAULT_FLAG;
                return unit;
            case 17:
                booleanValue = ((Boolean) obj).booleanValue();
                int i2 = CaldaDorActivity.defaultMedia;
                return unit;
            case 18:
                List list = (List) obj;
                int i3 = LanguageActivity.DEFAULT_VALUE;
                X5.i_2.e(list, "it");
                return unit;
            default:
                booleanValue = ((Boolean) obj).booleanValue();
                int i4 = OnBoardActivity.INITIAL_PAGE;
                return unit;
        }
    }
}
