/*
 * Bundles unrelated behaviors behind one class whose instances differ only by kind, ranging from
 * layout arrangement, typeface lookup and pipeline setup to certificate matching and download
 * status. The tool-call helpers form one path: extractMessage reaches choices[0].message,
 * toCallList, requireObject and requireString pull typed values, and validateToolArguments checks
 * arguments against a per-tool schema, every failure throwing the same unchecked message. The
 * static activeDownload is the shared state between getModelDownloadStatus, which reads it, and
 * clearActiveDownload, which nulls it.
 */
package unnamed;

import android.app.job.JobScheduler;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances carry no state but kind, and only toString reads it, so every interface method behaves
 * the same whichever static constant it is called on.
 */
public final class ToolCallUtils implements i70, e55, JsonSignalSourceParser, hm, jm, wp5, wi0, ge3, pq3, AxisArrangement, qy3 {
    public static final ToolCallUtils arrangementStart = new ToolCallUtils(1);
    public static final ThrowHelper logger = new ThrowHelper(10);
    public static CacheStore sharedCache;
    /**
     * Download in progress, if any; readers copy it to a local once, and it is cleared only by
     * clearActiveDownload when the caller passes this very task, so a finished older task cannot
     * clear a newer one.
     */
    public static volatile ModelDownload activeDownload;
    public static volatile boolean initialized;
    public static final ToolCallUtils arrangementBottom = new ToolCallUtils(3);
    public static final ToolCallUtils arrangementEnd = new ToolCallUtils(4);
    public static final ToolCallUtils arrangementSpaceBetween = new ToolCallUtils(5);
    public static final ToolCallUtils arrangementSpaceAround = new ToolCallUtils(6);
    public static final ToolCallUtils arrangementSpaceEvenly = new ToolCallUtils(7);
    public static final ToolCallUtils arrangementStretch = new ToolCallUtils(8);
    public static final ToolCallUtils arrangementTop = new ToolCallUtils(9);
    public static final j94 nullFlagsGuard = new j94(12);
    public static final j94 invariantGuard = new j94(13);
    public static final ToolCallUtils arrangementCenter = new ToolCallUtils(14);
    public static final ToolCallUtils instance = new ToolCallUtils(0);
    /**
     * Only toString reads this; 14 yields the Arrangement#Center label and every other value falls
     * back to Object.toString.
     */
    public final int kind;

    public ToolCallUtils(int kind) {
        this.kind = kind;
    }

    /**
     * Builds the per-priority rate limits: DEFAULT and HIGHEST get empty flag sets and differ in
     * their first value, while VERY_LOW requires both NETWORK_UNMETERED and DEVICE_IDLE. If
     * Priority has any constant beyond these three, the coverage check at the end throws instead
     * of returning a config.
     */
    @Override
    public Object get() {
        ConfigBuilder configBuilder = new ConfigBuilder();
        HashMap hashMap = new HashMap();
        Set emptySet = Collections.EMPTY_SET;
        if (emptySet == null) {
            j94.o("Null flags");
            return null;
        }
        RateLimit rateLimit = new RateLimit(30000L, 86400000L, emptySet);
        hashMap.put(DeliveryPriority.DEFAULT, rateLimit);
        if (emptySet == null) {
            j94.o("Null flags");
            return null;
        }
        RateLimit rateLimit2 = new RateLimit(1000L, 86400000L, emptySet);
        hashMap.put(DeliveryPriority.HIGHEST, rateLimit2);
        if (emptySet == null) {
            j94.o("Null flags");
            return null;
        }
        NetworkFlag[] networkFlagArr = {NetworkFlag.NETWORK_UNMETERED, NetworkFlag.DEVICE_IDLE};
        // Copying into a HashSet collapses duplicates, and the read-only wrapper means the
        // RateLimit gets a set that cannot be changed through this reference.
        Set unmodifiableSet = Collections.unmodifiableSet(new HashSet(Arrays.asList(networkFlagArr)));
        if (unmodifiableSet == null) {
            j94.o("Null flags");
            return null;
        }
        RateLimit rateLimit3 = new RateLimit(86400000L, 86400000L, unmodifiableSet);
        hashMap.put(DeliveryPriority.VERY_LOW, rateLimit3);
        if (hashMap.keySet().size() < DeliveryPriority.values().length) {
            ThrowHelper.throwIllegalState("Not all priorities have been configured");
            return null;
        }
        new HashMap();
        return new PriorityConfig(configBuilder, hashMap);
    }

    /**
     * Both lock and unlock are empty, so this instance gives callers no mutual exclusion.
     */
    @Override
    public final void lock() {
    }

    @Override
    public final void unlock() {
    }

    @Override
    public final float getSpacing() {
        return 0;
    }

    @Override
    public final int j(int i) {
        return i;
    }

    @Override
    public final int k(int i) {
        return i;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 14:
                return "Arrangement#Center";
            default:
                return super.toString();
        }
    }

    /**
     * Returns the shared Typeface.DEFAULT only when i is 0, m32.c accepts weight with
     * FontWeight.Normal and no family name is given. Otherwise weight and i are folded into a
     * platform style by FontStyles.weightToStyle; a null or empty name gives the default family in
     * that style, and any other name is looked up with Typeface.create.
     */
    public static final Typeface resolveTypeface(String str, FontWeight weight, int i) {
        int weightToStyle;
        if (i == 0 && m32.c(weight, FontWeight.Normal) && (str == null || str.length() == 0)) {
            return Typeface.DEFAULT;
        }
        weightToStyle = FontStyles.weightToStyle(weight, i);
        return (str == null || str.length() == 0) ? Typeface.defaultFromStyle(weightToStyle) : Typeface.create(str, weightToStyle);
    }

    @Override
    public Typeface createTypeface(FontWeight weight, int i) {
        return resolveTypeface(null, weight, i);
    }

    /**
     * Picks a suffixed family name from the weight hundreds digit, then falls back to the plain
     * family when the suffixed lookup looks like a default.
     */
    @Override
    public Typeface createVariableTypeface(GenericFontFamily fontFamily, FontWeight fontWeight, int style) {
        String name = fontFamily.name;
        // Integer division buckets the weight: 100 gives 1 and "-thin", 300 gives 3 and "-light",
        // 500 gives "-medium", 900 gives "-black", while 400 and 600 to 799 keep the plain name.
        int min = fontWeight.weight / 100;
        if (min >= 0 && min < 2) {
            name = name.concat("-thin");
        } else if (2 <= min && min < 4) {
            name = name.concat("-light");
        } else if (min != 4) {
            if (min == 5) {
                name = name.concat("-medium");
            } else if (6 <= min && min < 8) {
            } else if (8 <= min && min < 11) {
                name = name.concat("-black");
            }
        }
        Typeface typeface = name.length() != 0 ? resolveTypeface(name, fontWeight, style) : null;
        // A null result, or one m32.c matches with either default-family typeface in the same
        // style, means the suffixed name was not distinct, so the plain family name is resolved
        // instead.
        if (typeface == null || m32.c(typeface, Typeface.create(Typeface.DEFAULT, FontStyles.weightToStyle(fontWeight, style))) || m32.c(typeface, resolveTypeface(null, fontWeight, style))) {
            typeface = resolveTypeface(fontFamily.name, fontWeight, style);
        }
        return typeface;
    }

    /**
     * The last flag passed to Theme.arrange is false only for Ltr and true for every other
     * direction.
     */
    @Override
    public void arrangeHorizontal(ArrangeScope arrangeScope, int i, int[] iArr, LayoutDirectionValue layoutDirection, int[] outPositions) {
        if (layoutDirection == LayoutDirectionValue.Ltr) {
            Theme.arrange(i, iArr, outPositions, false);
        } else {
            Theme.arrange(i, iArr, outPositions, true);
        }
    }

    /**
     * Ignores layout direction and always passes false to Theme.arrange.
     */
    @Override
    public void placeItemsStart(ArrangeScope arrangeScope, int i, int[] iArr, int[] outPositions) {
        Theme.arrange(i, iArr, outPositions, false);
    }

    /**
     * Installs the ObservableContent phase once per pipeline next to PipelinePhases.content, then
     * registers the plugin on every call. The content phase must already be registered, otherwise
     * a PipelineException is thrown before anything changes.
     */
    @Override
    public final void addObservableContentPhase(ContentPipeline pipeline, PipelinePlugin plugin) throws PipelineException {
        ObservableContentPlugin observableContentPlugin = (ObservableContentPlugin) plugin;
        TransformKey phasePass = new TransformKey("ObservableContent", 6);
        PhaseRegistry phaseRegistry = pipeline.registry;
        TransformKey positionalKey = PipelinePhases.content;
        ArrayList arrayList = phaseRegistry.entries;
        // On repeat calls the phase exists already, so insertion is skipped and only the
        // registration below runs, keeping a single phase entry.
        if (!phaseRegistry.containsKey(phasePass)) {
            int indexOfPhase = phaseRegistry.indexOfPhase(positionalKey);
            if (indexOfPhase == -1) {
                throw new PipelineException("Phase " + positionalKey + " was not registered for this pipeline", 2);
            }
            // Insert after the last phase already placed relative to the anchor phase.
            int i2 = indexOfPhase + 1;
            int last = arrayList.size() - 1;
            if (i2 <= last) {
                // Walks forward from the anchor and moves the insertion point to each PhaseEntry
                // whose ObservablePhase refers to the same anchor; it stops at the first element
                // that is not a PhaseEntry or at the list end. Example: content at 0, an entry
                // relative to content at 1, an unrelated entry at 2, another relative to content
                // at 3: the point ends at 3 and the new entry goes at 4.
                while (true) {
                    Object next = arrayList.get(i2);
                    PhaseEntry phaseEntry = next instanceof PhaseEntry ? (PhaseEntry) next : null;
                    if (phaseEntry == null) {
                        break;
                    }
                    PhaseRelation relation = phaseEntry.relation;
                    ObservablePhase observablePhase = relation instanceof ObservablePhase ? (ObservablePhase) relation : null;
                    // Keys are compared by reference, so only the very same TransformKey object as
                    // PipelinePhases.content counts as the anchor.
                    if (observablePhase != null && observablePhase.relativeTo == positionalKey) {
                        indexOfPhase = i2;
                    }
                    if (i2 == last) {
                        break;
                    }
                    i2++;
                }
            }
            arrayList.add(indexOfPhase + 1, new PhaseEntry(phasePass, new ObservablePhase(positionalKey)));
        }
        phaseRegistry.register(phasePass, new ContentRequest(observableContentPlugin, null, 0));
    }

    /**
     * Every call builds a new PubAckPacket from the four arguments, whatever kind this instance
     * has.
     */
    @Override
    public final Session create(short s, Endpoint endpoint, String str, RequestOptions requestOptions) {
        return new PubAckPacket(s, endpoint, str, requestOptions);
    }

    /**
     * Picks at most row tags whose clamped weights sum to no more than i, then builds one summary
     * per category plus a total of omitted counts. row must be non-negative. Tags are sorted with
     * KeyComparator(10), grouped by category in first-seen order, and each group re-sorted with
     * KeyComparator(11), so rank 0 of every group is its first pick.
     */
    public static final LookupBatch buildSelection(List list, int row, int i, Callback2 callback) {
        if (!(row >= 0)) {
            ThrowHelper.throwIllegalArgumentMessage("Failed requirement.");
            return null;
        }
        List p0 = CollectionUtils.sortedWith(list, new KeyComparator(10));
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object obj : p0) {
            String str = ((EvidenceTag) obj).category;
            Object obj2 = linkedHashMap.get(str);
            if (obj2 == null) {
                obj2 = new ArrayList();
                linkedHashMap.put(str, obj2);
            }
            ((List) obj2).add(obj);
        }
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(CollectionsCapacity.mapCapacity(linkedHashMap.size()));
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            Object key = entry.getKey();
            List sortedCopy = CollectionUtils.sortedWith((List) entry.getValue(), new KeyComparator(11));
            linkedHashMap2.put(key, sortedCopy);
        }
        ArrayList arrayList = new ArrayList();
        int i2 = 0;
        long j = 0;
        // Round-robin over the categories, one rank at a time, within the weight budget.
        loop3: while (arrayList.size() < row) {
            Collection<List> values = linkedHashMap2.values();
            // Stops at once when there are no categories, such as for an empty input list.
            if ((values instanceof Collection) && values.isEmpty()) {
                break;
            }
            // Any category that still has a tag at rank i2 triggers one pass over all categories
            // at that rank; i2 then advances. When no category reaches rank i2, the outer loop
            // ends even if fewer than row tags were taken.
            for (List list2 : values) {
                if (list2.size() > i2) {
                    Iterator it = linkedHashMap2.values().iterator();
                    while (it.hasNext()) {
                        if (arrayList.size() == row) {
                            break;
                        }
                        EvidenceTag evidenceTag = (EvidenceTag) CollectionUtils.getOrNull(i2, (List) it.next());
                        if (evidenceTag != null) {
                            // Negative weights count as 0, and the running total is a long so
                            // summing many large weights cannot overflow int.
                            int intValue = ((Number) callback.weigh(evidenceTag)).intValue();
                            if (intValue < 0) {
                                intValue = 0;
                            }
                            long j2 = j + intValue;
                            // An over-budget tag is skipped but later lighter tags may still fit:
                            // budget 10 with weights 6, 5, 3 takes 6, skips 5 (11 exceeds 10) and
                            // takes 3 for a total of 9.
                            if (j2 <= i) {
                                arrayList.add(evidenceTag);
                                j = j2;
                            }
                        }
                    }
                    i2++;
                    continue loop3;
                }
            }
            break;
        }

        LinkedHashMap linkedHashMap3 = linkedHashMap2;
        // The map cb is looked up by category name below; a missing key counts as 0.
        Map cb = ActivityIntentContract.indexed(new TagGrouping(arrayList, 5));
        Iterator it2 = list.iterator();
        int i3 = 0;
        // Sums the omitted attribute over all input tags, not just the selected ones; values are
        // clamped to 0..100000 and missing or unparsable ones add 0, so "7", "abc" and "200000"
        // total 100007.
        while (it2.hasNext()) {
            String omitted = (String) ((EvidenceTag) it2.next()).attributes.get("omitted");
            Integer intOrNull = omitted != null ? StringBytes.parseIntOrNull(omitted) : null;
            i3 += intOrNull != null ? RangeUtils.coerceInInt(intOrNull.intValue(), 0, 100000) : 0;
        }
        ArrayList arrayList2 = new ArrayList(linkedHashMap3.size());
        for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap3.entrySet()) {
            String str2 = (String) entry2.getKey();
            List list3 = (List) entry2.getValue();
            Integer num = (Integer) cb.get(str2);
            int intValue2 = num != null ? num.intValue() : 0;
            ArrayList arrayList3 = new ArrayList();
            Iterator it3 = list3.iterator();
            while (it3.hasNext()) {
                String omitted2 = (String) ((EvidenceTag) it3.next()).attributes.get("omitted");
                Integer intOrNull2 = omitted2 != null ? StringBytes.parseIntOrNull(omitted2) : null;
                Integer valueOf = intOrNull2 != null ? Integer.valueOf(RangeUtils.coerceInInt(intOrNull2.intValue(), 0, 100000)) : null;
                if (valueOf != null) {
                    arrayList3.add(valueOf);
                }
            }
            Iterator it4 = arrayList3.iterator();
            int i4 = 0;
            while (it4.hasNext()) {
                i4 += ((Number) it4.next()).intValue();
            }
            // Example: 4 tags, omitted values summing to 3 and a cb count of 2 give size 7 and
            // size2 5.
            int size = list3.size() + i4;
            int size2 = (list3.size() - intValue2) + i4;
            Iterator it5 = list3.iterator();
            boolean z = false;
            // z is true when at least one tag's status lies outside the five listed statuses; it
            // stays false for an empty group.
            if (!list3.isEmpty()) {
                while (it5.hasNext()) {
                    if (!Clearer.setOf((Object[]) new String[]{"disabled", "rate_limited", "deferred", "background_unavailable", "lookup_not_requested"}).contains(((EvidenceTag) it5.next()).status)) {
                        z = true;
                        break;
                    }
                }
            }
            String status;
            // Only when the cb count reaches the group size and nothing is omitted does the first
            // tag's status carry over, with "unavailable" when it is null; every other case
            // reports "partial".
            if (intValue2 >= list3.size() && i4 <= 0) {
                EvidenceTag firstTag = (EvidenceTag) CollectionUtils.firstOrNull(list3);
                status = firstTag != null && firstTag.status != null ? firstTag.status : "unavailable";
            } else {
                status = "partial";
            }
            arrayList2.add(new SignalSourceCoverage(str2, size, intValue2, size2, z, status));
        }
        return new LookupBatch(arrayList, arrayList2, i3);
    }

    /**
     * The cast throws ClassCastException for a RawSource that is not a SourceDelegate.
     */
    public static final WrappedSource wrapSource(RawSource rawSource) {
        return new WrappedSource((SourceDelegate) rawSource);
    }

    /**
     * Returns true when one of the package's signing certificates equals, byte for byte, an entry
     * of a known list; null package info gives false. Packages with the two listed names use
     * releaseCertificates unless applicationInfo has a bit of mask 129 set; all other packages,
     * and those names with such a bit, use allCertificates.
     */
    public static final boolean isGoogleSignatureValid(PackageInfo packageInfo) {
        boolean z = true;
        if (packageInfo == null) {
            return false;
        }
        if ("com.android.vending".equals(packageInfo.packageName) || "com.google.android.gms".equals(packageInfo.packageName)) {
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            if (applicationInfo == null || (applicationInfo.flags & 129) == 0) {
                z = false;
            }
        }
        try {
            SignatureSet c = z ? SignatureLists.allCertificates : SignatureLists.releaseCertificates;
            ByteArrayList byteArrayList;
            // Below API 28 only a single legacy signature is accepted; none or several give an
            // empty list, which is then rejected.
            if (Build.VERSION.SDK_INT < 28) {
                Signature[] signatureArr = packageInfo.signatures;
                byte[] signatureBytes = signatureArr != null && signatureArr.length == 1 ? signatureArr[0].toByteArray() : null;
                if (signatureBytes != null) {
                    Object[] singleArr = {signatureBytes};
                    ArrayChecks.checkElementsNotNull(1, singleArr);
                    byteArrayList = new ByteArrayList(1, singleArr);
                } else {
                    byteArrayList = ByteArrayList.EMPTY;
                }
            } else {
                if (Build.VERSION.SDK_INT < 28) {
                    throw new IllegalStateException();
                }
                SigningInfo signingInfo = packageInfo.signingInfo;
                // From API 28 the whole certificate history is collected, but only for a single
                // signer; multiple signers or no history give an empty list.
                if (signingInfo != null && !signingInfo.hasMultipleSigners() && signingInfo.getSigningCertificateHistory() != null) {
                    Signature[] signingCertificateHistory = signingInfo.getSigningCertificateHistory();
                    Object[] objArr = new Object[4];
                    int i = 0;
                    for (Signature signature : signingCertificateHistory) {
                        byte[] byteArray = signature.toByteArray();
                        int i2 = i + 1;
                        int length2 = objArr.length;
                        if (i2 < 0) {
                            throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
                        }
                        // The buffer grows to about one and a half times plus one when full: a
                        // fifth certificate in a 4-slot array makes it 4/2 + 4 + 1 = 7 slots, and
                        // a negative result from overflow is capped at Integer.MAX_VALUE.
                        if (i2 > length2) {
                            int i3 = (length2 >> 1) + length2 + 1;
                            if (i3 < i2) {
                                int highestOneBit = Integer.highestOneBit(i);
                                i3 = highestOneBit + highestOneBit;
                            }
                            if (i3 < 0) {
                                i3 = Integer.MAX_VALUE;
                            }
                            objArr = Arrays.copyOf(objArr, i3);
                        }
                        objArr[i] = byteArray;
                        i = i2;
                    }
                    byteArrayList = i != 0 ? new ByteArrayList(i, objArr) : ByteArrayList.EMPTY;
                } else {
                    byteArrayList = ByteArrayList.EMPTY;
                }
            }
            // An empty list throws here on purpose so the catch below falls back to the legacy
            // single-signature check.
            if (byteArrayList.isEmpty()) {
                throw new IllegalArgumentException("Unable to obtain package certificate history.");
            }
            // The known list is iterated afresh for each candidate, so any certificate in the
            // history matching any known entry is enough.
            Iterator it = byteArrayList.toList().iterator();
            while (it.hasNext()) {
                byte[] candidate = (byte[]) it.next();
                SignatureIterator known = c.listIterator(0);
                while (known.hasNext()) {
                    if (Arrays.equals(candidate, (byte[]) known.next())) {
                        return true;
                    }
                }
            }
            return false;
        } catch (IllegalArgumentException unused) {
            Log.i("GoogleSignatureVerifier", "package info is not set correctly");
            if ((z ? findMatchingSignature(packageInfo, SignatureLists.knownSignatures) : findMatchingSignature(packageInfo, SignatureLists.knownSignatures[0])) == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Accepts exactly one legacy signature: null gives null, and any other count logs a warning
     * and gives null. Otherwise returns the first entry, in array order, whose equals accepts the
     * wrapped bytes.
     */
    public static final KnownSignature findMatchingSignature(PackageInfo packageInfo, KnownSignature... knownSignatureArr) {
        Signature[] signatureArr = packageInfo.signatures;
        if (signatureArr == null) {
            return null;
        }
        if (signatureArr.length != 1) {
            Log.w("GoogleSignatureVerifier", "Package has more than one signature.");
            return null;
        }
        SignatureBytes signatureBytes = new SignatureBytes(packageInfo.signatures[0].toByteArray());
        for (int i = 0; i < knownSignatureArr.length; i++) {
            if (knownSignatureArr[i].equals(signatureBytes)) {
                return knownSignatureArr[i];
            }
        }
        return null;
    }

    /**
     * Reads choices[0].message. A missing or non-array choices field acts as empty, and an empty
     * array, a non-object first element or a missing message object all throw the same unchecked
     * error.
     */
    public JsonObject extractMessage(JsonObject response) {
        Object first = CollectionUtils.firstOrNull(arrayOrEmpty(response, "choices"));
        JsonObject jsonObject = first instanceof JsonObject ? (JsonObject) first : null;
        if (jsonObject != null) {
            return requireObject(jsonObject, "message");
        }
        ThrowHelper.throwUnchecked("The provider returned a malformed tool call. Nothing further was dispatched.");
        return null;
    }

    /**
     * The value must be a JSON object; a missing key or any other type throws rather than
     * returning null.
     */
    public JsonObject requireObject(JsonObject jsonObject, String str) {
        Object obj = jsonObject.get(str);
        JsonObject jsonObject2 = obj instanceof JsonObject ? (JsonObject) obj : null;
        if (jsonObject2 != null) {
            return jsonObject2;
        }
        ThrowHelper.throwUnchecked("The provider returned a malformed tool call. Nothing further was dispatched.");
        return null;
    }

    /**
     * A missing key or a non-array value yields a new JsonArray rather than null, so callers can
     * iterate without a null check.
     */
    public static JsonArray arrayOrEmpty(JsonObject jsonObject, String str) {
        Object obj = jsonObject.get(str);
        JsonArray jsonArray = obj instanceof JsonArray ? (JsonArray) obj : null;
        return jsonArray == null ? new JsonArray(p31.k) : jsonArray;
    }

    /**
     * All or nothing: a single non-object element throws, so a partly valid array never yields a
     * list.
     */
    public static ArrayList toCallList(JsonArray arrayOrEmpty) {
        ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(arrayOrEmpty, 10));
        Iterator it = arrayOrEmpty.iterator();
        while (it.hasNext()) {
            JsonElement jsonElement = (JsonElement) it.next();
            JsonObject jsonObject = jsonElement instanceof JsonObject ? (JsonObject) jsonElement : null;
            if (jsonObject != null) {
                arrayList.add(jsonObject);
            } else {
                ToolCallUtils fallback = ProviderLog.fallback;
                ThrowHelper.throwUnchecked("The provider returned a malformed tool call. Nothing further was dispatched.");
                return null;
            }
        }
        return arrayList;
    }

    /**
     * Merges the state stored in the model_download preferences with the live activeDownload and
     * the pending job with id 7300.
     */
    public static DownloadStatus getModelDownloadStatus(Context context) {
        Object failure;
        int i = 0;
        SharedPreferences sharedPreferences = context.getSharedPreferences("model_download", 0);
        // An absent or unknown stored name makes valueOf throw; the throwable is caught and the
        // state becomes IDLE.
        try {
            failure = DownloadState.valueOf(sharedPreferences.getString("state", DownloadState.IDLE.name()));
        } catch (Throwable th) {
            failure = new Failure(th);
        }
        DownloadState downloadState = DownloadState.IDLE;
        if (failure instanceof Failure) {
            failure = downloadState;
        }
        DownloadState downloadState2 = (DownloadState) failure;
        // The volatile field is read once so the null check and later uses see the same task.
        ModelDownload task = activeDownload;
        if (task != null) {
            // A live task overrides the stored state: cancelled shows CANCELLING, VERIFYING is
            // kept, and anything else shows DOWNLOADING.
            if (task.cancelled) {
                downloadState2 = DownloadState.CANCELLING;
            } else if (downloadState2 != DownloadState.VERIFYING) {
                downloadState2 = DownloadState.DOWNLOADING;
            }
            long j = sharedPreferences.getLong("bytes", 0L);
            ModelInfo.INSTANCE.getClass();
            return new DownloadStatus(downloadState2, j, 8);
        }
        // With no live task, in-progress states (DOWNLOADING, WAITING_FOR_NETWORK, VERIFYING,
        // CANCELLING) are kept only while job 7300 is pending; otherwise they are reported as
        // IDLE.
        if (((JobScheduler) context.getSystemService(JobScheduler.class)).getPendingJob(7300) != null) {
            i = 1;
        }
        if ((downloadState2 == DownloadState.DOWNLOADING || downloadState2 == DownloadState.WAITING_FOR_NETWORK || downloadState2 == DownloadState.VERIFYING || downloadState2 == DownloadState.CANCELLING) && i == 0) {
            downloadState2 = downloadState;
        }
        return new DownloadStatus(downloadState2, sharedPreferences.getLong("bytes", 0L), sharedPreferences.getLong("total", 0L), sharedPreferences.getString("message", null));
    }

    /**
     * Clears by identity, so an older task finishing late leaves a newer active download in place.
     */
    public synchronized void clearActiveDownload(ModelDownload task) {
        if (activeDownload == task) {
            activeDownload = null;
        }
    }

    /**
     * A missing key returns an empty string; a present value that is not a string primitive
     * throws.
     */
    public String requireString(JsonObject jsonObject, String str) {
        JsonElement jsonElement = (JsonElement) jsonObject.get(str);
        String str2 = "";
        if (jsonElement != null) {
            JsonPrimitive jsonPrimitive = jsonElement instanceof JsonPrimitive ? (JsonPrimitive) jsonElement : null;
            if (jsonPrimitive != null && jsonPrimitive.isString()) {
                str2 = jsonPrimitive.getContent();
            } else {
                ThrowHelper.throwUnchecked("The provider returned a malformed tool call. Nothing further was dispatched.");
                return null;
            }
        }
        return str2;
    }

    /**
     * Checks arguments for a known tool name. The argument keys are checked with m32.c against
     * that tool's key set, and any unknown tool name throws. The parameters value must be an
     * object of at most 20 entries, each key at most 100 characters and each value a non-null
     * primitive of at most 512 characters. Every other value must be a string of at most 256
     * characters, and only query and cursor may be blank.
     */
    public void validateToolArguments(JsonObject jsonObject, String str) {
        Set<String> set;
        Map map = jsonObject;
        switch (str) {
            // These two tools fall through to share one key set.
            case "home_state":
            case "home_actions":
                set = Clearer.setOf((Object[]) new String[]{"connection_id", "entity_id"});
                break;
            case "home_search":
                set = Clearer.setOf((Object[]) new String[]{"connection_id", "query", "cursor"});
                break;
            case "home_request_action":
                set = Clearer.setOf((Object[]) new String[]{"connection_id", "entity_id", "action_id", "parameters"});
                break;
            default:
                ThrowHelper.throwUnchecked("The provider returned a malformed tool call. Nothing further was dispatched.");
                return;
        }
        if (!m32.c(map.keySet(), set)) {
            ThrowHelper.throwUnchecked("Tool arguments do not match the declared schema.");
            return;
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String str2 = (String) entry.getKey();
            JsonElement jsonElement = (JsonElement) entry.getValue();
            if (m32.c(str2, "parameters")) {
                JsonObject jsonObject2 = jsonElement instanceof JsonObject ? (JsonObject) jsonElement : null;
                if (jsonObject2 != null) {
                    Map map2 = jsonObject2;
                    if (map2.size() <= 20) {
                        for (Map.Entry entry2 : (Set<Map.Entry>) map2.entrySet()) {
                            String str3 = (String) entry2.getKey();
                            JsonElement jsonElement2 = (JsonElement) entry2.getValue();
                            // JsonNull is rejected here even though it is a primitive, so every
                            // parameter value must have content.
                            if (str3.length() > 100 || !(jsonElement2 instanceof JsonPrimitive) || jsonElement2.equals(JsonNull.INSTANCE) || ((JsonPrimitive) jsonElement2).getContent().length() > 512) {
                                ThrowHelper.throwUnchecked("The provider returned a malformed tool call. Nothing further was dispatched.");
                                return;
                            }
                        }
                    } else {
                        ThrowHelper.throwUnchecked("The provider returned a malformed tool call. Nothing further was dispatched.");
                        return;
                    }
                } else {
                    ThrowHelper.throwUnchecked("The provider returned a malformed tool call. Nothing further was dispatched.");
                    return;
                }
            } else {
                JsonPrimitive jsonPrimitive = jsonElement instanceof JsonPrimitive ? (JsonPrimitive) jsonElement : null;
                if (jsonPrimitive == null || !jsonPrimitive.isString() || jsonPrimitive.getContent().length() > 256 || (!Clearer.setOf((Object[]) new String[]{"query", "cursor"}).contains(str2) && StringsKt.isBlank(jsonPrimitive.getContent()))) {
                    ThrowHelper.throwUnchecked("The provider returned a malformed tool call. Nothing further was dispatched.");
                    return;
                }
            }
        }
    }

    @Override
    public JsonSignalSource parseFromJson(JSONObject json) throws JSONException {
        String string = json.getString("id");
        String string2 = json.getString("path");
        long j = json.getLong("last_access_time");
        String jsonElement = json.optString("model_name", "unknown");
        return new Tick(j, string, string2, jsonElement);
    }
}
