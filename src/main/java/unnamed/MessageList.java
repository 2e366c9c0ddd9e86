/*
 * Holds a protobuf-style message with one repeated field of qualified names (Kotlin metadata's
 * QualifiedNameTable, on kotlin-reflect's protobuf runtime) plus any unrecognised bytes, and parses, checks, sizes and writes it. The parsing constructor fills the list and the
 * unknown fields. isInitialized and getSerializedSize cache their results in the memoized fields,
 * and writeTo calls getSerializedSize before writing. Because both caches are computed once,
 * elements must not change after first use.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.QualifiedNameTable.QualifiedName;
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;

public final class MessageList extends tk1 {
   public static final ProtoParser PARSER;
   public static final MessageList DEFAULT_INSTANCE;
   /**
    * -1 means not yet checked, 1 initialized, 0 not.
    */
   public byte memoizedIsInitialized;
   /**
    * -1 means the size has not been computed yet.
    */
   public int memoizedSerializedSize;
   public final ByteString unknownFields;
   public List elements;

   static {
      PARSER = new ProtoParser(19);
      DEFAULT_INSTANCE = new MessageList();
      // The no-argument constructor leaves elements null, so the shared default instance sets an
      // empty list.
      DEFAULT_INSTANCE.elements = Collections.emptyList();
   }

   public MessageList() {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = ByteString.EMPTY;
   }

   public MessageList(MessageBuilder builder) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.getUnknownFields();
   }

   // Reads repeated field 1 into the element list; any other field is kept as unknown data.
   public MessageList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.elements = Collections.emptyList();
      ByteString.Output output = ByteString.newOutput();
      CodedOutputStream unknownFieldsOutput = CodedOutputStream.newInstance(output, 1);
      boolean mutableElements = false;
      try {
         boolean done = false;
         while (!done) {
            // Tag 0 marks the end of input.
            int tag = input.readTag();
            if (tag == 0) {
               done = true;
            } else if (tag == 10) {
               // The list starts as the shared empty list and is replaced by an ArrayList on the
               // first entry.
               if (!mutableElements) {
                  this.elements = new ArrayList<>();
                  mutableElements = true;
               }
               this.elements.add(input.readMessage(QualifiedName.PARSER, extensionRegistry));
            } else if (!input.skipField(tag, unknownFieldsOutput)) {
               done = true;
            }
         }
      } catch (Exception e) {
         InvalidProtocolBufferException error;
         if (e instanceof InvalidProtocolBufferException) {
            error = (InvalidProtocolBufferException)e;
         } else if (e instanceof IOException) {
            error = new InvalidProtocolBufferException(e.getMessage());
         } else {
            throw rethrow(e);
         }
         // The exception carries this partly parsed message before it is rethrown.
         error.setUnfinishedMessage(this);
         throw rethrow(error);
      } finally {
         if (mutableElements) {
            // Runs on success and failure alike, so the list is read-only once the constructor
            // ends.
            this.elements = Collections.unmodifiableList(this.elements);
         }
         try {
            unknownFieldsOutput.flush();
         } catch (Exception flushError) {
            if (!(flushError instanceof IOException)) {
               throw rethrow(flushError);
            }
         } finally {
            // Assigned even when flushing fails, so unknownFields holds whatever bytes were
            // collected.
            this.unknownFields = output.toByteString();
         }
      }
   }

   @Override
   public final boolean isInitialized() {
      byte b = this.memoizedIsInitialized;
      if (b == 1) {
         return true;
      } else if (b == 0) {
         return false;
      } else {
         // An empty list counts as initialized; the scan stops at the first qualified name that is not.
         int i = 0;

         while (true) {
            if (i >= this.elements.size()) {
               this.memoizedIsInitialized = 1;
               b = 1;
               break;
            }

            if (!((QualifiedName)this.elements.get(i)).isInitialized()) {
               this.memoizedIsInitialized = 0;
               b = 0;
               break;
            }

            ++i;
         }

         return b == 1;
      }
   }

   @Override
   public final int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;

         for (int i = 0; i < this.elements.size(); ++i) {
            // f(1, element) gives the encoded size of one field-1 entry.
            int elementSize = CodedOutputStream.computeMessageSize(1, (MessageLite)this.elements.get(i));
            size += elementSize;
         }

         size += this.unknownFields.size();
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   @Override
   public final MessageLite.Builder newBuilderForType() {
      MessageBuilder builder = new MessageBuilder(1);
      builder.n = Collections.emptyList();
      return builder;
   }

   @Override
   public final MessageLite.Builder toBuilder() {
      MessageBuilder builder = new MessageBuilder(1);
      builder.n = Collections.emptyList();
      // Unlike newBuilderForType, this then passes this message to the builder's k.
      builder.k(this);
      return builder;
   }

   @Override
   public final void writeTo(CodedOutputStream output) throws IOException {
      // Called first so the sizes are computed and cached before any element is written.
      this.getSerializedSize();

      for (int i = 0; i < this.elements.size(); ++i) {
         MessageLite element = (MessageLite)this.elements.get(i);
         output.writeMessage(1, element);
      }

      output.writeRawBytes(this.unknownFields);
   }

   // Throws the given exception without it having to be declared.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
