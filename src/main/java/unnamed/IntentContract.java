/*
 * Counts the items of an ItemList by a label chosen from the list's kind, and resolves Kotlin
 * function and property references to their Java reflection members. countByLabel walks the list
 * once, building a LinkedHashMap of ExportCounter tallies. A second pass then swaps each counter
 * for a plain Integer in place, so the returned map keeps first-seen label order. The three find
 * methods all go through ReflectionUtils and return null when the reference has no member of the
 * requested kind. Subclasses supply the abstract createIntent and parseResult pair;
 * getResultOptions is an optional hook.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableMap;

public abstract class IntentContract {
    /**
     * Returns each label mapped to how many items produced it, in first-seen order. For example, a
     * kind 5 list whose tag names are a, b, a yields {a=2, b=1}. Items must match the class the
     * kind expects, or the cast throws ClassCastException.
     */
    public static Map countByLabel(ItemList list) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = list.items.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            String predictedLabel = null;
            // Kind 0 reads CellRecord items and every other kind reads EvidenceTag items; 5 and 6
            // are the other named cases, and any kind without its own case falls to the
            // band-and-channel label.
            switch (list.kind) {
                case 0:
                    predictedLabel = ((CellRecord) next).category;
                    break;
                case 5:
                    predictedLabel = ((EvidenceTag) next).name;
                    break;
                case 6:
                    EvidenceTag evidenceTag = (EvidenceTag) next;
                    String label = ReportSourceLabels.labelFor(evidenceTag);
                    // The fallback switches on a String, so a tag that reaches it with a null
                    // quality throws NullPointerException.
                    if (label == null) {
                        // Without a source label, group by the tag's data quality
                        switch (evidenceTag.status) {
                            case "estimate":
                            case "forecast":
                            case "candidate":
                            case "modeled":
                            case "coarse_estimate":
                                label = "estimated or modeled";
                                break;
                            case "cached":
                            case "stale":
                                label = "older or cached";
                                break;
                            case "recorded":
                                label = "recorded for a period";
                                break;
                            case "partial":
                                label = "partial";
                                break;
                            case "inside":
                            case "outside":
                            case "available":
                            case "fresh":
                            case "observed":
                                // The capture time alone decides between the two time-based
                                // labels; without it the tag counts as age unknown, just like
                                // timestamp_unknown.
                                if (evidenceTag.observedAt != null) {
                                    label = EvidenceTagUtils.isFreshAtCapture(evidenceTag) ? "fresh at capture" : "older or time uncertain";
                                } else {
                                    label = "age unknown";
                                }
                                break;
                            case "timestamp_unknown":
                                label = "age unknown";
                                break;
                            // Any quality string not listed above, including a new one, is counted
                            // as unavailable.
                            default:
                                label = "unavailable";
                                break;
                        }
                    }
                    predictedLabel = label;
                    break;
                case 8:
                    Map map = ((EvidenceTag) next).attributes;
                    predictedLabel = (String) map.get("band");
                    // A tag with no band attribute is grouped under the fixed text unknown band
                    // rather than under a null key.
                    if (predictedLabel == null) {
                        predictedLabel = "unknown band";
                        break;
                    }
                    break;
                default:
                    // The label is built from the band and channel attributes, each replaced by
                    // unknown when absent; a tag with no band and channel 36 is labelled from
                    // unknown, " channel " and 36.
                    EvidenceTag item = (EvidenceTag) next;
                    String str2 = (String) item.attributes.get("band");
                    if (str2 == null) {
                        str2 = "unknown";
                    }
                    String str3 = (String) item.attributes.get("channel");
                    if (str3 == null) {
                        str3 = "unknown";
                    }
                    predictedLabel = CommonHelpers.concat3(str2, " channel ", str3);
                    break;
            }
            // Labels from kinds 0 and 5 can be null, and LinkedHashMap accepts a null key. A new
            // counter is made only when the label has never been stored, so repeats increment the
            // same counter.
            Object obj = linkedHashMap.get(predictedLabel);
            if (obj == null && !linkedHashMap.containsKey(predictedLabel)) {
                obj = new ExportCounter();
            }
            ExportCounter exportCounter = (ExportCounter) obj;
            int i = exportCounter.count + 1;
            exportCounter.count = i;
            linkedHashMap.put(predictedLabel, exportCounter);
        }
        // The map is raw, so setValue can replace each ExportCounter with its Integer count in
        // place. After this loop no ExportCounter remains in the map.
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            entry.getClass();
            // Entries that implement KMappedMarker but not KMutableMap.Entry go to
            // TypeIntrinsics.throwCce instead of being written.
            if ((entry instanceof KMappedMarker) && !(entry instanceof KMutableMap.Entry)) {
                TypeIntrinsics.throwCce(entry, "kotlin.collections.MutableMap.MutableEntry");
                throw null;
            }
            entry.setValue(Integer.valueOf(((ExportCounter) entry.getValue()).count));
        }
        // The returned map is built on the same LinkedHashMap instance, so its insertion order is
        // kept.
        return TypeIntrinsics.asMutableMap(linkedHashMap);
    }

    /**
     * Returns the constructor behind a function reference. It returns null when ReflectionUtils
     * yields no callable, the callable has no caller, or the caller's member is a method or field.
     * The getClass call throws NullPointerException at once on a null reference.
     */
    public static final Constructor findConstructor(KFunctionRef kFunctionRef) {
        kFunctionRef.getClass();
        CallableImpl callable = ReflectionUtils.asCallable(kFunctionRef);
        MemberCaller caller;
        Member member;
        if (callable != null && (caller = callable.getCaller()) != null) {
            member = caller.getMember();
        } else {
            member = null;
        }
        if (member instanceof Constructor) {
            return (Constructor) member;
        }
        return null;
    }

    /**
     * Returns the backing Java field of a property reference, or null when ReflectionUtils cannot
     * view it as a property.
     */
    public static final Field findField(KPropertyRef kPropertyRef) {
        kPropertyRef.getClass();
        PropertyImpl property = ReflectionUtils.asProperty(kPropertyRef);
        if (property != null) {
            return property.getJavaField();
        }
        return null;
    }

    /**
     * Mirrors findConstructor but keeps only a Method member, so a constructor reference yields
     * null here.
     */
    public static final Method findMethod(KFunctionRef kFunctionRef) {
        kFunctionRef.getClass();
        CallableImpl callable = ReflectionUtils.asCallable(kFunctionRef);
        MemberCaller caller;
        Member member;
        if (callable != null && (caller = callable.getCaller()) != null) {
            member = caller.getMember();
        } else {
            member = null;
        }
        if (member instanceof Method) {
            return (Method) member;
        }
        return null;
    }

    // Bit mixing with the MurmurHash3 constants
    public static int hashInt(int i) {
        // Zero maps to zero, since both multiplications and the rotation leave an all-zero value
        // unchanged.
        return Integer.rotateLeft(i * (-862048943), 15) * 461845907;
    }

    /**
     * Builds the Intent for the given input; parseResult is its counterpart, turning the returned
     * Intent and integer code into the result.
     */
    public abstract Intent createIntent(Context context, Object obj);

    /**
     * Returns null unless a subclass overrides it.
     */
    public ImmediateResult getResultOptions(Context context, Serializable serializable) {
        return null;
    }

    public abstract Object parseResult(Intent intent, int i);
}
