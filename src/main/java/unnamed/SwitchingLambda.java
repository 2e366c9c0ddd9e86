/*
 * Packs twenty-two small no-argument actions into one class: invoke switches on caseId and casts
 * captured to the type that branch expects, so each instance must be built with a matching pair or
 * the cast fails. Side-effect-only branches return UnitValue.INSTANCE. Other branches return a
 * computed result: a flag, a viewport size, a serialized message, a built proto or a resolved
 * service. Some branches only set flags or request remeasure, leaving the real work to later
 * passes over the same objects.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.collection.MutableScatterMap;

import com.google.protobuf.CodedOutputStream;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;

import kotlinx.coroutines.CoroutineScopeKt;

public final class SwitchingLambda extends LambdaBase implements Action {
   /**
    * Picks the branch in invoke; any value outside 0 to 20, negatives included, falls to the
    * default branch.
    */
   public final int caseId;
   /**
    * Holds the single object each branch reads, cast to a different type per caseId.
    */
   public final Object captured;

   public SwitchingLambda(int caseId, Object captured) {
      super(0);
      this.caseId = caseId;
      this.captured = captured;
   }

   @Override
   public final Object invoke() {
      int secondaryIndex = this.caseId;
      switch(secondaryIndex) {
      case 0:
         CoroutineScopeKt.cancel(((ScopeOwner)this.captured).state, null);
         return UnitValue.INSTANCE;
      case 1:
         return UnitValue.INSTANCE;
      case 2:
         PhaseTransition transition = (PhaseTransition)this.captured;
         Object currentPhase = transition.peek();
         VisibilityPhase postExit = VisibilityPhase.PostExit;
         // True only when both the current phase and the target's value are PostExit.
         return currentPhase == postExit && transition.target.getValue() == postExit;
      case 3:
         AndroidViewOwner owner = (AndroidViewOwner)this.captured;
         boolean sizesMatch = PackedSize.isEqual(0L, 0L);
         View ownerView = owner.view;
         if (sizesMatch) {
            Context startContext = ownerView.getContext();
            Context hostContext = null;
            // walk the wrapper chain up to the hosting activity, input method service or application
            for (Context current = startContext; current instanceof ContextWrapper; current = ((ContextWrapper)current).getBaseContext()) {
               // The walk stops at the first Activity, InputMethodService or Application, or when
               // the chain ends, leaving hostContext null if none was found.
               if (current instanceof Activity || current instanceof InputMethodService
                       || current instanceof Application) {
                  hostContext = current;
                  break;
               }

               if (((ContextWrapper)current).getBaseContext() == null) {
                  break;
               }
            }

            if (hostContext != null) {
               MetricsSettings settings = MetricsProvider.settings;
               ContextWrapper hostWrapper = (ContextWrapper)hostContext;
               int sdk = Build.VERSION.SDK_INT;
               // The helper is picked by API level: 34 and up, 30 to 33, or anything older.
               MetricsResult metrics = (sdk >= 34 ? MetricsHelper.API34 : sdk >= 30 ? MetricsHelper.API30 : MetricsHelper.LEGACY)
                       .computeMetrics(hostWrapper, settings.densityHelper);
               int width = metrics.getBounds().width();
               // Packs width into the high 32 bits and height into the low 32, so 1080 by 2400
               // becomes (1080 << 32) | 2400; the mask keeps a sign bit in height from spilling
               // into the width half.
               long pxSize = metrics.getBounds().height() & 0xffffffffL | (long)width << 32;
               long dpSize = Density.fromContext(hostContext).toDpSize(SizeValues.toSize(pxSize));
               return new ViewportSize(pxSize, dpSize);
            }

            // Without a host context the size comes from the configuration's dp values, turned
            // into pixels with the start context's density.
            Configuration configuration = startContext.getResources().getConfiguration();
            Density density = Density.fromContext(startContext);
            long configDpSize = SizeValues.pack(configuration.screenWidthDp, configuration.screenHeightDp);
            long floatPxSize = density.toPxSize(configDpSize);
            // truncate both float halves to whole pixels
            long configPxSize = (long)(int)Float.intBitsToFloat((int)(floatPxSize >> 32)) << 32
                    | (int)Float.intBitsToFloat((int)(floatPxSize & 0xffffffffL)) & 0xffffffffL;
            return new ViewportSize(configPxSize, configDpSize);
         }

         // When sizesMatch is false the pixel size is zero and only its dp conversion is computed.
         long zeroDpSize = Density.fromContext(ownerView.getContext()).toDpSize(SizeValues.toSize(0L));
         return new ViewportSize(0L, zeroDpSize);
      case 4:
         z96 statusBuilder = StatusProto.newBuilder();
         StatusValue status = (StatusValue)this.captured;
         int code = status.code;
         // ensureMutable is called before every setter, so each write goes to a message the
         // builder may change.
         statusBuilder.ensureMutable();
         ((StatusProto)statusBuilder.message()).setCode(code);
         String detail = status.detail;
         // Detail is optional; a null detail leaves that field unset rather than writing null.
         if (detail != null) {
            statusBuilder.ensureMutable();
            ((StatusProto)statusBuilder.message()).setDetail(detail);
         }

         return (StatusProto)statusBuilder.build();
      case 5:
         Object lock = ActiveFiles.LOCK;
         File closedFile = (File)this.captured;
         // Removal is done under ActiveFiles.LOCK so it does not interleave with other code that
         // takes the same lock around paths.
         synchronized(lock) {
            ActiveFiles.paths.remove(closedFile.getAbsolutePath());
         }

         return UnitValue.INSTANCE;
      case 6:
         ((Invalidatable)this.captured).invalidate();
         return UnitValue.INSTANCE;
      case 7:
         Object systemService = ((View)((AndroidViewOwner)this.captured).view).getContext().getSystemService("input_method");
         return (InputMethodManager)systemService;
      case 8:
         NodeDelegate delegate = ((TreeNode)this.captured).delegate;
         // The lookahead pass exists only for some nodes, so it is flagged only when present,
         // while the main pass is always flagged.
         delegate.mainPass.pending = true;
         LookaheadPass lookaheadPass = delegate.lookaheadPass;
         if (lookaheadPass != null) {
            lookaheadPass.pending = true;
         }

         return UnitValue.INSTANCE;
      case 9:
         TrackedScope trackedScope = (TrackedScope)this.captured;
         // The handle is cancelled only while the scope is not disposed and only if one was set.
         if (!(Boolean)trackedScope.disposed.getValue()) {
            Cancellable handle = trackedScope.handle;
            if (handle != null) {
               handle.cancel();
            }
         }

         return UnitValue.INSTANCE;
      case 10:
         ValuesStore store = (ValuesStore)((ValuesStoreHolder)this.captured).storeRef.current;
         if (!store.disposed) {
            // A second entry is reported but still goes ahead, and a disposed store is skipped
            // entirely.
            if (store.entered) {
               Errors.report("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
            }

            store.enter();
            store.entered = true;
         }

         return UnitValue.INSTANCE;
      case 11:
         SourceNode node = (SourceGroup)this.captured;
         // True if the node is active itself; otherwise true only if some child uses
         // Sources.DEFAULT and is active, and false once the children run out with no match.
         if (!SourceChecks.isActive(node)) {
            Iterator iterator = node.children.iterator();
            SourceNode child;
            do {
               if (!iterator.hasNext()) {
                  return false;
               }

               child = (SourceNode)iterator.next();
            } while (!Objects2.areEqual(child.source, Sources.DEFAULT) || !SourceChecks.isActive(child));
         }

         return true;
      case 12:
         return (CoroutineScope)((ScopedViewModel)this.captured).scope;
      case 13:
         return ((ValueSource)this.captured).current();
      case 14:
         PopupHost popup = (PopupHost)this.captured;
         LayoutNode parent = PopupHost.parentOf(popup);
         return (parent != null && parent.isAttached() ? parent : null) != null && popup.getPopupContentSize_bOM6tXw() != null;
      case 15:
         File preferencesFile = (File)((Action)this.captured).invoke();
         String fileName = preferencesFile.getName();
         int dotIndex = StringSearch.lastIndexOf(fileName, '.', 0, 6);
         Object result = null;
         // The extension is the text after the last dot, or empty when there is no dot, so
         // settings.preferences_pb passes while settings.pb or a name with no dot goes to
         // Failures.raise and result stays null.
         if ((dotIndex != -1 ? fileName.substring(dotIndex + 1, fileName.length()) : "").equals("preferences_pb")) {
            result = preferencesFile.getAbsoluteFile();
         } else {
            Failures.raise("File extension for file: ", preferencesFile,
                    " does not match required extension for Preferences file: preferences_pb");
         }

         return result;
      case 16:
         mv6 message = ((MessageSource)this.captured).getMessage();

         try {
            // The buffer is sized from computeSize, and after writing the writer's position must
            // reach that size exactly or the branch throws.
            int size = message.getSerializedSize();
            byte[] bytes = new byte[size];
            CodedOutputStream writer = CodedOutputStream.newInstance(bytes, 0, size);
            message.writeTo(writer);
            if (writer.spaceLeft() != 0) {
               throw new IllegalStateException("Did not write as much data as expected.");
            }

            return bytes;
         } catch (IOException exception) {
            throw new RuntimeException("Serializing " + message.getClass().getName()
                    + " to a byte array threw an IOException (should never happen).", exception);
         }
      case 17:
         PositionDispatcher dispatcher = (PositionDispatcher)this.captured;
         // The pending callback is cleared before dispatch, so it is already null while dispatch
         // runs.
         dispatcher.pendingCallback = null;
         // The finally block ends the trace section even when dispatch throws, keeping begin and
         // end calls paired.
         Trace.beginSection("OnPositionedDispatch");

         try {
            dispatcher.dispatch();
         } finally {
            Trace.endSection();
         }

         return UnitValue.INSTANCE;
      case 18:
         EntrySpec spec = (EntrySpec)this.captured;
         z96 entryBuilder = EntryProto.newBuilder();
         String entryName = spec.name;
         entryBuilder.ensureMutable();
         ((EntryProto)entryBuilder.message()).setName(entryName);
         int version = spec.version;
         entryBuilder.ensureMutable();
         ((EntryProto)entryBuilder.message()).setVersion(version);
         String label = spec.label;
         // Label is optional and left unset when null, while name, version and enabled are always
         // written.
         if (label != null) {
            entryBuilder.ensureMutable();
            ((EntryProto)entryBuilder.message()).setLabel(label);
         }

         boolean enabled = spec.enabled;
         entryBuilder.ensureMutable();
         ((EntryProto)entryBuilder.message()).setEnabled(enabled);
         return (EntryProto)entryBuilder.build();
      case 19:
         ScopeState scopeState = ((ScopeStateHolder)this.captured).getState();
         TreeNode root = scopeState.root;
         int mode = ((MeasurePolicyInfo)((MeasurerHandle)root.getMeasurer()).policy).mode;
         // Work is done only when the measurer's mode differs from lastMode; otherwise nothing
         // changes.
         if (scopeState.lastMode != mode) {
            MutableScatterMap scopes = scopeState.scopes;
            Object[] values = scopes.values;
            long[] metadata = scopes.metadata;
            int lastGroup = metadata.length - 2;
            // mark every stored scope as stale
            if (lastGroup >= 0) {
               int group = 0;

               while(true) {
                  long word = metadata[group];
                  // Each metadata long holds eight one-byte slot tags; groups where this test
                  // matches are skipped whole, and inside a group a tag below 128 marks a slot
                  // whose value is flagged.
                  if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                     // Gives 8 for every group before lastGroup and 7 for lastGroup itself: with
                     // group 0 and lastGroup 2, ~(-2) is 1 and shifts to 0, while group 2 gives ~0
                     // = -1, which shifts to 1.
                     int slotCount = 8 - (~(group - lastGroup) >>> 31);

                     for(int slot = 0; slot < slotCount; ++slot) {
                        if ((0xffL & word) < 128L) {
                           ((TrackedScope)values[(group << 3) + slot]).stale = true;
                        }

                        word >>= 8;
                     }

                     // Only the last group yields fewer than eight slots, so this ends the scan
                     // after it.
                     if (slotCount != 8) {
                        break;
                     }
                  }

                  if (group == lastGroup) {
                     break;
                  }

                  ++group;
               }
            }

            // A tree with a lookahead root is remeasured through the lookahead path; either
            // request is skipped when a remeasure is already pending.
            if (root.lookaheadRoot != null) {
               if (!root.delegate.lookaheadMeasurePending) {
                  TreeNode.requestLookaheadRemeasure(root, false, 7);
               }
            } else if (!root.isMeasurePending()) {
               TreeNode.requestRemeasure(root, false, 7);
            }
         }

         return UnitValue.INSTANCE;
      case 20:
         return new BaseInputConnection(((AndroidViewOwner)this.captured).view, false);
      default:
         RefreshTrigger trigger = (RefreshTrigger)this.captured;
         kotlin.Unit unit = UnitValue.INSTANCE;
         // Writes the shared unit value into the signal and returns that same instance.
         trigger.signal.setValue(unit);
         return unit;
      }
   }
}
