package app.ui.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import activity.HostActivity;
import checks.KotlinChecks;
import fragment.FragmentRegistry;
import fragment.FragmentTransactionRecord;
import fragment.PageFragment;
import fragment.SavedFragmentState;
import pager.PagerAdapterBase;
import tabs.TabHandle;
import tabs.TabSelectionListener;

/**
 * Pages, titles and icon IDs are kept in parallel lists filled by addFragment. The adapter also
 * recolors a tab's views when the tab is selected or unselected.
 */
public final class TabPagerAdapter extends PagerAdapterBase implements TabSelectionListener {
   public boolean executingFinish;
   public final FragmentRegistry fragmentManager;
   public final ArrayList fragments;
   public final HostActivity context;
   public final ArrayList titles;
   public final ArrayList iconIds;
   public FragmentTransactionRecord curTransaction = null;
   public final ArrayList savedStates = new ArrayList();
   public final ArrayList savedFragments = new ArrayList();
   public PageFragment currentPrimary = null;

   public TabPagerAdapter(FragmentRegistry fragmentManager, HostActivity context, TabLayout layout) {
      super();
      KotlinChecks.checkParameterNotNull(context, "context");
      this.fragmentManager = fragmentManager;
      this.context = context;
      this.fragments = new ArrayList();
      this.titles = new ArrayList();
      this.iconIds = new ArrayList();
      // Registers this adapter as the layout's tab selection listener.
      layout.a(this);
   }

   @Override
   public final void onTabSelected(TabHandle tab) {
      this.updateTabView(tab, true);
   }

   @Override
   public final void onTabUnselected(TabHandle tab) {
      this.updateTabView(tab, false);
   }

   @Override
   public final void destroyItem(int position, PageFragment page) {
      FragmentRegistry manager = this.fragmentManager;
      // Removals are collected in one transaction that finishUpdate commits.
      if (this.curTransaction == null) {
         this.curTransaction = new FragmentTransactionRecord(manager);
      }

      // Pads with nulls so set(position) below has a slot to write into.
      while(this.savedStates.size() <= position) {
         this.savedStates.add((Object)null);
      }

      // Keep the state of a page that was added so it can be restored later.
      SavedFragmentState state;
      // Only a page that is added has state to save. Any other page stores null.
      if (page.isAdded()) {
         state = manager.saveFragmentState(page);
      } else {
         state = null;
      }

      this.savedStates.set(position, state);
      this.savedFragments.set(position, (Object)null);
      this.curTransaction.remove(page);
      // Stops a destroyed page from staying the current primary.
      if (page.equals(this.currentPrimary)) {
         this.currentPrimary = null;
      }

   }

   @Override
   public final void finishUpdate() {
      FragmentTransactionRecord transaction = this.curTransaction;
      if (transaction != null) {
         // A nested call made while the transaction is executing skips execution but still clears
         // curTransaction.
         if (!this.executingFinish) {
            try {
               this.executingFinish = true;
               // The pager's transaction must never be one added to the back stack.
               if (transaction.addToBackStack) {
                  throw new IllegalStateException("This transaction is already being added to the back stack");
               }

               transaction.allowAddToBackStack = false;
               transaction.manager.executeSingleAction(transaction, true);
            } finally {
               // Reset in finally so the flag clears even when executing throws.
               this.executingFinish = false;
            }
         }

         this.curTransaction = null;
      }
   }

   @Override
   public final void restoreState(Parcelable state, ClassLoader loader) {
      if (state != null) {
         Bundle bundle = (Bundle)state;
         bundle.setClassLoader(loader);
         Parcelable[] states = bundle.getParcelableArray("states");
         // Restoring replaces anything saved before. A missing "states" array leaves savedStates
         // empty.
         this.savedStates.clear();
         this.savedFragments.clear();
         if (states != null) {
            for(int index = 0; index < states.length; ++index) {
               SavedFragmentState savedState = (SavedFragmentState)states[index];
               this.savedStates.add(savedState);
            }
         }

         // Fragments are stored under keys of the form "f<index>".
         for (String key : bundle.keySet()) {
            if (key.startsWith("f")) {
               // For example, key "f3" gives index 3. A key starting with "f" but not followed by
               // digits throws NumberFormatException.
               int index = Integer.parseInt(key.substring(1));
               PageFragment page = this.fragmentManager.getFragment(bundle, key);
               if (page != null) {
                  // Pads with nulls so the fragment can be placed at its own index.
                  while(this.savedFragments.size() <= index) {
                     this.savedFragments.add((Object)null);
                  }

                  // Restored pages start with their menu hidden.
                  page.setMenuVisibility(false);
                  this.savedFragments.set(index, page);
               } else {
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
   public final void startUpdate(ViewPager pager) {
      // A pager without a view id (-1, View.NO_ID) is rejected before any update begins.
      if (pager.getId() == -1) {
         StringBuilder message = new StringBuilder();
         message.append("ViewPager with adapter ");
         message.append(this);
         message.append(" requires a view id");
         throw new IllegalStateException(message.toString());
      }
   }

   /**
    * All three lists grow together, so one position indexes the page, its title and its icon.
    */
   public final void addFragment(int iconId, String title, PageFragment page) {
      this.fragments.add(page);
      this.titles.add(title);
      this.iconIds.add(iconId);
      synchronized(this) {
         // The pager observer is read under the lock. Both it and the general observable are
         // notified after each add.
         DataSetObserver observer = this.pagerObserver;
         if (observer != null) {
            observer.onChanged();
         }
      }

      this.observable.notifyChanged();
   }

   public final void updateTabView(TabHandle tab, boolean selected) {
      // A null tab is ignored. A custom view missing the icon or label child skips that part of
      // the update.
      if (tab != null) {
         int position = tab.position;
         View customView = tab.customView;
         Drawable drawable = null;
         ImageView icon;
         if (customView != null) {
            icon = (ImageView)customView.findViewById(2131362206);
         } else {
            icon = null;
         }

         View labelParent = tab.customView;
         TextView label;
         if (labelParent != null) {
            label = (TextView)labelParent.findViewById(2131362665);
         } else {
            label = null;
         }

         // The tab's position indexes iconIds, so the tab must match a page added through
         // addFragment.
         int iconRes = ((Number)this.iconIds.get(position)).intValue();
         Context host = this.context;
         Drawable source = host.getDrawable(iconRes);
         if (source != null) {
            // mutate() gives this tab its own drawable state, so tinting it does not recolor other
            // uses of the same resource.
            drawable = source.mutate();
         }

         int tintRes;
         if (selected) {
            tintRes = 2131100468;
         } else {
            tintRes = 2131099702;
         }

         if (drawable != null) {
            drawable.setTintList(host.getColorStateList(tintRes));
         }

         if (icon != null) {
            icon.setImageDrawable(drawable);
         }

         int textColorRes;
         if (selected) {
            textColorRes = 2131100468;
         } else {
            textColorRes = 2131099702;
         }

         if (label != null) {
            label.setTextColor(host.getColor(textColorRes));
         }

      }
   }
}
