/*
 * Renders the capture picker for one stop in a list of stops. It first filters captures to those
 * not claimed by another stop. It then builds options headed by a no-capture entry and shows a
 * picker whose choice is handed to ListItemUpdater with the link state, index and callbacks. When
 * the stop's linked name is not blank yet matches no capture, a warning text is shown under the
 * picker.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CaptureStopSelector implements Content4 {
   public final List captures;
   public final SourceStatus linkState;
   public final CaptureUiState settings;
   public final TextState callbacks;

   public CaptureStopSelector(List captures, SourceStatus linkState, CaptureUiState settings, TextState callbacks) {
      this.captures = captures;
      this.linkState = linkState;
      this.settings = settings;
      this.callbacks = callbacks;
   }

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      ColumnScope scope = (ColumnScope)scopeArg;
      int index = ((Integer)indexArg).intValue();
      Composer composer = (Composer)composerArg;
      int changed = ((Integer)changedArg).intValue();
      scope.getClass();
      // When the caller supplied no state for index, bit 32 is set if the composer reports index
      // changed and bit 16 otherwise.
      if ((changed & 48) == 0) {
         changed |= (composer.changed(index) ? 32 : 16);
      }

      // The body runs unless the flags allow skipping, in which case the group is skipped to its
      // end.
      if (composer.shouldExecute(changed & 1, (changed & 145) != 144)) {
         List availableForStop = new ArrayList();
         Iterator captureIterator = this.captures.iterator();

         // A capture is offered for this stop unless another stop already links it.
         while(captureIterator.hasNext()) {
            Object element = captureIterator.next();
            CellRecord row = (CellRecord)element;
            if (!Intrinsics.areEqual(row.title, this.linkState.linkedCaptures.get(index)) && this.linkState.linkedCaptures.contains(row.title)) {
               continue;
            }
            availableForStop.add(element);
         }

         String title = Checks.append(index + 1, "Stop ");
         String selected = (String)this.linkState.linkedCaptures.get(index);
         // The no-capture option always comes first; each remaining option pairs a capture name
         // with its formatted start time.
         List noneOption = CollectionUtils2.listOf(new ChatMessage("", "No capture linked"));
         List options = new ArrayList(CollectionUtils2.sizeOrDefault(availableForStop, 10));
         Iterator optionIterator = availableForStop.iterator();

         while(optionIterator.hasNext()) {
            Object item = optionIterator.next();
            CellRecord row = (CellRecord)item;
            String name = row.title;
            String startedAt = ScreenPanelsKt.formatTimestamp(row.timestamp);
            options.add(new ChatMessage(name, startedAt));
         }

         // The picker is disabled while settings.locked is true.
         ScreenPanelsKt.ModelPickerSheet(
                 title, selected, CollectionUtils.plus(noneOption, options), !this.settings.locked, new ListItemUpdater(this.linkState, index, this.callbacks, 1), composer, 0, 0
         );
         // A blank linked name skips the check; otherwise captures is scanned for an exact name
         // match, and an empty list leaves stillExists false.
         if (!StringsKt.isBlank((CharSequence)this.linkState.linkedCaptures.get(index))) {
            boolean stillExists = false;
            if (!this.captures.isEmpty()) {
               Iterator linkedIterator = this.captures.iterator();

               while(linkedIterator.hasNext()) {
                  CellRecord record = (CellRecord)linkedIterator.next();
                  if (Intrinsics.areEqual(record.title, this.linkState.linkedCaptures.get(index))) {
                     stillExists = true;
                     break;
                  }
               }
            }

            // The two cases open replace groups under different keys so the warning's slots stay
            // apart from the no-warning case; the single end below closes whichever group was
            // opened.
            if (stillExists) {
               composer.startReplaceGroup(-1293654758);
            } else {
               composer.startReplaceGroup(-1427206538);
               ButtonText.render("Linked capture was deleted. Choose another capture or clear this stop.", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            }
         } else {
            composer.startReplaceGroup(-1293654758);
         }

         composer.end(false);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
