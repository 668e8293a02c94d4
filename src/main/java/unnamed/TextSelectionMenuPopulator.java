/*
 * Rebuilds a context menu from the text context menu data supplied by stateSource. Each entry in
 * data.components becomes a menu item in list order: text actions, text classification items, or
 * group separators. Click listeners are attached to each item, and the method returns whether any
 * data was present.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.textclassifier.TextClassification;

import java.util.List;

public final class TextSelectionMenuPopulator {

  public final SelectionToolbar actionMode;
  public final PositionerCallable stateSource;
  public final PositionerCallable selectionSource;
  public final View view;

  public TextSelectionMenuPopulator(SelectionToolbar actionMode, PositionerCallable stateSource,
      PositionerCallable selectionSource, View view) {
    this.actionMode = actionMode;
    this.stateSource = stateSource;
    this.selectionSource = selectionSource;
    this.view = view;
  }

  public final boolean populateMenu(Menu menu) {
    TextContextMenuData data = (TextContextMenuData) stateSource.provideValue();
    // Null data leaves the menu untouched and returns false.
    if (Objects2.areEqual(data, null)) {
      return false;
    }
    // Clearing first keeps items from an earlier population from piling up.
    menu.clear();
    List components = data.components;

    // The variable k is the group id, raised by each separator entry. The variable order is both
    // the item position and the id used for non-standard actions. It advances only when an item is
    // added. For example, [Cut, custom, separator, custom] gives Cut with the platform cut id at
    // order 1 in group 1, the first custom item with id 2 at order 2 in group 1, and the second
    // custom item with id 3 at order 3 in group 2.
    int k = 1;
    int order = 1;

    int i = 0;
    for (int n = components.size(); i < n; ++i) {
      MenuEntry menuEntry = (MenuEntry) components.get(i);


      int menuValue;
      int nextOrder;
      if (menuEntry instanceof TextActionMenuItem) {
        nextOrder = order + 1;
        Object actionOrGroup = menuEntry.kind;

        // standard actions reuse the platform ids, others use their order as id
        if (Objects2.areEqual(actionOrGroup, ResultWrapper.CUT)) {
          menuValue = android.R.id.cut;
        } else if (Objects2.areEqual(actionOrGroup, ResultWrapper.COPY)) {
          menuValue = android.R.id.copy;
        } else if (Objects2.areEqual(actionOrGroup, ResultWrapper.PASTE)) {
          menuValue = android.R.id.paste;
        } else if (Objects2.areEqual(actionOrGroup, ResultWrapper.SELECT_ALL)) {
          menuValue = android.R.id.selectAll;
        } else if (Objects2.areEqual(actionOrGroup, ResultWrapper.AUTOFILL)) {
          menuValue = android.R.id.autofill;
        } else {
          menuValue = order;
        }
        TextActionMenuItem textAction = (TextActionMenuItem) menuEntry;
        MenuItem item = menu.add(k, menuValue, order, textAction.label);
        // Value 2 is MenuItem.SHOW_AS_ACTION_ALWAYS.
        item.setShowAsAction(2);
        // From here menuValue is reused as the listener kind, and 0 selects the text action
        // handler.
        menuValue = 0;
        item.setOnMenuItemClickListener(new MenuActionListener(menuValue, textAction, this));

        order = nextOrder;
        continue;
      }
      if (menuEntry instanceof TextClassificationMenuItem) {
        // TextClassification.getActions needs API 28. On older versions the entry is skipped and
        // order does not advance.
        if (Build.VERSION.SDK_INT < 28) {
          continue;
        }

        nextOrder = order + 1;
        Context context = view.getContext();

        TextClassificationMenuItem classification = (TextClassificationMenuItem) menuEntry;
        TextClassification textClassification = classification.textClassification;
        int index = classification.index;
        Drawable icon = classification.icon;
        MenuItem mItem;

        // A negative index adds the classification itself as a textAssist item. Its listener uses
        // kind 1 and gets the view's context.
        if (index < 0) {
          mItem = menu.add(
              android.R.id.textAssist,
              android.R.id.textAssist,
              order,
              textClassification.getLabel()
          );
          mItem.setShowAsAction(2);
          mItem.setIcon(icon);
          menuValue = 1;
          mItem.setOnMenuItemClickListener(new MenuActionListener(menuValue, context, textClassification));
        } else {
          boolean primary;
          primaryCheck:
          {
            if (index == 0) {
              primary = true;
              break primaryCheck;
            }
            primary = false;
          }
          // A non-negative index picks one RemoteAction. Index 0 counts as primary: it takes the
          // textAssist id and is always shown. Other actions get id 0 and show-as-action 0, which
          // is never.
          RemoteAction action = (RemoteAction) textClassification.getActions().get(index);

          int itemId = android.R.id.textAssist;
          if (!primary) {
            itemId = 0;
          }
          mItem = menu.add(android.R.id.textAssist, itemId, order, action.getTitle());

          menuValue = primary ? 2 : 0;
          mItem.setShowAsAction(menuValue);
          if (icon != null) {
            mItem.setIcon(icon);
          }
          mItem.setOnMenuItemClickListener(new RemoteActionListener(action));
        }

        order = nextOrder;

      } else if (menuEntry instanceof SentinelValue) {
        // A separator adds no item. It starts the next group for the entries that follow.
        ++k;
      }
    }

    return true;
  }
}
