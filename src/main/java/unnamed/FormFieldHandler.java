/*
 * Packs many small two-argument callbacks into one class, and the kind fixed at construction picks
 * which branch of invoke runs on every call. Branches 0 to 7 draw a fixed text label through the
 * composer. Other branches merge or add coroutine context elements, compute the retry delay,
 * read characters, range bounds, map entries or intrinsic sizes, or compare values. No state
 * changes after construction, so one instance can be invoked any number of times, and each branch
 * casts its two arguments to the types it expects.
 */
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

import io.ktor.client.plugins.HttpRetryDelayContext;
import io.ktor.client.plugins.HttpRetryModifyRequestContext;
import io.ktor.client.request.HttpRequestBuilder;
import kotlin.Unit;

import java.util.Map;

public final class FormFieldHandler implements SuspendFunction {
    /**
     * Selects the branch of invoke; it is final, so an instance keeps one behaviour for life.
     */
    public final int kind;
    
    /**
     * Kinds outside 0 to 28 are accepted here and fall to the equality check in the default
     * branch.
     */
    public FormFieldHandler(
        int kind
    ) {
        this.kind = kind;
    }
    
    /**
     * Always sets kind 17, the retry-delay branch, whatever queryConfig holds.
     */
    public FormFieldHandler(
        QueryConfig queryConfig
    ) {
        this.kind = 17;
    }
    
    /**
     * Both arguments are cast per branch, so passing types other than the ones a branch expects
     * fails with ClassCastException; branches without a result of their own return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(
            Object p0,
            Object p1
        ) {
        int i;
        
        i = kind;
        
        switch (i) {
            case 0: {
                Composer $composer;
                int changed;
                $composer = (Composer) p0;
                changed = (Integer) p1;
                {
                    int $dirty;
                    
                    // The low bit of changed and whether its two low bits equal 2 are passed to
                    // shouldSkip; when it returns true the label is created, otherwise
                    // skipToGroupEnd is called so the group's previous content is kept.
                    $dirty = $composer.shouldSkip(changed & 1, (changed & 3) != 2) ? 1 : 0;
                    if ($dirty != 0) {
                        ButtonText.create("From date · YYYY-MM-DD", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                    } else {
                        $composer.skipToGroupEnd();
                    }
                }
                
                return Unit.INSTANCE;
            }
            
            case 1: {
                Composer $composer;
                int changed;
                $composer = (Composer) p0;
                changed = (Integer) p1;
                {
                    int $dirty;
                    
                    // Same decision as branch 0, with a different label text.
                    $dirty = $composer.shouldSkip(changed & 1, (changed & 3) != 2) ? 1 : 0;
                    if ($dirty != 0) {
                        ButtonText.create("Through date · YYYY-MM-DD", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                    } else {
                        $composer.skipToGroupEnd();
                    }
                }
                
                return Unit.INSTANCE;
            }
            
            case 2: {
                Composer $composer;
                int changed;
                $composer = (Composer) p0;
                changed = (Integer) p1;
                {
                    int $dirty;
                    
                    // Same decision as branch 0, with a different label text.
                    $dirty = $composer.shouldSkip(changed & 1, (changed & 3) != 2) ? 1 : 0;
                    if ($dirty != 0) {
                        ButtonText.create("Name", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                    } else {
                        $composer.skipToGroupEnd();
                    }
                }
                
                return Unit.INSTANCE;
            }
            
            case 3: {
                Composer $composer;
                int changed;
                $composer = (Composer) p0;
                changed = (Integer) p1;
                {
                    int $dirty;
                    
                    $dirty = $composer.shouldSkip(changed & 1, (changed & 3) != 2) ? 1 : 0;
                    if ($dirty != 0) {
                        ButtonText.create("Model ID", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                    } else {
                        $composer.skipToGroupEnd();
                    }
                }
                
                return Unit.INSTANCE;
            }
            
            case 4: {
                Composer $composer;
                int changed;
                $composer = (Composer) p0;
                changed = (Integer) p1;
                {
                    int $dirty;
                    
                    $dirty = $composer.shouldSkip(changed & 1, (changed & 3) != 2) ? 1 : 0;
                    if ($dirty != 0) {
                        ButtonText.create("HTTPS endpoint", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                    } else {
                        $composer.skipToGroupEnd();
                    }
                }
                
                return Unit.INSTANCE;
            }
            
            case 5: {
                Composer $composer;
                int changed;
                $composer = (Composer) p0;
                changed = (Integer) p1;
                {
                    int $dirty;
                    
                    // Same decision as branch 0, with the longest label text.
                    $dirty = $composer.shouldSkip(changed & 1, (changed & 3) != 2) ? 1 : 0;
                    if ($dirty != 0) {
                        ButtonText.create("OpenAI-compatible Chat Completions endpoint", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                    } else {
                        $composer.skipToGroupEnd();
                    }
                }
                
                return Unit.INSTANCE;
            }
            
            case 6: {
                Composer $composer;
                int changed;
                $composer = (Composer) p0;
                changed = (Integer) p1;
                {
                    int $dirty;
                    
                    $dirty = $composer.shouldSkip(changed & 1, (changed & 3) != 2) ? 1 : 0;
                    if ($dirty != 0) {
                        ButtonText.create("City name", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                    } else {
                        $composer.skipToGroupEnd();
                    }
                }
                
                return Unit.INSTANCE;
            }
            
            case 7: {
                Composer $composer;
                int changed;
                $composer = (Composer) p0;
                changed = (Integer) p1;
                {
                    int $dirty;
                    
                    $dirty = $composer.shouldSkip(changed & 1, (changed & 3) != 2) ? 1 : 0;
                    if ($dirty != 0) {
                        // Same decision as branch 0; this label is a full sentence rather than a
                        // field name.
                        ButtonText.create("Stored securely on this device; never shown after saving.", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                    } else {
                        $composer.skipToGroupEnd();
                    }
                }
                
                return Unit.INSTANCE;
            }
            
            case 8: {
                Long it;
                it = (Long) p0;
                
                return Unit.INSTANCE;
            }
            
            case 9:
                // Returns the character at index p1 of the message content; an index outside the
                // content throws StringIndexOutOfBoundsException.
                return (((String) ((ChatLine) p0).content).charAt((Integer) p1));
            
            case 10: {
                Character ch;
                int index;
                ch = (Character) p0;
                index = ((Integer) p1).intValue();
                
                // Returns false for every character and index.
                return Boolean.FALSE;
            }
            
            case 11: {
                CoroutineContext acc;
                CoroutineContext.Element element;
                CoroutineContext combined;
                acc = (CoroutineContext) p0;
                element = (CoroutineContext.Element) p1;
                {
                    CoroutineContext merged;
                    ContinuationInterceptor colorScheme;
                    CoroutineContext minusKey;
                    
                    merged = element;
                    // Calling getClass on acc and element throws NullPointerException when either
                    // is null, before any merging starts.
                    acc.getClass();
                    element.getClass();
                    // Removes any element with the same key from acc, so the new element replaces
                    // it instead of appearing twice.
                    minusKey = acc.minusKey(element.getKey());
                    // If nothing is left, the element alone is the result.
                    if (minusKey == EmptyContext.INSTANCE) {
                        merged = element;
                    } else {
                        // A ContinuationInterceptor entry still in the rest is pulled out so it can
                        // be placed as the first part of the combined context.
                        colorScheme = (ContinuationInterceptor) minusKey.get(ContinuationInterceptor.Key);
                        if (colorScheme == null) {
                            merged = new CombinedContext(element, minusKey);
                        } else {
                            minusKey = minusKey.minusKey(ContinuationInterceptor.Key);
                            if (minusKey == EmptyContext.INSTANCE) {
                                merged = new CombinedContext(colorScheme, element);
                            } else {
                                // Example: acc holds A and a ContinuationInterceptor C, element is B;
                                // the rest is A plus C, C is removed leaving A, and the result is
                                // CombinedContext(C, CombinedContext(B, A)).
                                merged = new CombinedContext(colorScheme, new CombinedContext(element, minusKey));
                            }
                        }
                    }
                    combined = merged;
                }
                
                return combined;
            }
            
            case 12: {
                boolean b;
                CoroutineContext.Element element;
                b = (Boolean) p0;
                element = (CoroutineContext.Element) p1;
                
                // Returns the incoming boolean unchanged for any element.
                return b;
            }
            
            case 13: {
                CoroutineContext receiver;
                CoroutineContext.Element context;
                receiver = (CoroutineContext) p0;
                context = (CoroutineContext.Element) p1;
                
                // Adds the element to the receiver context through plus.
                return receiver.plus(context);
            }
            
            case 14: {
                CoroutineContext receiver;
                CoroutineContext.Element context;
                receiver = (CoroutineContext) p0;
                context = (CoroutineContext.Element) p1;
                
                return receiver.plus(context);
            }
            
            case 15:
                // Plain equality of the two arguments, the same test as the default branch.
                return Objects2.areEqual(p0, p1);
            
            case 16: {
                Character ch;
                int index;
                ch = (Character) p0;
                index = ((Integer) p1).intValue();
                
                // True only for a plain space; other whitespace such as tabs gives false.
                return Boolean.valueOf(ch.charValue() == ' ');
            }
            
            case 17: {
                HttpRetryDelayContext receiver;
                int attempt;
                long delayMs;
                receiver = (HttpRetryDelayContext) p0;
                attempt = ((Integer) p1).intValue();
                
                // Exponential backoff capped at one minute.
                delayMs = Math.min((long) ((double) 1000 * Math.pow(2.0, (double) (attempt - 1))), 60_000L);
                
                // The result is the delay itself, in milliseconds.
                return Long.valueOf(delayMs);
            }
            
            case 18: {
                HttpRetryModifyRequestContext requestContext;
                HttpRequestBuilder httpRequestBuilder;
                requestContext = (HttpRetryModifyRequestContext) p0;
                httpRequestBuilder = (HttpRequestBuilder) p1;
                
                return Unit.INSTANCE;
            }
            
            case 19: {
                ScopeHolder holder;
                int height;
                long durationMillis;
                holder = (ScopeHolder) p0;
                height = ((Integer) p1).intValue();
                
                // The result does not depend on holder or height.
                durationMillis = Durations.toMillis(1);
                return new Delay(durationMillis);
            }
            
            case 20: {
                HeaderScope headerScope;
                MeasureState subState;
                headerScope = (HeaderScope) p0;
                subState = (MeasureState) p1;
                {
                    Integer[] bounds;
                    // Returns start and end of the range as a two-element list, start first.
                    bounds = new Integer[2];
                    bounds[0] = subState.range.start.value();
                    bounds[1] = subState.range.end.value();
                    return CollectionUtils2.asList(bounds);
                }
            }
            
            case 21: {
                HeaderScope headerScope;
                ItemScope subState;
                headerScope = (HeaderScope) p0;
                subState = (ItemScope) p1;
                {
                    Integer[] bounds;
                    // Same two-element start and end list as branch 20, read from an ItemScope.
                    bounds = new Integer[2];
                    bounds[0] = subState.range.start.value();
                    bounds[1] = subState.range.end.value();
                    return CollectionUtils2.asList(bounds);
                }
            }
            
            case 22: {
                HeaderScope headerScope;
                ScopedStateCache cache;
                Map entries;
                headerScope = (HeaderScope) p0;
                cache = (ScopedStateCache) p1;
                {
                    entries = cache.entries();
                    // An empty map is turned into null, so callers see null rather than an empty
                    // map.
                    if (entries.isEmpty()) {
                        entries = null;
                    }
                }
                
                return entries;
            }
            
            case 23:
                // Branches 23 to 26 forward the Integer argument to the matching intrinsic size
                // query of the resolver and return its answer.
                return ((LayoutResolver) p0).minIntrinsicWidth((Integer) p1);
            
            case 24:
                return ((LayoutResolver) p0).maxIntrinsicWidth((Integer) p1);
            
            case 25:
                return ((LayoutResolver) p0).minIntrinsicHeight((Integer) p1);
            
            case 26:
                return ((LayoutResolver) p0).maxIntrinsicHeight((Integer) p1);
            
            case 27: {
                Object v;
                MapEntry entry;
                v = p0;
                entry = (MapEntry) p1;
                
                // A null entry throws NullPointerException here; otherwise the result is whether v
                // equals the entry's key.
                entry.getClass();
                return Objects2.areEqual(v, entry.key);
            }
            
            case 28: {
                Object v;
                MapEntry entry;
                v = p0;
                entry = (MapEntry) p1;
                
                // Same key test as branch 27.
                entry.getClass();
                return Objects2.areEqual(v, entry.key);
            }
            
            default:
                // Any kind not listed, including negative values, ends here and compares the two
                // arguments for equality.
                return Objects2.areEqual(p0, p1);
        }
    }
}
