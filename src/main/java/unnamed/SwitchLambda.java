/*
 * Packs thirty one-argument bodies into one mh1: kind picks the branch of G, left and right hold
 * that branch's two captured values, and G's argument is its input. Most branches act on their
 * captures and return Unit.INSTANCE, while others return a new value such as a copied state, a list, an mq
 * or a ScopedStateCache. Case 10 forwards to another SwitchLambda held in right, and case 11 routes
 * IOException through sneakyThrow.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import kotlin.Unit;

// Several one-argument lambda bodies merged into one class; kind selects the body.
public final class SwitchLambda implements mh1 {
    /**
     * Values 0 to 28 have their own branch in G; any other value, including the 29 set by the
     * typed constructor, runs the default branch.
     */
    public final int kind;
    public final Object left;
    public final Object right;

    /**
     * owner is not stored, because the default branch reaches v63 only through its static n
     * method.
     */
    public SwitchLambda(v63 owner, w73 child, rf4 scopesToYield) {
        this.kind = 29;
        this.left = child;
        this.right = scopesToYield;
    }

    /**
     * kind must be paired with left and right of the types its branch casts to, or G throws
     * ClassCastException.
     */
    public SwitchLambda(int kind, Object left, Object right) {
        this.kind = kind;
        this.left = left;
        this.right = right;
    }

    @Override
    public Object G(Object value) {
        switch (this.kind) {
            case 0: {
                s73 source = (s73) this.left;
                st3 interaction = (st3) this.right;
                // source.c(interaction) runs for any Throwable value, null included.
                Throwable cause = (Throwable) value;
                source.c(interaction);
                return Unit.INSTANCE;
            }
            case 1: {
                List topPadding = (List) this.left;
                Map rightPadding = (Map) this.right;
                SignalState it = (SignalState) value;
                // The text is built from the two sizes, so a list of 3 and a map of 2 give "3
                // devices. 2 connections need attention."
                return SignalState.copy(it, null, null, false, false, false,
                        topPadding.size() + " devices. " + rightPadding.size() + " connections need attention.", null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, false, null, null, null, null, null, null, null, false, null,
                        null, null, null, null, null, null, null, false, null, null, null, null, null, false,
                        false, 0L, false, 0L, null, null, false, null, -49, -1);
            }
            case 2: {
                ChatSession session = (ChatSession) this.left;
                HomeAction action = (HomeAction) this.right;
                HomeState state = (HomeState) value;
                List nodeInfo = state.grants;
                Object item = HomeActionRecord.Companion;
                Set accessibilityNodeInfo = ChatSession.sessionIds;
                // Every call makes a distinct record with a fresh random UUID and the time read
                // from session.clock, even for identical actions.
                String id = UUID.randomUUID().toString();
                String rightPadding = action.connectionId;
                String layout = action.entityId;
                String bottomPadding = action.capabilityId;
                Map leftPadding = action.parameters;
                long current = ((Number) session.clock.h()).longValue();
                String topPadding = action.identity;
                String rightPadding1 = action.connectionBinding;
                String label = action.capabilityBinding;
                HomeActionRecord record = new HomeActionRecord(id, rightPadding, layout, bottomPadding, leftPadding, current, topPadding, rightPadding1, label);
                // state.grants and the new record go through w80.c0, and HomeState.copy builds the
                // new state from that result.
                return HomeState.copy(state, null, null, w80.c0(nodeInfo, record), null, null, null, 0L, null, 251);
            }
            case 3: {
                CellRecord p = (CellRecord) this.left;
                AppService message = (AppService) this.right;
                JsonPayloadBuilder fsm = (JsonPayloadBuilder) value;
                String p2 = p != null ? p.status : null;
                // The "state" key normalizes the status: no record gives "working"; otherwise
                // "working" or "ready" is kept when m32.c holds for it, and any other status, null
                // included, becomes "error".
                if (p == null) {
                    p2 = "working";
                } else {
                    p2 = m32.c(p2, "working") ? "working" : (m32.c(p2, "ready") ? "ready" : "error");
                }
                Prefs.put(fsm, "state", p2);
                String text = p != null ? p.summary : null;
                // Null text, and below a null record id, are written as "", so those keys always
                // get a String.
                Prefs.put(fsm, "text", text == null ? "" : text);
                String modifier;
                // Short-circuiting means modifier is read from p only when p exists; the record's
                // status is kept unless m32.c holds against "working", in which case, or with no
                // record, AppService.defaultStatus() is written.
                if (p == null || m32.c(modifier = p.status, "working")) {
                    modifier = AppService.defaultStatus();
                }
                Prefs.put(fsm, "status", modifier);
                String recordId = p != null ? p.id : null;
                Prefs.put(fsm, "record_id", recordId != null ? recordId : "");
                // A null record or any kind other than "capture" writes "answer".
                Prefs.put(fsm, "record_kind", m32.c(p != null ? p.kind : null, "capture") ? "capture" : "answer");
                return Unit.INSTANCE;
            }
            case 4: {
                SubscriptionSlot _boundaryNodeHolder = (SubscriptionSlot) this.left;
                SubscriptionHolder analysisTasks = (SubscriptionHolder) this.right;
                ItemLimits outcomeJson = (ItemLimits) value;
                // Each holder is torn down and then nulled, so a second call finds both fields
                // null and only returns Unit.INSTANCE.
                Subscription subscription = _boundaryNodeHolder.subscription;
                if (subscription != null) {
                    subscription.dispose();
                }
                _boundaryNodeHolder.subscription = null;
                d72 bestRemoved = analysisTasks.scope;
                if (bestRemoved != null) {
                    bestRemoved.n0(Unit.INSTANCE);
                }
                analysisTasks.scope = null;
                return Unit.INSTANCE;
            }
            case 5: {
                NavigationDispatchers dispatchers = (NavigationDispatchers) this.left;
                pc0 navigation = (pc0) this.right;
                vx0 effectScope = (vx0) value;
                // dispatchers.navigationDispatcher is preferred; only when it is null is a ze3 entry
                // built around navigation.a, added to owner.a and passed with the wrapper's a().c.
                NavigationEventDispatcher layoutNodeReceiver = dispatchers.navigationDispatcher;
                if (layoutNodeReceiver != null) {
                    NavigationEventDispatcher.x(layoutNodeReceiver, navigation.b);
                } else {
                    BackDispatcher layoutNodeWrapper = dispatchers.backDispatcher;
                    if (layoutNodeWrapper == null) {
                        // With both dispatchers null, em.j is called and G
                        // returns null instead of an mq.
                        em.j("Unreachable");
                        return null;
                    }
                    gq owner = navigation.a;
                    af3 task = new af3(owner, null);
                    ze3 entry = new ze3(owner, task);
                    owner.a.add(entry);
                    NavigationEventDispatcher.x(layoutNodeWrapper.a().c, entry);
                }
                return new mq(0, dispatchers, navigation);
            }
            case 6: {
                cc node = (cc) this.left;
                gv measurePassDelegate = (gv) this.right;
                sj2 bestOffset = (sj2) value;
                // sj2.a() runs before z01.t; case 7 repeats this with modifier.a as the second
                // argument.
                bestOffset.a();
                z01.t(bestOffset, node, measurePassDelegate, 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            case 7: {
                ai3 modifier = (ai3) this.left;
                gv delegate = (gv) this.right;
                sj2 drawScope = (sj2) value;
                drawScope.a();
                z01.t(drawScope, modifier.a, delegate, 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            case 8: {
                su registry = (su) this.left;
                wg0 bestPlacementAndPosition = (wg0) this.right;
                Throwable th = (Throwable) value;
                // The wg0 from right goes to registry.a.k for any Throwable value, null included.
                registry.a.k(bestPlacementAndPosition);
                return Unit.INSTANCE;
            }
            case 9: {
                String url = (String) this.left;
                gn client = (gn) this.right;
                kv1 requestData = (kv1) value;
                pv5 builder = requestData.a;
                rv5 mode = rv5.o;
                // builder is prepared (d, then e with builder.c, then the url through qv5.b)
                // before client.G sees requestData.
                builder.d = mode;
                builder.e(builder.c);
                qv5.b(builder, url);
                client.G(requestData);
                return Unit.INSTANCE;
            }
            case 10: {
                tu1 settings = (tu1) this.left;
                SwitchLambda socket = (SwitchLambda) this.right;
                kv1 requestData = (kv1) value;
                // settings are applied first, then builder.d is set from up6.b("ws"), and only
                // then is requestData passed to the SwitchLambda in right.
                requestData.b(settings);
                on plugin = lv1.a;
                pv5 builder = requestData.a;
                rv5 mode = rv5.m;
                builder.d = up6.b("ws");
                socket.G(requestData);
                return Unit.INSTANCE;
            }
            case 11: {
                c34 bytesRead = (c34) this.left;
                ReadableByteChannel channel = (ReadableByteChannel) this.right;
                ByteBuffer bb = (ByteBuffer) value;
                try {
                    // Per ReadableByteChannel, read returns the byte count, possibly 0, or -1 at
                    // end of stream, and that raw number lands in bytesRead.k.
                    bytesRead.k = channel.read(bb);
                } catch (IOException e) {
                    // sneakyThrow lets the checked IOException leave G, which declares none,
                    // without wrapping it.
                    throw sneakyThrow(e);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                wy1 intrinsicsMeasurable = (wy1) this.left;
                a34 found = (a34) this.right;
                boolean matched = ((al1) value).L(intrinsicsMeasurable);
                // found.k only ever turns true and the branch returns its negation, so matches
                // false, false, true return true, true, false, and every later call returns false.
                found.k = found.k || matched;
                return !found.k;
            }
            case 13: {
                er3 eventsToComplete = (er3) this.left;
                a34 itemReceiver = (a34) this.right;
                // Same accumulate-and-negate rule as case 12, testing al1.f against
                // eventsToComplete.
                boolean matched = ((al1) value).f(eventsToComplete);
                itemReceiver.k = itemReceiver.k || matched;
                return !itemReceiver.k;
            }
            case 14: {
                jp2 boardView = (jp2) this.left;
                gv brush = (gv) this.right;
                sj2 drawScope = (sj2) value;
                drawScope.a();
                // z01.W gets the brush only while boardView.s or boardView.t holds true;
                // drawScope.a() runs either way.
                if ((Boolean) boardView.s.getValue() || (Boolean) boardView.t.getValue()) {
                    z01.W(drawScope, brush, 0L, 0L, 0.0f, null, 126);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                t65 track = (t65) this.left;
                DraggableNode pageSize = (DraggableNode) this.right;
                // yd3.f receives -1.0f when pageSize.Y holds, else 1.0f; for a result of
                // 0x3F800000_40000000 the vertical case reads the low half as 2.0f and the
                // horizontal case the high half as 1.0f.
                long sign = yd3.f(((rz0) value).a, pageSize.Y ? -1.0f : 1.0f);
                hh3 orientation = pageSize.U;
                p01 defaultStart = q01.a;
                // Picks the y component for vertical dragging, the x component otherwise.
                float pixels = Float.intBitsToFloat((int) (orientation == hh3.Vertical ? sign & 0xffffffffL
                        : sign >> 32));
                track.a.a(pixels);
                return Unit.INSTANCE;
            }
            case 16: {
                i41 config = (i41) this.left;
                gz1 unixDomainFamilyCache = (gz1) this.right;
                bh5 target = (bh5) value;
                bh5 user = config.o.b;
                // Values from config.o.b go into target: w80.x gets both a fields, and the b list
                // is shared by reference, not copied.
                w80.x(target.a, user.a);
                List localAddresses = user.b;
                target.b = localAddresses;
                String host = user.c;
                target.c = host;
                // target.c ends as user.c when that is non-null and as
                // unixDomainFamilyCache.a.getHostName() otherwise.
                if (host == null) {
                    host = unixDomainFamilyCache.a.getHostName();
                }
                target.c = host;
                return Unit.INSTANCE;
            }
            case 17: {
                s73 source = (s73) this.left;
                e22 interaction = (e22) this.right;
                Throwable cause = (Throwable) value;
                source.c(interaction);
                return Unit.INSTANCE;
            }
            case 18: {
                en1 h = (en1) this.left;
                e8 cb = (e8) this.right;
                Throwable cause = (Throwable) value;
                // cb is removed from h.m for any Throwable value, null included.
                h.m.removeCallbacks(cb);
                return Unit.INSTANCE;
            }
            case 19: {
                c34 minIndex = (c34) this.left;
                c34 maxIndex = (c34) this.right;
                k03 match = (k03) value;
                // -1 marks minIndex unset, so only the first match sets it from b().k, while
                // maxIndex is overwritten each call with b().l + 1; matches with k,l of 2,4 then
                // 7,9 leave 2 and 10.
                if (minIndex.k == -1) {
                    minIndex.k = ((n03) match).b().k;
                }
                maxIndex.k = ((n03) match).b().l + 1;
                return "";
            }
            case 20: {
                kz1 target = (kz1) this.left;
                iz1 self = (iz1) this.right;
                vx0 effectScope = (vx0) value;
                // self is passed to target.a.b before target.b becomes TRUE.
                target.a.b(self);
                target.b.setValue(Boolean.TRUE);
                return new mq(1, target, self);
            }
            case 21: {
                hl2 spanLayout = (hl2) this.left;
                yk2 matchDistance = (yk2) this.right;
                // Each placeable becomes one uj3 pairing a running index started at layoutResult.a
                // with an og0 from matchDistance.a(offset, size), where size is the placeable's a
                // as an int and offset the sum of earlier sizes; from 5 with sizes 10 and 20 this
                // gives (5, a(0, 10)) and (6, a(10, 20)), and an empty list gives an empty result.
                uf1 layoutResult = spanLayout.c((Integer) value);
                int n = layoutResult.a;
                List placeables = layoutResult.b;
                ArrayList list = new ArrayList<>(placeables.size());
                int count = placeables.size();
                int currentOffset = 0;
                for (int index = 0; index < count; index++) {
                    int b = (int) ((um1) placeables.get(index)).a;
                    Integer lineIndex = n;
                    long pid = matchDistance.a(currentOffset, b);
                    og0 constraints = new og0(pid);
                    list.add(new uj3(lineIndex, constraints));
                    n++;
                    currentOffset += b;
                }
                return list;
            }
            case 22: {
                yk2 matchDistance = (yk2) this.left;
                xk2 provider = (xk2) this.right;
                int index = (Integer) value;
                hl2 spanLayout = matchDistance.e;
                int blockIndex = spanLayout.f;
                // blockOffset goes to z0 twice: inside matchDistance.a(0, blockOffset) and as its
                // fourth argument.
                int blockOffset = spanLayout.g(index);
                return provider.z0(index, matchDistance.a(0, blockOffset), 0, blockOffset, provider.n);
            }
            case 23: {
                ScopedStateCache holder = (ScopedStateCache) this.left;
                vx0 effectScope = (vx0) value;
                // right is untyped here and goes unchanged to holder.slots.i and into the returned mq.
                holder.slots.i(this.right);
                return new mq(2, holder, this.right);
            }
            case 24: {
                StateRegistry task = (StateRegistry) this.left;
                StateHolderImpl status = (StateHolderImpl) this.right;
                Map taskTags = (Map) value;
                // The map argument sits between the task and the status in ScopedStateCache's
                // constructor.
                return new ScopedStateCache(task, taskTags, status);
            }
            case 25: {
                List itemInfo = (List) this.left;
                or2 slot = (or2) this.right;
                bp3 scope = (bp3) value;
                // A null from o94.i places nothing; otherwise each uj3 gives a cp3 in k and an
                // optional ch1 in l, whose h() result's a is the offset, or 0L when l is null.
                ArrayList keys = o94.i(itemInfo, (ch1) slot.b);
                if (keys != null) {
                    int size = keys.size();
                    for (int index = 0; index < size; index++) {
                        uj3 pair = (uj3) keys.get(index);
                        cp3 placeable = (cp3) pair.k;
                        ch1 offset = (ch1) pair.l;
                        bp3.i(scope, placeable, offset != null ? ((q12) offset.h()).a : 0L);
                    }
                }
                return Unit.INSTANCE;
            }
            case 26: {
                ModelController controller = (ModelController) this.left;
                MutableFlag self = (MutableFlag) this.right;
                Uri uri = (Uri) value;
                // A null uri does nothing; the task starts only when there is no job or its d() is
                // false, busy is false and no model download is active, otherwise the aggregator
                // gets the refusal text and job keeps its old value.
                if (uri != null) {
                    CallbackWrapper aggregator = new CallbackWrapper(self, 5);
                    d72 touchStrategy = controller.job;
                    if ((touchStrategy != null && touchStrategy.d()) || (Boolean) controller.busy.getValue() || ToolCallUtils.getModelDownloadStatus(controller.context).isActive()) {
                        aggregator.G("Finish or cancel the current model operation first.");
                    } else {
                        controller.job = Launches.d(controller.scope, null, null, new ModelTask(controller, aggregator, uri, null, 8), 3);
                    }
                }
                return Unit.INSTANCE;
            }
            case 27: {
                String headerText = (String) this.left;
                AlertResolver resolveAlert = (AlertResolver) this.right;
                oh4 semantics = (oh4) value;
                mh4.j(semantics);
                // labelFor is applied only to a non-null headerText for which jc5.L does not hold;
                // otherwise resolveAlert.fallback goes to mh4.d, after mh4.j has run.
                mh4.d(semantics, headerText != null && !jc5.L(headerText) ? (String) resolveAlert.labelFor.G(headerText) : resolveAlert.fallback);
                return Unit.INSTANCE;
            }
            case 28: {
                ((ph1) this.left).invoke((String) this.right, (EventPayload) value);
                return Unit.INSTANCE;
            }
            default: {
                w73 child = (w73) this.left;
                rf4 scopesToYield = (rf4) this.right;
                kf4 yieldedScope = (kf4) value;
                // The range given to v63.n runs from 0 to the full length of yieldedScope.f.a.a.l.
                v63.n(child, scopesToYield, yieldedScope, 0, yieldedScope.f.a.a.l.length());
                return Unit.INSTANCE;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site and the method never returns; the
        // RuntimeException return type lets callers write throw sneakyThrow(e) so the path visibly
        // ends.
        throw (T) thrown;
    }
}
