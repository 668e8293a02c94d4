/*
 * Compares a node's previous and current property stores and reports the differences to every
 * registered observer entry. For each entry it sends visibility changes through the entry's
 * carrier when the content type enters or leaves the none type, or when text, toggle or content
 * appear or disappear. When one of these changes in place, it sends the new value to the autofill
 * manager. A change in marker presence adds or removes the node id in the entry's session.
 * createSession builds a TranslationItem around an empty store.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillNodeUpdater {
   public final Counter2 root;
   public final DensityProvider density;
   public final IntObjectMapBase layoutScope;
   /**
    * Entries are read straight from content up to size, so only the first size slots are visited.
    */
   public final ObserverSet observers;

   public AutofillNodeUpdater(Counter2 root, DensityProvider density, FlatHashTable layoutScope) {
      this.root = root;
      this.density = density;
      this.layoutScope = layoutScope;
      this.observers = new ObserverSet(2);
   }

   /**
    * previous may be null, and then every property counts as absent before the change.
    */
   public final void applyAutofillChanges(Counter2 node, TranslationStore previous) {
      ObserverSet observers = this.observers;
      Object[] entries = observers.content;
      int count = observers.size;

      for(int index = 0; index < count; ++index) {
         ObserverEntry entry = (ObserverEntry)entries[index];
         // current is null when the node has no store, so all its properties then count as absent.
         TranslationStore current = node.getStore();
         int id = node.id;
         EventCarrier carrier = entry.carrier;
         ComposeHostView view = entry.hostView;

         SemanticContentType previousType;
         if(previous != null) {
            previousType = (SemanticContentType)previous.properties.get(TranslationKeyConstants.contentTypeKey);
         } else {
            previousType = null;
         }

         SemanticContentType currentType;
         if(current != null) {
            currentType = (SemanticContentType)current.properties.get(TranslationKeyConstants.contentTypeKey);
         } else {
            currentType = null;
         }

         SemanticContentType noneType = NodeKeys.noneType;
         // When the type is now none, only the leaving edge is reported and the text, toggle and
         // content checks are skipped. The marker check below still runs.
         if(Objects2.areEqual(currentType, noneType)) {
            if(!Objects2.areEqual(previousType, noneType)) {
               carrier.notifyVisibility(view, id, false);
            }
         } else {
            // Leaving none reports the node as visible again before its other properties are
            // compared.
            if(Objects2.areEqual(previousType, noneType) && !Objects2.areEqual(currentType, noneType)) {
               carrier.notifyVisibility(view, id, true);
            }

            String previousText = null;
            if(previous != null) {
               AnnotatedText2 text = (AnnotatedText2)previous.properties.get(TranslationKeyConstants.textKey);
               if(text != null) {
                  previousText = text.text;
               }
            }

            String currentText = null;
            if(current != null) {
               AnnotatedText2 text = (AnnotatedText2)current.properties.get(TranslationKeyConstants.textKey);
               if(text != null) {
                  currentText = text.text;
               }
            }

            // Texts are compared by reference, so distinct but equal strings still reach the value
            // report. A value is sent only for nodes of the text type.
            if(previousText != currentText) {
               if(previousText == null) {
                  carrier.notifyVisibility(view, id, true);
               } else if(currentText == null) {
                  carrier.notifyVisibility(view, id, false);
               } else if(Objects2.areEqual(currentType, NodeKeys.textType)) {
                  AutofillValue value = AutofillValue.forText(ComposeUtils.asText(currentText));
                  carrier.autofillManager().notifyValueChanged(view, id, value);
               }
            }

            ToggleStateValue previousToggle;
            if(previous != null) {
               previousToggle = (ToggleStateValue)previous.properties.get(TranslationKeyConstants.toggleKey);
            } else {
               previousToggle = null;
            }

            ToggleStateValue currentToggle;
            if(current != null) {
               currentToggle = (ToggleStateValue)current.properties.get(TranslationKeyConstants.toggleKey);
            } else {
               currentToggle = null;
            }

            // Toggle values are also compared by reference. For toggle-type nodes, ordinal 0
            // reports checked, 1 reports unchecked, and any other ordinal sends nothing.
            if(previousToggle != currentToggle) {
               if(previousToggle == null) {
                  carrier.notifyVisibility(view, id, true);
               } else if(currentToggle == null) {
                  carrier.notifyVisibility(view, id, false);
               } else if(Objects2.areEqual(currentType, NodeKeys.toggleType)) {
                  Boolean checked;
                  switch(currentToggle.ordinal()) {
                  case 0:
                     checked = Boolean.TRUE;
                     break;
                  case 1:
                     checked = Boolean.FALSE;
                     break;
                  default:
                     checked = null;
                  }

                  if(checked != null) {
                     AutofillValue value = AutofillValue.forToggle(checked);
                     carrier.autofillManager().notifyValueChanged(view, id, value);
                  }
               }
            }

            AutofillContent previousContent;
            if(previous != null) {
               previousContent = (AutofillContent)previous.properties.get(TranslationKeyConstants.contentKey);
            } else {
               previousContent = null;
            }

            AutofillContent currentContent;
            if(current != null) {
               currentContent = (AutofillContent)current.properties.get(TranslationKeyConstants.contentKey);
            } else {
               currentContent = null;
            }

            // Content is compared with equality, and the new value is forwarded for any node type.
            if(!Objects2.areEqual(previousContent, currentContent)) {
               if(previousContent == null) {
                  carrier.notifyVisibility(view, id, true);
               } else if(currentContent == null) {
                  carrier.notifyVisibility(view, id, false);
               } else {
                  AutofillValue value = currentContent.value;
                  carrier.autofillManager().notifyValueChanged(view, id, value);
               }
            }
         }

         // Session membership follows the marker key: gaining it adds the id, losing it removes
         // the id, and unchanged presence does nothing.
         boolean wasMarked = previous != null && previous.properties.contains(TranslationKeyConstants.markerKey);
         boolean isMarked = current != null && current.properties.contains(TranslationKeyConstants.markerKey);
         if(wasMarked != isMarked) {
            AutofillSession session = entry.session;
            if(isMarked) {
               session.add(id);
            } else {
               session.remove(id);
            }
         }
      }
   }

   /**
    * Each call builds a new store and passes it, the false flag, this updater's density and its
    * root into the item.
    */
   public final TranslationItem createSession() {
      TranslationStore store = new TranslationStore();
      return new TranslationItem(this.density, false, this.root, store);
   }
}
