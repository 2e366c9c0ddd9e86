/*
 * Gathers several unrelated static helpers. They accumulate pointer samples into the two buffers
 * of a shared AccumulatorState, fit a polynomial of degree at most 2 to points by least squares,
 * resolve nested class descriptors name segment by name segment, and save and restore per-thread
 * context elements. updateThreadContext returns one of three kinds of value, which match the three
 * branches of restoreThreadContext: the noThreadElements marker, a ContextStack, or a single
 * element's saved value.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

import java.util.Iterator;
import java.util.List;

public abstract class ThreadContext {
   /**
    * A marker returned when a context has no elements to update. restoreThreadContext compares
    * against it by identity and does nothing when it sees it.
    */
   public static final ThreadElementKey noThreadElements = new ThreadElementKey("NO_THREAD_ELEMENTS", 8);
   public static final ThreadContextFold countKey = new ThreadContextFold(6);
   public static final ThreadContextFold elementKey = new ThreadContextFold(7);
   public static final ThreadContextFold continuationKey = new ThreadContextFold(8);

   /**
    * Feeds one pointer change into the accumulator held by the canvas state. Each sample passes
    * through DurationMath.adjust with the supplied offset.
    */
   public static final void accumulate(kotlin.jvm.internal.Ref.ObjectRef canvasState, PointerInputChange pointerInputChange, long offset) {
      AccumulatorState accumulatorState = (AccumulatorState) canvasState.element;
      Buffer2 buffer2 = accumulatorState.bufferB;
      Buffer2 buffer = accumulatorState.bufferA;
      // Pressed and released in this change, consumed or not (ComposeHelpersKt.isPressed/isReleased).
      boolean pressed = !pointerInputChange.previousPressed && pointerInputChange.pressed;
      boolean released = pointerInputChange.previousPressed && !pointerInputChange.pressed;
      long uptimeMillis = pointerInputChange.uptimeMillis;
      // A press clears both buffers and resets lastTime to zero, so samples from an earlier
      // gesture are never mixed in.
      if (pressed) {
         Clearer.clear(null, buffer.items);
         buffer.count = 0;
         Clearer.clear(null, buffer2.items);
         buffer2.count = 0;
         accumulatorState.lastTime = 0L;
      }
      if (!released) {
         List list = pointerInputChange.historical;
         // A change with no history is treated as an empty list, so only the current sample is
         // added.
         if (list == null) {
            list = Collections2.INSTANCE;
         }
         int size = list.size();
         for (int i = 0; i < size; i++) {
            TimedValue timedValue = (TimedValue)list.get(i);
            accumulatorState.addSample(timedValue.uptime, yd3.e(timedValue.offset, offset));
         }
         // The current sample is added after all historical ones, which keeps the samples in time
         // order.
         accumulatorState.addSample(uptimeMillis, yd3.e(pointerInputChange.historicalOffset, offset));
      }
      // A release long after the previous event starts a fresh set of samples.
      if (released && uptimeMillis - accumulatorState.lastTime > 40L) {
         Clearer.clear(null, buffer.items);
         buffer.count = 0;
         Clearer.clear(null, buffer2.items);
         buffer2.count = 0;
         accumulatorState.lastTime = 0L;
      }
      // Set on every call, including right after a reset. For example, if the last event was at
      // 1000 ms, a release at 1050 ms (a gap of 50) clears the buffers, while a release at 1030 ms
      // keeps them.
      accumulatorState.lastTime = uptimeMillis;
   }

   /**
    * Returns quietly for any non-null object. Otherwise it passes the message to
    * Errors.fail.
    */
   public static void requireNotNull(String str, Object object) {
      if (object != null) return;
      Errors.fail(str);
   }

   /**
    * Loops over the length of the first array, so the second array must be at least that long. An
    * empty first array gives 0.
    */
   public static final float dot(float[] array, float[] array2) {
      int length = array.length;
      float accumulator = 0.0f;
      for (int i = 0; i < length; i++) {
         accumulator += array[i] * array2[i];
      }
      return accumulator;
   }

   /**
    * Narrows the result of resolveClassifier, returning null for anything that is not a
    * ClassDescriptor3.
    */
   public static final ClassDescriptor3 findClassDescriptor(ModuleContext moduleContext, NestedClassId classRef) {
      moduleContext.getClass();
      classRef.getClass();
      ClassifierDescriptor classifierDescriptor = resolveClassifier(moduleContext, classRef);
      if (classifierDescriptor instanceof ClassDescriptor3) {
         return (ClassDescriptor3)classifierDescriptor;
      }
      return null;
   }

   public static final ClassifierDescriptor resolveClassifier(ModuleContext moduleContext, NestedClassId classRef) {
      moduleContext.getClass();
      classRef.getClass();
      if (moduleContext.getCapability(ModuleCapabilityKey.INSTANCE) != null) {
         Preconditions.fail();
         return null;
      }
      PackageView moduleDescriptor = moduleContext.getPackage(classRef.classId);
      List list = NameUtils.segments(classRef.relativeName);
      PackageScope chainedSource = moduleDescriptor.scope;
      // The first segment is resolved in the module's top-level source. Each later segment is
      // looked up inside the scope of the class found for the segment before it.
      ClassifierDescriptor result = chainedSource.resolveFirst((NameSegment)CollectionUtils.first((List)list), Origin.FROM_DESERIALIZATION);
      if (result != null) {
         // Walk the remaining name segments through nested class scopes.
         Iterator it = list.subList(1, list.size()).iterator();
         while (it.hasNext()) {
            // A non-class result partway through the path ends the walk with null. For the path
            // A.B, B is looked up only inside class A.
            ClassDescriptor3 resolvedClass = result instanceof ClassDescriptor3 ? (ClassDescriptor3)result : null;
            result = null;

            Object resolved = resolvedClass;
            if (resolved == null) {
               return null;
            }

            ClassifierDescriptor classifierDescriptor2 = ((ClassDescriptor3)resolved).getMemberScope().resolveFirst((NameSegment) it.next(), Origin.FROM_DESERIALIZATION);
            result = classifierDescriptor2 instanceof ClassDescriptor3
                  ? (ClassDescriptor3)classifierDescriptor2
                  : null;
            if (result == null) {
               return null;
            }
         }
         return (ClassifierDescriptor) result;
      }
      return null;
   }

   /**
    * Returns the existing class if one is found. Otherwise it asks the model manager to create one
    * from the reference's annotations.
    */
   public static final ClassDescriptor3 resolveOrCreate(ModuleContext moduleContext, NestedClassId classRef, MissingClasses modelManager) {
      moduleContext.getClass();
      classRef.getClass();
      modelManager.getClass();
      ClassDescriptor3 aClass = findClassDescriptor(moduleContext, classRef);
      if (aClass != null) {
         return aClass;
      } else {
         return modelManager.createSession(classRef, TypeUtils.wrap(new TransformingIterable(TypeUtils.annotations(classRef, DefaultValues2.defaults), Predicate.ALL)));
      }
   }

   // Polynomial least-squares fit (degree up to 2) via QR decomposition; coefficients go to destination.
   public static final void solveLeastSquares(float[] array, float[] array2, int pointCount, float[] destination) {
      if (pointCount == 0) {
         Errors.fail("At least one point must be provided");
      }
      // The degree is at most 2 and always below the number of points. Two points give a line
      // (degree 1), and one point gives a constant.
      int degree = 2 < pointCount ? 2 : pointCount - 1;
      int basisCount = degree + 1;
      float[][] matA = new float[basisCount][];
      for (int i = 0; i < basisCount; i++) matA[i] = new float[pointCount];
      float[][] matQ = new float[basisCount][];
      for (int i = 0; i < basisCount; i++) matQ[i] = new float[pointCount];
      float[][] matR = new float[basisCount][];
      for (int i = 0; i < basisCount; i++) matR[i] = new float[basisCount];

      // Row k of matA holds x raised to the power k at each point, so row 0 is all ones.
      for (int pointIndex = 0; pointIndex < pointCount; pointIndex++) {
         matA[0][pointIndex] = 1.0f;
         for (int bIdx = 1; bIdx < basisCount; bIdx++) {
            matA[bIdx][pointIndex] = matA[bIdx - 1][pointIndex] * array[pointIndex];
         }
      }

      for (int currentColumn = 0; currentColumn < basisCount; currentColumn++) {
         // The parameter is reused as the working Q column. This is safe only because every x
         // value has already been read while building matA above.
         array = matQ[currentColumn];
         float[] original = matA[currentColumn];
         original.getClass();
         array.getClass();
         System.arraycopy(original, 0, array, 0, pointCount);

         for (int prevCol = 0; prevCol < currentColumn; prevCol++) {
            float[] qPrev = matQ[prevCol];
            float scale = dot(array, qPrev);
            for (int i = 0; i < pointCount; i++) {
               array[i] = array[i] - scale * qPrev[i];
            }
         }

         float norm = (float)Math.sqrt(dot(array, array));
         // Clamping the norm keeps this division finite when a column is nearly dependent on
         // earlier ones, for example when points share the same x. Such a column gets a
         // coefficient of zero in the back substitution below.
         if (norm < 1.0E-6f) norm = 1.0E-6f;
         float invNorm = 1.0f / norm;
         for (int i = 0; i < pointCount; i++) {
            array[i] = array[i] * invNorm;
         }

         float[] rRow = matR[currentColumn];
         // R is upper triangular: entries left of the diagonal are zero, and the rest are the dot
         // products of the Q column with each A row.
         for (int k = 0; k < basisCount; k++) {
            float dotVal = k < currentColumn ? 0.0f : dot(array, matA[k]);
            rRow[k] = dotVal;
         }
      }

      // Back substitution from the highest coefficient down. For the points (0,1) and (1,3), it
      // solves the slope 2 first, then subtracts its term to get the intercept 1.
      for (int row = degree; -1 < row; row--) {
         float qy = dot(matQ[row], array2);
         float[] rRow = matR[row];
         int accumulator = row + 1;
         if (accumulator <= degree) {
            int k = degree;
            while (true) {
               qy = qy - rRow[k] * destination[k];
               if (k == accumulator) {
                  break;
               }
               k--;
            }
         }

         float t = rRow[row];
         destination[row] = Math.abs(t) < 1.0E-6f ? 0.0f : qy / t;
      }

   }

   /**
    * The noThreadElements marker means there is nothing to restore. Any other value that is not a
    * ContextStack is handed to the single element found under elementKey.
    */
   public static final void restoreThreadContext(CoroutineContext coroutineContext, Object object) {
      if (object != noThreadElements) {
         if (!(object instanceof ContextStack)) {
            Object element = coroutineContext.fold(null, elementKey);
            ((ThreadContextElement)element).restoreThreadContext(coroutineContext, object);
            return;
         }
         ContextStack contextStack = (ContextStack)object;
         // Restores the elements from last to first, the reverse of their order in the stack. An
         // empty stack restores nothing.
         int index = contextStack.elements.length - 1;
         if (index >= 0) {
            while (true) {
               int nextIndex = index - 1;
               ThreadContextElement element = contextStack.elements[index];
               element.restoreThreadContext(coroutineContext, contextStack.values[index]);
               if (nextIndex < 0) {
                  break;
               }
               index = nextIndex;
            }
         }
      }
   }

   /**
    * Returns the element count stored under countKey, or 0 when the context has none.
    */
   public static final Object readThreadContext(CoroutineContext coroutineContext) {
      Integer defaultValue = 0;
      Object count = coroutineContext.fold(defaultValue, countKey);
      return count;
   }

   public static final Object updateThreadContext(CoroutineContext coroutineContext, Object object) {
      if (object == null) object = readThreadContext(coroutineContext);
      // Identity check against the cached zero count: no thread elements to update.
      if (object == Integer.valueOf(0)) return noThreadElements;
      // A non-zero count builds a stack sized to that count and passes it to the context under
      // continuationKey. Any non-Integer value is treated as a single element whose update result
      // is returned.
      if (object instanceof Integer) {
         ContextStack contextStack = new ContextStack((Integer)object, coroutineContext);
         Object stack = coroutineContext.fold(contextStack, continuationKey);
         return stack;
      }
      Object updated = ((ThreadContextElement)object).updateThreadContext(coroutineContext);
      return updated;
   }
}
