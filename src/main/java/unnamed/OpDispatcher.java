/*
 * Bundles an integer opcode with three untyped operands and, when G is called, runs the one branch
 * the opcode picks, casting the operands and the single input to the types that branch expects.
 * The branches do unrelated jobs: rebuilding app state and selections, composing a capped history
 * text, writing a buffer to a channel, checking scroll consumption, drawing highlights and clipped
 * content, building menus, merging style ranges and applying text-edit commands. Opcode 21 hands
 * off to applyEditOp, which switches again on the ordinal of the command held in operand1. Most
 * branches return Unit.INSTANCE. A few return a built object, a mapped range or a Boolean. Any Throwable
 * leaves G unchanged through rethrow.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

/**
 * Each instance is a fixed pairing of opcode and operands. The same three fields mean different
 * things per opcode, so a constructor must put each value into the slot its branch in G reads
 * back. Any opcode outside 0 to 21, negative ones included, falls to the menu-building default
 * branch.
 */
public final class OpDispatcher implements mh1 {
   /**
    * Selects the branch in G. It is never changed after construction, so one instance always runs
    * the same branch.
    */
   public final int opcode;
   /**
    * The meaning and type of the three operands depend on opcode. A mismatched type fails with a
    * ClassCastException only when G runs, not at construction.
    */
   public final Object operand1;
   public final Object operand2;
   public final Object operand3;

   /**
    * Fixes opcode 5. The second argument is dropped, and the other three fill the slots that the
    * scroll branch casts back as yg0, t62 and be4.
    */
   public OpDispatcher(yg0 scrollLogic, tx5 unusedArgument, t62 job, be4 scope) {
      this.opcode = 5;
      this.operand1 = scrollLogic;
      this.operand2 = job;
      this.operand3 = scope;
   }

   /**
    * The general constructor. The caller is responsible for matching the operand order to what the
    * chosen branch reads, for example (stateHolder, key, entry) for opcode 10, where the key stays
    * an untyped Object.
    */
   public OpDispatcher(Object first, Object second, Object third, int opcode) {
      this.opcode = opcode;
      this.operand1 = first;
      this.operand2 = second;
      this.operand3 = third;
   }

   /**
    * Fixes opcode 1. The order is shuffled on purpose: the records go into operand3 and the
    * settings into operand1, matching the casts in the history branch of G.
    */
   public OpDispatcher(List records, SignalSettings settings, String deviceId) {
      this.opcode = 1;
      this.operand3 = records;
      this.operand1 = settings;
      this.operand2 = deviceId;
   }

   /**
    * Fixes opcode 12 and stores the item in operand1 and the app in operand2, the slots the
    * selection-toggle branch reads them from.
    */
   public OpDispatcher(AppService app, SignalState signalState, ResolvedItem item) {
      this.opcode = 12;
      this.operand2 = app;
      this.operand3 = signalState;
      this.operand1 = item;
   }

   // Applies one text-editing key command to the current selection.
   private final Object applyEditOp(Object input) {
      // Operand1 chooses the case through its ordinal, operand2 serves commands that act through
      // the editor, operand3 is a flag some cases write back, and the input is the selection being
      // edited. Every handled ordinal ends with Unit.INSTANCE, whether or not anything moved. Only an
      // unknown ordinal reaches m92.a() and returns null.
      ke2 command = (ke2)this.operand1;
      vk5 editor = (vk5)this.operand2;
      a34 handled = (a34)this.operand3;
      yk5 selection = (yk5)input;
      int ordinal = command.ordinal();
      Unit unit = Unit.INSTANCE;
      TextFieldValue restored = null;
      // Ordinals 27 to 42 repeat earlier cases and then call p(). 27 and 28 run the i and m calls
      // of 0 and 1. 29 to 32 mirror 10, 11, 13 and 14. 33 and 34 mirror 15 and 16. 35 mirrors 3
      // and 36 mirrors 2. 37 to 40 mirror 4 to 7, and 41 and 42 mirror 8 and 9. Unlike the
      // originals, they reach p() even when the text is empty or no layout exists.
      switch (ordinal) {
         // Clears the a field of e first. With empty text nothing else happens. Otherwise, if
         // qm5.c accepts the range f, only i() runs. If it does not, q gets the same offset for
         // both arguments: qm5.f of the range when f() is true, qm5.e when it is false.
         case 0:
            selection.e.a = null;
            if (selection.g.l.length() > 0) {
               if (qm5.c(selection.f)) {
                  selection.i();
                  return unit;
               }

               boolean leftToRight = selection.f();
               long range = selection.f;
               if (leftToRight) {
                  int start = qm5.f(range);
                  selection.q(start, start);
                  return unit;
               }

               int end = qm5.e(range);
               selection.q(end, end);
            }
            break;
         // The mirror of ordinal 0. It calls m() instead of i(), and it swaps which end of the
         // range is taken: qm5.e when f() is true, qm5.f otherwise.
         case 1:
            selection.e.a = null;
            if (selection.g.l.length() > 0) {
               if (qm5.c(selection.f)) {
                  selection.m();
                  return unit;
               }

               boolean leftToRight = selection.f();
               long range = selection.f;
               if (leftToRight) {
                  int end = qm5.e(range);
                  selection.q(end, end);
                  return unit;
               }

               int start = qm5.f(range);
               selection.q(start, start);
               return unit;
            }
            break;
         // Which of d() and e() supplies the offset depends on f(): d when f() is true, e when it
         // is false. Ordinal 3 uses the opposite pairing. A null offset leaves the selection as it
         // was, and the case still returns Unit.INSTANCE through the break.
         case 2: {
            pm5 state = selection.e;
            state.a = null;
            vj text = selection.g;
            String content = text.l;
            // Both names read the same text.l, so the inner length check always agrees with the
            // outer one.
            String contentCheck = text.l;
            if (content.length() > 0) {
               if (selection.f()) {
                  state.a = null;
                  if (contentCheck.length() > 0) {
                     Number offset = selection.d();
                     if (offset != null) {
                        int value = offset.intValue();
                        selection.q(value, value);
                        return unit;
                     }
                  }
                  break;
               }

               state.a = null;
               if (contentCheck.length() > 0) {
                  Number offset = selection.e();
                  if (offset != null) {
                     int value = offset.intValue();
                     selection.q(value, value);
                     return unit;
                  }
               }
            }
            break;
         }
         case 3: {
            pm5 state = selection.e;
            state.a = null;
            vj text = selection.g;
            String content = text.l;
            String contentCheck = text.l;
            if (content.length() > 0) {
               if (selection.f()) {
                  state.a = null;
                  if (contentCheck.length() > 0) {
                     Number offset = selection.e();
                     if (offset != null) {
                        int value = offset.intValue();
                        selection.q(value, value);
                        return unit;
                     }
                  }
                  break;
               }

               state.a = null;
               if (contentCheck.length() > 0) {
                  Number offset = selection.d();
                  if (offset != null) {
                     int value = offset.intValue();
                     selection.q(value, value);
                     return unit;
                  }
               }
            }
            break;
         }
         // Ordinals 4 to 7 call a single selection method each, with no emptiness check and
         // without clearing e.a first.
         case 4:
            selection.j();
            return unit;
         case 5:
            selection.l();
            return unit;
         case 6:
            selection.o();
            return unit;
         case 7:
            selection.n();
            return unit;
         // Clears e.a, then picks between o() and n() by f(). Ordinal 9 swaps the two. With empty
         // text, neither is called.
         case 8:
            selection.e.a = null;
            if (selection.g.l.length() > 0) {
               if (selection.f()) {
                  selection.o();
                  return unit;
               }

               selection.n();
               return unit;
            }
            break;
         case 9:
            selection.e.a = null;
            if (selection.g.l.length() > 0) {
               if (selection.f()) {
                  selection.n();
                  return unit;
               }

               selection.o();
               return unit;
            }
            break;
         // Moves by -1 through the fm5 layout c using g. Ordinal 11 moves by +1. When c is null or
         // the text is empty, the selection is left alone.
         case 10:
            if (selection.g.l.length() > 0) {
               fm5 layout = selection.c;
               if (layout != null) {
                  int offset = selection.g(layout, -1);
                  selection.q(offset, offset);
                  return unit;
               }
            }
            break;
         case 11:
            if (selection.g.l.length() > 0) {
               fm5 layout = selection.c;
               if (layout != null) {
                  int offset = selection.g(layout, 1);
                  selection.q(offset, offset);
                  return unit;
               }
            }
            break;
         // Ordinals 12 and 48 are accepted but do nothing. They still return Unit.INSTANCE, unlike an
         // unknown ordinal.
         case 12:
         case 48:
            break;
         // Same as 10 and 11, but through the gm5 layout i and h instead of c and g.
         case 13:
            if (selection.g.l.length() > 0) {
               gm5 layout = selection.i;
               if (layout != null) {
                  int offset = selection.h(layout, -1);
                  selection.q(offset, offset);
                  return unit;
               }
            }
            break;
         case 14:
            if (selection.g.l.length() > 0) {
               gm5 layout = selection.i;
               if (layout != null) {
                  int offset = selection.h(layout, 1);
                  selection.q(offset, offset);
                  return unit;
               }
            }
            break;
         // Collapses to offset 0. Ordinal 16 collapses to the text length, and ordinal 26 spans
         // both, so for "hello" they call q(0,0), q(5,5) and q(0,5).
         case 15:
            selection.e.a = null;
            if (selection.g.l.length() > 0) {
               selection.q(0, 0);
               return unit;
            }
            break;
         case 16: {
            selection.e.a = null;
            vj text = selection.g;
            if (text.l.length() > 0) {
               int length = text.l.length();
               selection.q(length, length);
               return unit;
            }
            break;
         }
         // Ordinals 17 to 19 act only on editor.b and do not read the selection.
         case 17:
            editor.b.copy(false);
            return unit;
         case 18:
            editor.b.paste();
            return unit;
         case 19:
            editor.b.cut();
            return unit;
         // Ordinals 20 to 25 pass a q25 built from their own ordinal number to selection.a. A null
         // result sends nothing to the editor. A list is forwarded as one batch through editor.a.
         case 20: {
            List commands = selection.a(new q25(20));
            if (commands != null) {
               editor.a(commands);
               return unit;
            }
            break;
         }
         case 21: {
            List commands = selection.a(new q25(21));
            if (commands != null) {
               editor.a(commands);
               return unit;
            }
            break;
         }
         case 22: {
            List commands = selection.a(new q25(22));
            if (commands != null) {
               editor.a(commands);
               return unit;
            }
            break;
         }
         case 23: {
            List commands = selection.a(new q25(23));
            if (commands != null) {
               editor.a(commands);
               return unit;
            }
            break;
         }
         case 24: {
            List commands = selection.a(new q25(24));
            if (commands != null) {
               editor.a(commands);
               return unit;
            }
            break;
         }
         case 25: {
            List commands = selection.a(new q25(25));
            if (commands != null) {
               editor.a(commands);
               return unit;
            }
            break;
         }
         case 26: {
            selection.e.a = null;
            vj text = selection.g;
            if (text.l.length() > 0) {
               selection.q(0, text.l.length());
               return unit;
            }
            break;
         }
         case 27:
            selection.i();
            selection.p();
            return unit;
         case 28:
            selection.m();
            selection.p();
            return unit;
         case 29:
            if (selection.g.l.length() > 0) {
               fm5 layout = selection.c;
               if (layout != null) {
                  int offset = selection.g(layout, -1);
                  selection.q(offset, offset);
               }
            }
            selection.p();
            return unit;
         case 30:
            if (selection.g.l.length() > 0) {
               fm5 layout = selection.c;
               if (layout != null) {
                  int offset = selection.g(layout, 1);
                  selection.q(offset, offset);
               }
            }
            selection.p();
            return unit;
         case 31:
            if (selection.g.l.length() > 0) {
               gm5 layout = selection.i;
               if (layout != null) {
                  int offset = selection.h(layout, -1);
                  selection.q(offset, offset);
               }
            }
            selection.p();
            return unit;
         case 32:
            if (selection.g.l.length() > 0) {
               gm5 layout = selection.i;
               if (layout != null) {
                  int offset = selection.h(layout, 1);
                  selection.q(offset, offset);
               }
            }
            selection.p();
            return unit;
         case 33:
            selection.e.a = null;
            if (selection.g.l.length() > 0) {
               selection.q(0, 0);
            }
            selection.p();
            return unit;
         case 34: {
            selection.e.a = null;
            vj text = selection.g;
            if (text.l.length() > 0) {
               int length = text.l.length();
               selection.q(length, length);
            }
            selection.p();
            return unit;
         }
         case 35: {
            pm5 state = selection.e;
            state.a = null;
            vj text = selection.g;
            String content = text.l;
            String contentCheck = text.l;
            if (content.length() > 0) {
               if (selection.f()) {
                  state.a = null;
                  if (contentCheck.length() > 0) {
                     Number offset = selection.e();
                     if (offset != null) {
                        int value = offset.intValue();
                        selection.q(value, value);
                     }
                  }
               } else {
                  state.a = null;
                  if (contentCheck.length() > 0) {
                     Number offset = selection.d();
                     if (offset != null) {
                        int value = offset.intValue();
                        selection.q(value, value);
                     }
                  }
               }
            }
            selection.p();
            return unit;
         }
         case 36: {
            pm5 state = selection.e;
            state.a = null;
            vj text = selection.g;
            String content = text.l;
            String contentCheck = text.l;
            if (content.length() > 0) {
               if (selection.f()) {
                  state.a = null;
                  if (contentCheck.length() > 0) {
                     Number offset = selection.d();
                     if (offset != null) {
                        int value = offset.intValue();
                        selection.q(value, value);
                     }
                  }
               } else {
                  state.a = null;
                  if (contentCheck.length() > 0) {
                     Number offset = selection.e();
                     if (offset != null) {
                        int value = offset.intValue();
                        selection.q(value, value);
                     }
                  }
               }
            }
            selection.p();
            return unit;
         }
         case 37:
            selection.j();
            selection.p();
            return unit;
         case 38:
            selection.l();
            selection.p();
            return unit;
         case 39:
            selection.o();
            selection.p();
            return unit;
         case 40:
            selection.n();
            selection.p();
            return unit;
         case 41:
            selection.e.a = null;
            if (selection.g.l.length() > 0) {
               if (selection.f()) {
                  selection.o();
               } else {
                  selection.n();
               }
            }
            selection.p();
            return unit;
         case 42:
            selection.e.a = null;
            if (selection.g.l.length() > 0) {
               if (selection.f()) {
                  selection.n();
               } else {
                  selection.o();
               }
            }
            selection.p();
            return unit;
         // The low 32 bits of the packed long f are used as both ends. A range whose low half
         // holds 7 becomes q(7,7). rangeBase is read but not used.
         case 43:
            selection.e.a = null;
            if (selection.g.l.length() > 0) {
               long range = selection.f;
               int rangeBase = qm5.c;
               int end = (int)(range & 0xffffffffL);
               selection.q(end, end);
               return unit;
            }
            break;
         // When editor.e is false, a newline is sent as a one-element command list. Otherwise
         // nothing is inserted, and handled.k takes the result of config.l.r.b for the stored IME
         // action editor.k, so the caller can tell whether the key was consumed.
         case 44: {
            if (!editor.e) {
               editor.a(x80.o(new fa0("\n", 1)));
               return unit;
            }

            fi0 config = editor.a.x;
            int imeAction = editor.k;
            handled.k = config.l.r.b(imeAction);
            return unit;
         }
         // Tab follows the same split as ordinal 44. When editor.e is true, it reports the key as
         // not handled by setting handled.k to false.
         case 45:
            if (!editor.e) {
               editor.a(x80.o(new fa0("\t", 1)));
               return unit;
            }

            handled.k = false;
            return unit;
         // history.a is an hp5 chain in which l links to the older node and m holds a TextFieldValue value.
         // Undo needs at least two nodes. The head moves to the older node, history.c drops by the
         // length of the head's text, the popped value goes onto the redo chain b, and the older
         // value is handed to editor.j.G. With one node nothing is restored, and the case breaks.
         case 46: {
            // undo: record the current value, then step back one entry
            editor.h.a(TextFieldValue.a(selection.h, selection.g, selection.f, 4));
            dw5 history = editor.h;
            hp5 undoHead = history.a;
            if (undoHead != null) {
               hp5 previous = (hp5)undoHead.l;
               if (previous != null) {
                  history.a = previous;
                  history.c -= ((TextFieldValue)undoHead.m).a.l.length();
                  TextFieldValue undone = (TextFieldValue)undoHead.m;
                  hp5 redoHead = history.b;
                  history.b = new hp5(4, redoHead, undone);
                  restored = (TextFieldValue)previous.m;
               }
            }

            if (restored != null) {
               editor.j.G(restored);
               return unit;
            }
            break;
         }
         // The reverse of undo. The top node of b is unlinked, pushed onto a with history.c raised
         // by its text length, and its value is passed to editor.j.G. When the redo chain is
         // empty, restored stays null and nothing is applied.
         case 47: {
            // redo: move the top redo entry back onto the undo stack
            dw5 history = editor.h;
            hp5 redoHead = history.b;
            if (redoHead != null) {
               history.b = (hp5)redoHead.l;
               TextFieldValue redone = (TextFieldValue)redoHead.m;
               hp5 undoHead = history.a;
               history.a = new hp5(4, undoHead, redone);
               int size = history.c;
               history.c = redone.a.l.length() + size;
               restored = (TextFieldValue)redoHead.m;
            }

            if (restored != null) {
               editor.j.G(restored);
               return unit;
            }
            break;
         }
         // Reached only for ordinals outside 0 to 48. It is the one path that returns null instead
         // of Unit.INSTANCE.
         default:
            m92.a();
            return null;
      }

      return unit;
   }

   /**
    * Runs the branch chosen by opcode inside a catch of Throwable. Checked exceptions, such as
    * those from WritableByteChannel.write, escape undeclared through rethrow. result and found
    * start as null and false, and only branches 10, 13 and 16 change them.
    */
   @Override
   public final Object G(final Object input) {
      try {
         Object result = null;
         boolean found = false;
         Unit unit = Unit.INSTANCE;
         switch (this.opcode) {
            // Replaces one item in a HomeState copy. Any entry with the same id is dropped, and
            // the new item is joined to the kept list through w80.c0. Its grants are removed. Its
            // capture targets are removed only when its connection changed. Pending ledger
            // entries for it are cancelled, and its snapshot records are swapped for
            // replacementDetails.
            case 0: {
               ResolvedItem item = (ResolvedItem)this.operand1;
               ResolvedItem previous = (ResolvedItem)this.operand2;
               List replacementDetails = (List)this.operand3;
               HomeState state = (HomeState)input;
               Iterable items = state.connections;
               ArrayList keptItems = new ArrayList<>();

               for (Object element : items) {
                  if (!m32.c(((ResolvedItem)element).id, item.id)) {
                     keptItems.add(element);
                  }
               }

               ArrayList updatedItems = w80.c0(keptItems, item);
               Iterable candidates = state.grants;
               ArrayList keptCandidates = new ArrayList<>();

               for (Object element : candidates) {
                  if (!m32.c(((HomeActionRecord)element).connectionId, item.id)) {
                     keptCandidates.add(element);
                  }
               }

               // An item's connection is its location. When previous is null, its connection counts
               // as null. A new item with a non-null connection then differs and loses its links,
               // while two null connections keep them.
               String previousConnection = previous != null ? previous.location : null;
               String connection = item.location;
               String itemId = item.id;
               boolean sameConnection = m32.c(previousConnection, connection);
               List links = state.captureTargets;
               if (!sameConnection) {
                  ArrayList keptLinks = new ArrayList<>();
                  Iterator iterator = links.iterator();

                  while (iterator.hasNext()) {
                     Object element = iterator.next();
                     if (!m32.c(((CaptureTarget)element).getConnectionId(), itemId)) {
                        keptLinks.add(element);
                     }
                  }

                  links = keptLinks;
               }

               // The ledger keeps its size and order, and no entry is removed. Only entries for
               // this item whose status is in ChatSession.CANCELLABLE_STATUSES are copied as
               // CANCELLED with a re-review note. x80.g(ledger, 10) only sets the list's starting
               // capacity.
               Iterable ledger = state.ledger;
               ArrayList updatedLedger = new ArrayList<>(x80.g(ledger, 10));

               for (HomeLedgerEntry entry : (Iterable<HomeLedgerEntry>)ledger) {
                  updatedLedger.add(
                     m32.c(entry.action.connectionId, itemId) && ChatSession.CANCELLABLE_STATUSES.contains(entry.status)
                        ? HomeLedgerEntry.copy(entry, LedgerStatus.CANCELLED, 0L, null, null, null, "Connection replaced; review again.", 16125)
                        : entry
                  );
               }

               HomeSnapshot details = state.snapshot;
               Iterable detailEntries = details.records;
               ArrayList keptDetails = new ArrayList<>();

               for (Object element : detailEntries) {
                  if (!m32.c(((TileRecord)element).provider, itemId)) {
                     keptDetails.add(element);
                  }
               }

               return HomeState.copy(
                  state, updatedItems, null, keptCandidates, updatedLedger, HomeSnapshot.copy(details, w80.b0(keptDetails, replacementDetails)), links, 0L, null, 194
               );
            }
            // Builds the history text for the builder. A record qualifies when its status is
            // "ready", its deviceId is empty or equals this device's id, and HistoryEligibility
            // accepts it for the enabled signals. Qualifying records are ordered with
            // RecordComparator, cut down with w80.o0 and a limit of 5, and joined with blank lines
            // between them.
            case 1: {
               Iterable records = (List)this.operand3;
               SignalSettings settings = (SignalSettings)this.operand1;
               String deviceId = (String)this.operand2;
               u82 builder = (u82)input;
               k82 json = ll4.a;
               Set enabled = settings.enabled;
               // The getClass calls throw a NullPointerException before any work starts if
               // records, the enabled set or deviceId is null.
               records.getClass();
               enabled.getClass();
               deviceId.getClass();
               ArrayList eligible = new ArrayList<>();

               for (Object element : records) {
                  CellRecord record = (CellRecord)element;
                  String status = record.status;
                  String owner = record.deviceId;
                  if (m32.c(status, "ready") && (owner.length() == 0 || owner.equals(deviceId))) {
                     EligibilityRules rules = HistoryEligibility.rules;
                     if (HistoryEligibility.isEligible(record, enabled)) {
                        eligible.add(element);
                     }
                  }
               }

               List recent = w80.o0(w80.n0(eligible, new RecordComparator(12)), 5);
               String text;
               // With no qualifying records, a fixed prompt is used. It is short, so it skips the
               // byte cap below.
               if (recent.isEmpty()) {
                  text = "No recent eligible history.\nCapture or ask to save your first record. Full history is on your phone.";
               } else {
                  text = ht3.l("Recent history\n", w80.P(recent, "\n\n", null, null, new RecordFormatter(11), 30),
                     "\n\nFull history is on your phone.");
                  byte[] bytes = qc5.m(text);
                  // The 900-byte cap applies to the encoded form, not to the character count. If
                  // qc5.m gives three bytes for the ellipsis, cut starts at 897. When bytes[897]
                  // is the second byte of a character that starts at 896, the loop stops at 896,
                  // so that character is left out whole before the ellipsis is appended.
                  if (bytes.length > 900) {
                     int cut;
                     // step back over UTF-8 continuation bytes so no character is split
                     for (cut = 900 - qc5.m("\u2026").length; cut > 0 && (bytes[cut] & 0xc0) == 128; cut--) {
                     }

                     text = qc5.l(bytes, cut, 4).concat("\u2026");
                  }
               }

               na6.f(builder, "text", text);
               return unit;
            }
            // Asks animation.b for the next value from the current one. Nothing is written unless
            // it differs. On a change, both state holders get the new value, animationScope.i
            // becomes false, d.h() runs, and changed.k is set so the caller knows at least one
            // step changed something.
            case 2: {
               vi animation = (vi)this.operand1;
               kj target = (kj)this.operand2;
               a34 changed = (a34)this.operand3;
               ij animationScope = (ij)input;
               dn6.n(animationScope, animation.c);
               ok3 valueState = animationScope.e;
               Object next = animation.b(valueState.getValue());
               if (!m32.c(next, valueState.getValue())) {
                  animation.c.l.setValue(next);
                  target.l.setValue(next);
                  animationScope.i.setValue(Boolean.FALSE);
                  animationScope.d.h();
                  changed.k = true;
               }

               return unit;
            }
            // sameText must be computed before textState is overwritten. Otherwise the comparison
            // would always see equal text, and onTextChange would never fire. The full value is
            // stored on every call, but the text callback runs only when the text itself changed.
            case 3: {
               mh1 onTextChange = (mh1)this.operand1;
               u83 valueState = (u83)this.operand2;
               u83 textState = (u83)this.operand3;
               TextFieldValue value = (TextFieldValue)input;
               valueState.setValue(value);
               boolean sameText = m32.c((String)textState.getValue(), value.a.l);
               vj text = value.a;
               textState.setValue(text.l);
               if (!sameText) {
                  onTextChange.G(text.l);
               }

               return unit;
            }
            // The inner loop keeps writing until the buffer is empty or a write reports 0 or fewer
            // bytes. The outer loop then retries as long as bytes remain. When interruptible is
            // present, each batch is bracketed by a() and, in a finally, b(), so b() also runs if
            // write throws. written.k keeps the count from the last write.
            case 4: {
               qo5 interruptible = (qo5)this.operand1;
               c34 written = (c34)this.operand2;
               WritableByteChannel channel = (WritableByteChannel)this.operand3;
               ByteBuffer buffer = (ByteBuffer)input;

               while (buffer.hasRemaining()) {
                  if (interruptible == null) {
                     do {
                        written.k = channel.write(buffer);
                     } while (buffer.hasRemaining() && written.k > 0);
                     continue;
                  }

                  interruptible.a();

                  try {
                     do {
                        written.k = channel.write(buffer);
                     } while (buffer.hasRemaining() && written.k > 0);
                  } finally {
                     interruptible.b();
                  }
               }

               return unit;
            }
            // Flips the delta by sign when scrollLogic.A is false, converts it through
            // scrollState.h and e, lets scope.a apply it, and converts the answer back with the
            // same sign so it is comparable to delta. For delta 10 with sign -1, a g result of -4
            // gives consumed 4. Since 4 is below 10, the job is cancelled.
            case 5: {
               yg0 scrollLogic = (yg0)this.operand1;
               t62 job = (t62)this.operand2;
               be4 scope = (be4)this.operand3;
               float delta = (Float)input;
               float sign;
               if (scrollLogic.A) {
                  sign = 1.0F;
               } else {
                  sign = -1.0F;
               }

               float scaled = sign * delta;
               de4 scrollState = scrollLogic.z;
               long offset = scrollState.e(scrollState.h(scaled));
               de4 target = scope.a;
               float consumed = scrollState.g(scrollState.e(target.c(target.k, offset, 1))) * sign;
               if (Math.abs(consumed) < Math.abs(delta)) {
                  i86.b(job, "Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                     + delta + ")", null);
               }

               return unit;
            }
            // Only one highlight is painted, chosen in priority order. The highlight range wins
            // when qm5.c rejects it, then the composition range, then the value's own range. Ends
            // are mapped through offsetMapping.k, and a span that maps to zero width is skipped.
            // After that the paragraph text is drawn with the style's brush or color.
            case 6: {
               jp2 textState = (jp2)this.operand1;
               long range = ((TextFieldValue)this.operand2).b;
               ge3 offsetMapping = (ge3)this.operand3;
               z01 drawScope = (z01)input;
               gm5 layout = textState.d();
               if (layout != null) {
                  o10 canvas = drawScope.C().n();
                  long highlight = ((qm5)textState.A.getValue()).a;
                  long composition = ((qm5)textState.B.getValue()).a;
                  fm5 layoutResult = layout.a;
                  s63 paragraph = layoutResult.b;
                  em5 layoutInput = layoutResult.a;
                  vb paint = textState.y;
                  long selectionColor = textState.z;
                  if (!qm5.c(highlight)) {
                     paint.h(selectionColor);
                     int start = offsetMapping.k(qm5.f(highlight));
                     int end = offsetMapping.k(qm5.e(highlight));
                     if (start != end) {
                        canvas.h(layoutResult.i(start, end), paint);
                     }
                  } else if (!qm5.c(composition)) {
                     // A text color equal to 16 is handled like a missing color and falls back to
                     // a90.b. The composition fill is that color with a90.c scaled by 0.2.
                     long textColor = layoutInput.b.b();
                     a90 color = new a90(textColor);
                     if (textColor == 16L) {
                        color = null;
                     }

                     long baseColor;
                     if (color != null) {
                        baseColor = color.a;
                     } else {
                        baseColor = a90.b;
                     }

                     paint.h(a90.b(baseColor, a90.c(baseColor) * 0.2F));
                     int start = offsetMapping.k(qm5.f(composition));
                     int end = offsetMapping.k(qm5.e(composition));
                     if (start != end) {
                        canvas.h(layoutResult.i(start, end), paint);
                     }
                  } else if (!qm5.c(range)) {
                     paint.h(selectionColor);
                     int start = offsetMapping.k(qm5.f(range));
                     int end = offsetMapping.k(qm5.e(range));
                     if (start != end) {
                        canvas.h(layoutResult.i(start, end), paint);
                     }
                  }

                  // The clip runs only when layoutResult.d() is true and the input's f is not 3.
                  // The int width and height packed in the two halves of c are converted to float
                  // bits for the bounds. canvas.m() here is paired with canvas.j() in the finally,
                  // so it runs only when the clip was opened.
                  boolean clip = layoutResult.d() && layoutInput.f != 3;
                  if (clip) {
                     long size = layoutResult.c;
                     x24 bounds = ts6.a(0L,
                        (long)Float.floatToRawIntBits((int)(size >> 32)) << 32
                           | Float.floatToRawIntBits((int)(size & 0xffffffffL)) & 0xffffffffL);
                     canvas.m();
                     o10.l(canvas, bounds);
                  }

                  f95 style = layoutInput.b.a;
                  ik5 shadowOrNull = style.m;
                  tl5 foreground = style.a;
                  ik5 shadow = shadowOrNull == null ? ik5.b : shadowOrNull;
                  lj4 decorationOrNull = style.n;
                  lj4 decoration = decorationOrNull == null ? lj4.d : decorationOrNull;
                  a11 drawStyleOrNull = style.p;
                  a11 drawStyle = drawStyleOrNull == null ? pa1.a : drawStyleOrNull;

                  try {
                     // A brush takes precedence over a plain color. When foreground is sl5.a, the
                     // brush path gets an alpha of 1.0 and the color path falls back to a90.b, so
                     // text is drawn even without a set foreground.
                     gv brush = foreground.c();
                     sl5 unspecified = sl5.a;
                     if (brush != null) {
                        s63.j(paragraph, canvas, brush, foreground != unspecified ? foreground.a() : 1.0F, decoration, shadow, drawStyle);
                     } else {
                        long color;
                        if (foreground != unspecified) {
                           color = foreground.b();
                        } else {
                           color = a90.b;
                        }

                        s63.i(paragraph, canvas, color, decoration, shadow, drawStyle);
                     }
                  } finally {
                     if (clip) {
                        canvas.j();
                     }
                  }
               }

               return unit;
            }
            // Turns each component of menuState into a menu entry, in list order. zj5 entries get
            // an icon only when their c is non-zero. fk5 entries need API 28 or later, because the
            // platform offers TextClassification.getActions only from API 28, and they also need a
            // non-null context. dk5 adds ua6.b. Other component types are skipped.
            case 7: {
               sj5 menuState = (sj5)this.operand1;
               Context context = (Context)this.operand2;
               ek5 session = (ek5)this.operand3;
               oh0 menu = (oh0)input;
               List components = menuState.a;
               int size = components.size();

               for (int index = 0; index < size; index++) {
                  rj5 component = (rj5)components.get(index);
                  if (component instanceof zj5) {
                     zj5 item = (zj5)component;
                     sp0 label = new sp0(7, item);
                     ub0 icon;
                     if (item.c == 0) {
                        icon = null;
                     } else {
                        uq0 iconContent = new uq0(0, item);
                        icon = new ub0(-1930700965, iconContent, true);
                     }

                     oh0.b(menu, label, icon, new yd(11, item, session), 6);
                  } else if (component instanceof fk5) {
                     if (Build.VERSION.SDK_INT >= 28) {
                        fk5 classified = (fk5)component;
                        if (context != null) {
                           int actionIndex = classified.c;
                           TextClassification classification = classified.b;
                           // A negative index uses the classification's own label, icon and click
                           // handler. Otherwise the RemoteAction at that index is used. The action
                           // at index 0 always shows its icon, and the others only when
                           // shouldShowIcon is true.
                           if (actionIndex < 0) {
                              y45 label = new y45(5, classification);
                              Drawable drawable = classification.getIcon();
                              ub0 icon;
                              if (drawable != null) {
                                 uq0 iconContent = new uq0(8, drawable);
                                 icon = new ub0(-1123224187, iconContent, true);
                              } else {
                                 icon = null;
                              }

                              oh0.b(menu, label, icon, new hq4(12, context, classification), 6);
                           } else {
                              RemoteAction action = (RemoteAction)classification.getActions().get(actionIndex);
                              int primary = actionIndex == 0 ? 1 : 0;
                              y45 label = new y45(6, action);
                              ub0 icon;
                              if (primary == 0 && !action.shouldShowIcon()) {
                                 icon = null;
                              } else {
                                 uq0 iconContent = new uq0(9, action);
                                 icon = new ub0(-1261173016, iconContent, true);
                              }

                              oh0.b(menu, label, icon, new z04(19, action), 6);
                           }
                        }
                     }
                  } else if (component instanceof dk5) {
                     menu.a.add(ua6.b);
                  }
               }

               return unit;
            }
            // Creates an empty e34 holder and an observer tied to the event and callback, and
            // registers the observer through owner.g().a. The returned cq2 of kind 0 carries the
            // owner, observer and holder. Branch 10 builds the same class with kind 1.
            case 8: {
               gq2 owner = (gq2)this.operand1;
               mq2 event = (mq2)this.operand2;
               mh1 onEvent = (mh1)this.operand3;
               vx0 effectScope = (vx0)input;
               e34 holder = new e34();
               StateEffectHandler observer = new StateEffectHandler(event, holder, onEvent);
               owner.g().a(observer);
               return new cq2(owner, observer, holder, 0);
            }
            // When the measured width is positive, content is drawn inside a horizontal clip four
            // units, scaled by drawScope.y, wider than the content on each side and clamped to the
            // canvas. Example: width 40 placed at left 10 gives center 30 and clip 6 to 54, and a
            // 50-wide canvas clamps the right edge to 50. A zero or negative width draws
            // unclipped.
            case 9: {
               rk5 sizeState = (rk5)this.operand1;
               nj3 padding = (nj3)this.operand2;
               u5 alignment = (u5)this.operand3;
               sj2 drawScope = (sj2)input;
               long size = ((s55)sizeState.get()).a;
               float width = Float.intBitsToFloat((int)(size >> 32));
               if (width > 0.0F) {
                  float gap = drawScope.y(4.0F);
                  q10 drawContext = drawScope.k;
                  float startPadding = drawScope.y(padding.a(drawScope.getLayoutDirection()));
                  float endPadding = drawScope.y(padding.b(drawScope.getLayoutDirection()));
                  float left = alignment.a(p03.f(width),
                     p03.f(Float.intBitsToFloat((int)(drawContext.d() >> 32)) - startPadding - endPadding),
                     drawScope.getLayoutDirection()) + startPadding;
                  float halfWidth = width / 2.0F;
                  float center = left + halfWidth;
                  float clipLeft = center - halfWidth - gap;
                  float clampedLeft = clipLeft < 0.0F ? 0.0F : clipLeft;
                  float clipRight = center + halfWidth + gap;
                  float canvasWidth = Float.intBitsToFloat((int)(drawContext.d() >> 32));
                  float clampedRight = clipRight > canvasWidth ? canvasWidth : clipRight;
                  float height = Float.intBitsToFloat((int)(size & 0xffffffffL));
                  // The vertical bounds run from -height/2 to +height/2, around the current origin
                  // rather than from the top of the canvas.
                  float top = -height / 2.0F;
                  float bottom = height / 2.0F;
                  m70 transform = drawContext.l;
                  // The value from q() is restored with ht3.w in the finally, so the clip set by f
                  // is undone even if drawScope.a() throws.
                  long saved = transform.q();
                  transform.n().m();

                  try {
                     ((m70)((xw2)transform.l).l).n().f(clampedLeft, top, clampedRight, bottom, 0);
                     drawScope.a();
                  } finally {
                     ht3.w(transform, saved);
                  }
               } else {
                  drawScope.a();
               }

               return unit;
            }
            // Registers operand2 as a key only once. A new key is first removed from
            // stateHolder.k, then mapped to entry, and a cq2 of kind 1 is returned. A repeated key
            // is passed to j94.h with a "used multiple times" message, and result stays null
            // unless that call throws.
            case 10: {
               lb4 stateHolder = (lb4)this.operand1;
               qb4 entry = (qb4)this.operand3;
               vx0 effectScope = (vx0)input;
               o83 registered = stateHolder.l;
               if (!registered.b(this.operand2)) {
                  stateHolder.k.remove(this.operand2);
                  registered.l(this.operand2, entry);
                  result = new cq2(stateHolder, this.operand2, entry, 1);
               } else {
                  j94.h("Key ", this.operand2, " was used multiple times ");
               }

               return result;
            }
            // Each change that detector.e accepts for this pass has a() called on it and sets
            // consumed.k. The flag is never cleared here, so it stays true across later calls once
            // any change has matched.
            case 11: {
               n53 detector = (n53)this.operand1;
               PointerEventPass pass = (PointerEventPass)this.operand2;
               a34 consumed = (a34)this.operand3;
               er3 change = (er3)input;
               if (detector.e(change.c, pass)) {
                  change.a();
                  consumed.k = true;
               }

               return unit;
            }
            // A true input passes the selected ids (signalState.homeAccess) and this item's id to
            // tu5.h, and a false input passes them to tu5.e. The result goes to app.updateSelectedIds. The current set is
            // read from signalState at the moment of the call, not stored.
            case 12: {
               AppService app = (AppService)this.operand2;
               SignalState signalState = (SignalState)this.operand3;
               String id = ((ResolvedItem)this.operand1).id;
               app.updateSelectedIds(((Boolean)input).booleanValue() ? tu5.h(signalState.homeAccess, id) : tu5.e(signalState.homeAccess, id));
               return unit;
            }
            // The local noteState is always updated at the end. The store is touched only when
            // jc5.L rejects the note and a current item with the same id is valid at the clock's
            // time. Its entry in index.c is then rebuilt with the note filtered through jc5.h0 and
            // jc5.g0 with 100, and the store gets a refreshed LiveState from index.a.
            case 13: {
               AppService app = (AppService)this.operand1;
               ScoredItem item = (ScoredItem)this.operand2;
               u83 noteState = (u83)this.operand3;
               String note = (String)input;
               // A null note fails here with a NullPointerException before any state changes.
               note.getClass();
               String itemId = item.id;
               ScoreStore store = app.liveStore();
               ScoredItemIndex index = store.index;
               c7 clock = store.clock;
               if (!jc5.L(note)) {
                  List items = store.current.items;
                  if (items == null || !items.isEmpty()) {
                     Iterator iterator = items.iterator();
                     ScoredItem candidate;
                     do {
                        // If no item matches, noteState is set and the method returns early. This
                        // skips the store update and the later setValue, so the note is written
                        // exactly once on either path.
                        if (!iterator.hasNext()) {
                           noteState.setValue(ScoredItem.withNote(item, note));
                           return unit;
                        }

                        candidate = (ScoredItem)iterator.next();
                     } while (!candidate.id.equals(itemId) || !candidate.isValidAt(((Number)clock.h()).longValue()));

                     Map notes = (LinkedHashMap)index.d;
                     LinkedHashMap entries = (LinkedHashMap)index.c;
                     Set entrySet = entries.entrySet();
                     entrySet.getClass();

                     for (Object element : entrySet) {
                        if (((ScoredItem)((Map.Entry)element).getValue()).id.equals(itemId)) {
                           result = element;
                           break;
                        }
                     }

                     Map.Entry entry = (Map.Entry)result;
                     if (entry != null) {
                        Object key = entry.getKey();
                        key.getClass();
                        String entryKey = (String)key;
                        Object value = entry.getValue();
                        value.getClass();
                        ScoredItem stored = (ScoredItem)value;
                        notes.put(itemId, jc5.g0(100, jc5.h0(note).toString()));
                        entries.put(entryKey, ScoredItem.withNote(stored, (String)iy2.e(notes, itemId)));
                     }

                     LiveState current = store.current;
                     // clock.h() is read separately here and in the copy below, so the list and
                     // the recorded time can come from two different clock readings.
                     List refreshed = index.a(((Number)clock.h()).longValue());
                     store.update(LiveState.copy(current, false, 0L, ((Number)clock.h()).longValue(), refreshed, null, null, 0, 0, 975));
                  }
               }

               noteState.setValue(ScoredItem.withNote(item, note));
               return unit;
            }
            // Adds or removes the option id through tu5.h or tu5.e, following the same Boolean
            // rule as branch 12. It then always passes false to TextDefaults.setFlag for expanded,
            // whichever way the toggle went.
            case 14: {
               String id = ((SignalOption)this.operand1).id;
               u83 selection = (u83)this.operand2;
               u83 expanded = (u83)this.operand3;
               selection.setValue(((Boolean)input).booleanValue() ? tu5.h((Set)selection.getValue(), id)
                  : tu5.e((Set)selection.getValue(), id));
               TextDefaults.setFlag(expanded, false);
               return unit;
            }
            // Builds a settings copy in which only enabled (the enabled signals) is recomputed from the toggle.
            // The remaining copy arguments are placeholders that the final mask argument decides
            // whether to use. The copy is saved with a null second argument.
            case 15: {
               AppService app = (AppService)this.operand1;
               SignalSettings settings = (SignalSettings)this.operand2;
               String signal = (String)this.operand3;
               SignalSettings updated = SignalSettings.copy$default(
                  settings,
                  false,
                  false,
                  0,
                  null,
                  null,
                  null,
                  null,
                  null,
                  ((Boolean)input).booleanValue()
                     ? tu5.h(settings.enabled, signal)
                     : tu5.e(settings.enabled, signal),
                  false,
                  false,
                  false,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  0,
                  false,
                  false,
                  0,
                  false,
                  null,
                  16776959
               );
               Set signalKeys = AppService.SIGNAL_KEYS;
               app.saveSettings(updated, null);
               return unit;
            }
            // Returns true only for an eligible record that has at least one evidence tag meeting
            // all of these: its key is enabled in the current settings and is one of the two
            // identifier keys, its freshness is fresh, available or cached, its captured time is
            // set, its age is 0 to 300000 inclusive, and it holds a bssid or cellId that jc5.L
            // does not flag.
            case 16: {
               SignalSettings settings = (SignalSettings)this.operand1;
               SignalSettings current = (SignalSettings)this.operand2;
               va5 nowState = (u83)this.operand3;
               CellRecord record = (CellRecord)input;
               record.getClass();
               EligibilityRules rules = HistoryEligibility.rules;
               // Eligibility is judged against the first settings, while the tag keys are checked
               // against current. The two sets can differ, and each one gates a different step.
               if (HistoryEligibility.isEligible(record, settings.enabled)) {
                  List evidence = record.evidence;
                  if (evidence == null || !evidence.isEmpty()) {
                     for (EvidenceTag tag : (List<EvidenceTag>)evidence) {
                        Set enabled = current.enabled;
                        String key = tag.kind;
                        Map values = tag.attributes;
                        if (enabled.contains(key) && en.N(new String[]{"wifi.identifiers", "cellular.identifiers"}).contains(tag.kind)
                           && en.N(new String[]{"fresh", "available", "cached"}).contains(tag.status)) {
                           Number capturedAt = tag.observedAt;
                           if (capturedAt != null) {
                              long captured = capturedAt.longValue();
                              // Age is the value in nowState minus the capture time. For now
                              // 1000000 and capture 800000, the age is 200000 and passes. A
                              // capture time of 1100000 gives a negative age and is skipped, and
                              // so does any age of 300001 or more.
                              long age = ((Number)nowState.getValue()).longValue() - captured;
                              if (0L <= age && age < 300001L) {
                                 String bssid = (String)values.get("bssid");
                                 // The bssid is checked first. Only when it is missing or flagged
                                 // does the cellId decide, and only when both fail does the loop
                                 // move on to the next tag.
                                 if (bssid == null || !!jc5.L(bssid)) {
                                    String cellId = (String)values.get("cellId");
                                    if (cellId == null || !!jc5.L(cellId)) {
                                       continue;
                                    }
                                 }

                                 found = true;
                                 break;
                              }
                           }
                        }
                     }
                  }
               }

               return found;
            }
            // When jc5.L does not flag existing, the new text is appended after a blank line.
            // Otherwise the new text replaces it. The sink is called before the input field is
            // cleared to "".
            case 17: {
               TextSink sink = (TextSink)this.operand1;
               String existing = (String)this.operand2;
               u83 inputState = (u83)this.operand3;
               String text = (String)input;
               text.getClass();
               sink.G(!jc5.L(existing) ? ht3.l(existing, "\n\n", text) : text);
               inputState.setValue("");
               return unit;
            }
            // Adds one entry to the list scope, wrapping the item content in a ub0 with a fixed
            // key. The arguments null and 3 go to co2.h unchanged.
            case 18: {
               SignalState signalState = (SignalState)this.operand1;
               AppService app = (AppService)this.operand2;
               ch1 onAction = (ch1)this.operand3;
               co2 listScope = (co2)input;
               listScope.getClass();
               EvidenceScreenContent content = new EvidenceScreenContent(signalState, app, onAction, 2);
               co2.h(listScope, null, new ub0(59946038, content, true), 3);
               return unit;
            }
            // Carries state between calls in merging.k. An f95 range is replaced by mergedStyle,
            // or by an empty f95 when that is null, only when the call before saw a range equal to
            // previous and this range has the same start and end. Given A equal to previous and
            // then an f95 B over the same span, A passes through unchanged and B is replaced.
            case 19: {
               a34 merging = (a34)this.operand1;
               uj previous = (uj)this.operand2;
               f95 mergedStyle = (f95)this.operand3;
               uj range = (uj)input;
               uj mapped;
               if (merging.k) {
                  Object item = range.a;
                  int end = range.c;
                  int start = range.b;
                  if (item instanceof f95 && start == previous.b && end == previous.c) {
                     mapped = new uj(start, end,
                        mergedStyle == null
                           ? new f95(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                              null, 65535) : mergedStyle);
                  } else {
                     mapped = range;
                  }
               } else {
                  mapped = range;
               }

               // The flag is set after the mapping decision, so it affects only the next call. It
               // must start false for the first range to pass through unchanged.
               merging.k = previous.equals(range);
               return mapped;
            }
            // processor.L turns the command batch into a new value. An open session in the holder
            // receives it before onValueChange does. When no session is held, only the callback
            // sees the value.
            case 20: {
               g02 processor = (g02)this.operand1;
               mh1 onValueChange = (mh1)this.operand2;
               e34 sessionHolder = (e34)this.operand3;
               List commands = (List)input;
               am5 session = (am5)sessionHolder.k;
               TextFieldValue value = processor.L(commands);
               if (session != null) {
                  session.a(null, value);
               }

               onValueChange.G(value);
               return unit;
            }
            case 21:
               return this.applyEditOp(input);
            // Builds the text menu. Cut needs a non-collapsed selection, editability and a
            // non-null manager.clipboard, and the field must not be a PasswordVisualTransformation.
            // Copy drops the editability check, paste needs editability and clipboardHasText set,
            // and select all needs the selection end to
            // differ from the text length. The handlers are allocated even for entries that are
            // not added.
            default: {
               TextFieldSelectionManager manager = (TextFieldSelectionManager)this.operand1;
               gj0 coroutineScope = (gj0)this.operand2;
               Context context = (Context)this.operand3;
               qj5 menu = (qj5)input;
               menu.a();
               e83 items = menu.a;
               ak5 cutItem = ak5.Autofill;
               int canCut = !qm5.c(manager.value().b) && manager.isEditable() && !(manager.visualTransformation instanceof PasswordVisualTransformation) && manager.clipboard != null ? 1 : 0;
               el5 cutAction = new el5(manager, null, 1);
               hq4 cutTask = new hq4(coroutineScope, cutAction);
               Resources resources = context.getResources();
               ug4 onCut = new ug4(cutTask, null, 1);
               if (canCut != 0) {
                  String label = resources.getString(android.R.string.cut);
                  items.a(new zj5(br6.a, label, android.R.attr.actionModeCutDrawable, onCut));
               }

               ak5 copyItem = ak5.Autofill;
               int canCopy = !qm5.c(manager.value().b) && !(manager.visualTransformation instanceof PasswordVisualTransformation) && manager.clipboard != null ? 1 : 0;
               el5 copyAction = new el5(manager, null, 2);
               hq4 copyTask = new hq4(coroutineScope, copyAction);
               Resources copyResources = context.getResources();
               ug4 onCopy = new ug4(copyTask, null, 1);
               if (canCopy != 0) {
                  String label = copyResources.getString(android.R.string.copy);
                  items.a(new zj5(br6.b, label, android.R.attr.actionModeCopyDrawable, onCopy));
               }

               ak5 pasteItem = ak5.Autofill;
               int canPaste = manager.isEditable() && ((Boolean)manager.clipboardHasText.getValue()).booleanValue() && manager.clipboard != null ? 1 : 0;
               el5 pasteAction = new el5(manager, null, 3);
               hq4 pasteTask = new hq4(coroutineScope, pasteAction);
               Resources pasteResources = context.getResources();
               ug4 onPaste = new ug4(pasteTask, null, 1);
               if (canPaste != 0) {
                  String label = pasteResources.getString(android.R.string.paste);
                  items.a(new zj5(br6.c, label, android.R.attr.actionModePasteDrawable, onPaste));
               }

               ak5 selectAllItem = ak5.Autofill;
               int canSelectAll = qm5.d(manager.value().b) != manager.value().a.l.length() ? 1 : 0;
               ml5 selectAllAction = new ml5(manager, 0);
               ml5 selectAllEnabled = new ml5(manager, 1);
               Resources selectAllResources = context.getResources();
               ug4 onSelectAll = new ug4(selectAllEnabled, selectAllAction, 1);
               if (canSelectAll != 0) {
                  String label = selectAllResources.getString(android.R.string.selectAll);
                  items.a(new zj5(br6.d, label, android.R.attr.actionModeSelectAllDrawable, onSelectAll));
               }

               ak5 autofillItem = ak5.Autofill;
               // found is false throughout this branch, so autofill is offered only when the
               // manager is editable and qm5.c accepts the selection range.
               boolean canAutofill = manager.isEditable() && qm5.c(manager.value().b) ? true : found;
               ml5 autofillAction = new ml5(manager, 2);
               Resources autofillResources = context.getResources();
               ug4 onAutofill = new ug4(autofillAction, null, 1);
               if (canAutofill) {
                  Object key = autofillItem.k;
                  String label = autofillResources.getString(autofillItem.l);
                  int icon = autofillItem.m;
                  items.a(new zj5(key, label, icon, onAutofill));
               }

               menu.a();
               return unit;
            }
         }
      } catch (Throwable thrown) {
         // rethrow never returns. Writing it as a throw gives the compiler the exit it needs, and
         // the original Throwable propagates unchanged.
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call in G, so the unchecked cast lets any
      // Throwable, checked ones included, be thrown without a throws clause on G.
      throw (T)thrown;
   }
}
