/*
 * Feeds fragment pages to a ViewPager and keeps the TabLayout's custom tab views tinted to match
 * selection. Pages, titles and icon IDs are added together through addFragment. instantiateItem,
 * setPrimaryItem and destroyItem queue their work on one shared FragmentTransaction, which
 * finishUpdate commits at once. The primary page is capped at RESUMED and the others at STARTED.
 * Destroyed pages leave a saved instance state that saveState and restoreState carry across
 * recreation.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import com.torteren.cleaner.R;

public final class TabPagerAdapter extends PagerAdapter implements TabLayout.OnTabSelectedListener {
   /**
    * Set while finishUpdate commits. If finishUpdate runs again during that commit, the pending
    * transaction is dropped without being committed.
    */
   public boolean executingFinish;
   public final FragmentManager fragmentManager;
   /**
    * Parallel lists filled by addFragment: index i holds the page, its title and its tab icon
    * resource.
    */
   public final ArrayList fragments;
   public final Context context;
   public final ArrayList titles;
   public final ArrayList iconIds;
   /**
    * Pending transaction shared by instantiateItem, setPrimaryItem and destroyItem. It is created
    * on first need and cleared in finishUpdate.
    */
   public FragmentTransaction curTransaction = null;
   /**
    * Saved state for each position whose page was destroyed, or null where there is none. The list
    * is padded with nulls as higher positions are reached.
    */
   public final ArrayList savedStates = new ArrayList();
   /**
    * Live page for each position, or null once destroyed; instantiateItem returns an entry here
    * without touching the transaction.
    */
   public final ArrayList savedFragments = new ArrayList();
   /**
    * The page currently allowed to reach RESUMED, with its options menu visible.
    */
   public Fragment currentPrimary = null;

   public TabPagerAdapter(FragmentManager fragmentManager, Context context, TabLayout layout) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      this.fragmentManager = fragmentManager;
      this.context = context;
      this.fragments = new ArrayList();
      this.titles = new ArrayList();
      this.iconIds = new ArrayList();
      // Registers as a tab listener, so selection changes retint the tab views.
      layout.addOnTabSelectedListener(this);
   }

   @Override
   public final void onTabSelected(TabLayout.Tab tab) {
      this.updateTabView(tab, true);
   }

   @Override
   public final void onTabUnselected(TabLayout.Tab tab) {
      this.updateTabView(tab, false);
   }

   @Override
   public final void onTabReselected(TabLayout.Tab tab) {
   }

   @Override
   public final int getCount() {
      return this.fragments.size();
   }

   @Override
   public final CharSequence getPageTitle(int position) {
      return (CharSequence) this.titles.get(position);
   }

   @Override
   public final boolean isViewFromObject(View view, Object object) {
      // A page matches a view only after the fragment has created its view.
      return ((Fragment) object).getView() == view;
   }

   /**
    * Hands out the page at position, restored from its saved state when it was destroyed before;
    * finishUpdate adds it to the pager.
    */
   @Override
   public final Object instantiateItem(ViewGroup container, int position) {
      // Reuse the live page when this position already has one.
      if (this.savedFragments.size() > position && this.savedFragments.get(position) != null) {
         return this.savedFragments.get(position);
      }
      if (this.curTransaction == null) {
         this.curTransaction = this.fragmentManager.beginTransaction();
      }
      Fragment page = (Fragment) this.fragments.get(position);
      // A page destroyed earlier starts again from the state saved in destroyItem.
      if (this.savedStates.size() > position && this.savedStates.get(position) != null) {
         page.setInitialSavedState((Fragment.SavedState) this.savedStates.get(position));
      }
      // Pad with nulls so set(position) stays in range. For example, position 2 on an empty list
      // adds three nulls.
      while (this.savedFragments.size() <= position) {
         this.savedFragments.add(null);
      }
      // New pages start hidden from the options menu and capped at STARTED; setPrimaryItem raises
      // the page being shown.
      page.setMenuVisibility(false);
      this.savedFragments.set(position, page);
      this.curTransaction.add(container.getId(), page);
      this.curTransaction.setMaxLifecycle(page, Lifecycle.State.STARTED);
      return page;
   }

   @Override
   public final void setPrimaryItem(ViewGroup container, int position, Object object) {
      Fragment page = (Fragment) object;
      // Nothing changes when the same page stays primary.
      if (page != this.currentPrimary) {
         if (this.curTransaction == null) {
            this.curTransaction = this.fragmentManager.beginTransaction();
         }
         // The previous primary is demoted before the new one is promoted, so only one page is
         // RESUMED with a visible menu.
         if (this.currentPrimary != null) {
            this.currentPrimary.setMenuVisibility(false);
            this.curTransaction.setMaxLifecycle(this.currentPrimary, Lifecycle.State.STARTED);
         }
         page.setMenuVisibility(true);
         this.curTransaction.setMaxLifecycle(page, Lifecycle.State.RESUMED);
         this.currentPrimary = page;
      }
   }

   @Override
   public final Parcelable saveState() {
      Bundle state = new Bundle();
      // Saved states go out as an array, with null entries kept at their indexes.
      state.putParcelableArray("states", (Fragment.SavedState[]) this.savedStates.toArray(new Fragment.SavedState[0]));
      for (int index = 0; index < this.savedFragments.size(); index++) {
         Fragment page = (Fragment) this.savedFragments.get(index);
         // Only pages still attached to the manager are saved, under the key f plus the index,
         // such as f0 or f3.
         if (page != null && page.isAdded()) {
            this.fragmentManager.putFragment(state, "f" + index, page);
         }
      }
      return state;
   }

   @Override
   public final void destroyItem(ViewGroup container, int position, Object object) {
      Fragment page = (Fragment) object;
      FragmentManager manager = this.fragmentManager;
      if (this.curTransaction == null) {
         this.curTransaction = manager.beginTransaction();
      }

      while(this.savedStates.size() <= position) {
         this.savedStates.add((Object)null);
      }

      // Keep the state of a page that was added so it can be restored later.
      Fragment.SavedState state;
      // A page that was never added has no state to save, so null is stored for it.
      if (page.isAdded()) {
         state = manager.saveFragmentInstanceState(page);
      } else {
         state = null;
      }

      this.savedStates.set(position, state);
      while(this.savedFragments.size() <= position) {
         this.savedFragments.add((Object)null);
      }
      // Clearing the slot makes the next instantiateItem for this position add the page again
      // through the transaction.
      this.savedFragments.set(position, (Object)null);
      this.curTransaction.remove(page);
      // Forget the primary if it is the page being removed, so setPrimaryItem does not demote a
      // removed fragment.
      if (page.equals(this.currentPrimary)) {
         this.currentPrimary = null;
      }

   }

   @Override
   public final void finishUpdate(ViewGroup container) {
      FragmentTransaction transaction = this.curTransaction;
      if (transaction != null) {
         if (!this.executingFinish) {
            try {
               this.executingFinish = true;
               // The pager's transaction is never added to the back stack.
               transaction.commitNowAllowingStateLoss();
            } finally {
               this.executingFinish = false;
            }
         }

         // The transaction is discarded in either case, so the next update starts a fresh one.
         this.curTransaction = null;
      }
   }

   @Override
   public final void restoreState(Parcelable state, ClassLoader loader) {
      if (state != null) {
         Bundle bundle = (Bundle)state;
         bundle.setClassLoader(loader);
         Parcelable[] states = bundle.getParcelableArray("states");
         // Both lists are rebuilt from the bundle, replacing any current entries.
         this.savedStates.clear();
         this.savedFragments.clear();
         if (states != null) {
            for(int index = 0; index < states.length; ++index) {
               Fragment.SavedState savedState = (Fragment.SavedState)states[index];
               this.savedStates.add(savedState);
            }
         }

         // Fragments are stored under keys of the form "f<index>".
         for (String key : bundle.keySet()) {
            if (key.startsWith("f")) {
               // The number after f gives the slot in savedFragments. A key that starts with f but
               // is not followed by a number throws NumberFormatException.
               int index = Integer.parseInt(key.substring(1));
               Fragment page = this.fragmentManager.getFragment(bundle, key);
               if (page != null) {
                  while(this.savedFragments.size() <= index) {
                     this.savedFragments.add((Object)null);
                  }

                  page.setMenuVisibility(false);
                  this.savedFragments.set(index, page);
               } else {
                  // A key that does not resolve to a fragment is logged and skipped.
                  StringBuilder message = new StringBuilder();
                  message.append("Bad fragment at key ");
                  message.append(key);
                  Log.w("FragmentStatePagerAdapt", message.toString());
               }
            }
         }

      }
   }

   @Override
   public final void startUpdate(ViewGroup pager) {
      // -1 is View.NO_ID. Pages are added into the container by its ID, so the pager must have
      // one.
      if (pager.getId() == -1) {
         StringBuilder message = new StringBuilder();
         message.append("ViewPager with adapter ");
         message.append(this);
         message.append(" requires a view id");
         throw new IllegalStateException(message.toString());
      }
   }

   /**
    * The icon ID is stored in iconIds, and updateTabView reads it back by tab position.
    */
   public final void addFragment(int iconId, String title, Fragment page) {
      this.fragments.add(page);
      this.titles.add(title);
      this.iconIds.add(iconId);
      // The pager and its observers are told after each add.
      notifyDataSetChanged();
   }

   /**
    * Tints the tab's icon and title white when selected and black otherwise. A null tab is
    * ignored, and a tab without a custom view has nothing set.
    */
   public final void updateTabView(TabLayout.Tab tab, boolean selected) {
      if (tab != null) {
         int position = tab.getPosition();
         View customView = tab.getCustomView();
         Drawable drawable = null;
         ImageView icon;
         if (customView != null) {
            icon = (ImageView)customView.findViewById(R.id.icon);
         } else {
            icon = null;
         }

         View labelParent = tab.getCustomView();
         TextView label;
         if (labelParent != null) {
            label = (TextView)labelParent.findViewById(R.id.tabTitle);
         } else {
            label = null;
         }

         // Tab positions must follow the order of addFragment calls, because the icon is looked up
         // by the tab's index.
         int iconRes = ((Number)this.iconIds.get(position)).intValue();
         Context host = this.context;
         Drawable source = host.getDrawable(iconRes);
         if (source != null) {
            // mutate gives this tab its own drawable state, so the tint does not spread to other
            // users of the same resource.
            drawable = source.mutate();
         }

         int tintRes;
         if (selected) {
            tintRes = R.color.white;
         } else {
            tintRes = R.color.black;
         }

         if (drawable != null) {
            drawable.setTintList(host.getColorStateList(tintRes));
         }

         if (icon != null) {
            icon.setImageDrawable(drawable);
         }

         int textColorRes;
         if (selected) {
            textColorRes = R.color.white;
         } else {
            textColorRes = R.color.black;
         }

         if (label != null) {
            label.setTextColor(host.getColor(textColorRes));
         }

      }
   }
}
