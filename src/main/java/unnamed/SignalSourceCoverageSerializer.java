/*
 * Converts SignalSourceCoverage records to and from six indexed fields: key, observed, retained,
 * omitted, attempted and status. The static block builds the shared descriptor. childSerializers
 * gives the codec for each index in the same order. deserialize accepts fields in whatever order
 * the decoder reports while recording which ones arrived. serialize writes them back, leaving out
 * attempted and status when they hold their default values unless the encoder asks for defaults.
 */
package unnamed;

public final class SignalSourceCoverageSerializer implements KSerializerBase {
	
	public static final SignalSourceCoverageSerializer INSTANCE = new SignalSourceCoverageSerializer();
	private static final DescriptorRef descriptor;

	
	@Override 
	public final SerializerRef[] childSerializers() {
		SerializerRef str = StringCodec.INSTANCE;
		SerializerRef intSerializer = IntCodec.INSTANCE;
		SerializerRef boolSerializer = BooleanCodec.INSTANCE;
		return new SerializerRef[]{str, intSerializer, intSerializer, intSerializer, boolSerializer, str};
	}

	@Override
	public final DescriptorRef getDescriptor() {
		return descriptor;
	}

	static {
		// Six elements are declared, and only attempted and status are flagged true. These are the
		// two fields that serialize may leave out.
		GeneratedDescriptor generated = new GeneratedDescriptor("cysarix.pebble.signal.SignalSourceCoverage", INSTANCE, 6);
		generated.addElement("key", false);
		generated.addElement("observed", false);
		generated.addElement("retained", false);
		generated.addElement("omitted", false);
		generated.addElement("attempted", true);
		generated.addElement("status", true);
		descriptor = generated;
	}

	
	@Override 
	public final Object deserialize(DecoderRef decoder) {
		DescriptorRef descriptor = SignalSourceCoverageSerializer.descriptor;
		CompositeReader structuredDecoder = decoder.begin(descriptor);
		String key = null;
		int reading = 1;
		// Each field read sets one bit, from 1 for key up to 32 for status. For example, input
		// holding only key and observed yields mask 3, which goes to the SignalSourceCoverage
		// constructor together with the raw values.
		int mask = 0;
		int observed = 0;
		int retained = 0;
		int omitted = 0;
		boolean attempted = false;
		String statusName = null;

		while (reading != 0) {
			// nextIndex returns -1 when no fields remain, which ends the loop. An index outside 0
			// to 5 is passed to SharedOps.unknownIndex, and the method returns null without
			// calling end.
			int index = structuredDecoder.nextIndex(descriptor);
			switch (index) {
				case -1:
					reading = 0;
					break;
				case 0:
					key = structuredDecoder.readString(descriptor, 0);
					mask |= 1;
					break;
				case 1:
					observed = structuredDecoder.readInt(descriptor, 1);
					mask |= 2;
					break;
				case 2:
					retained = structuredDecoder.readInt(descriptor, 2);
					mask |= 4;
					break;
				case 3:
					omitted = structuredDecoder.readInt(descriptor, 3);
					mask |= 8;
					break;
				case 4:
					attempted = structuredDecoder.readBoolean(descriptor, 4);
					mask |= 16;
					break;
				case 5:
					statusName = structuredDecoder.readString(descriptor, 5);
					mask |= 32;
					break;
				default:
					SharedOps.unknownIndex(index);
					return null;
			}
		}

		structuredDecoder.end(descriptor);
		return new SignalSourceCoverage(mask, key, observed, retained, omitted, attempted, statusName);
	}

	
	@Override 
	public final void serialize(EncoderRef encoder, Object obj) {
		SignalSourceCoverage coverage = (SignalSourceCoverage) obj;
		// Throws NullPointerException for a null record before anything is written.
		coverage.getClass();
		DescriptorRef descriptor = SignalSourceCoverageSerializer.descriptor;
		CompositeWriter compositeEncoder = encoder.begin(descriptor);
		String key = coverage.key;
		String status = coverage.status;
		boolean attempted = coverage.attempted;
		compositeEncoder.writeString(descriptor, 0, key);
		compositeEncoder.writeInt(1, coverage.observed, descriptor);
		compositeEncoder.writeInt(2, coverage.retained, descriptor);
		compositeEncoder.writeInt(3, coverage.omitted, descriptor);
		// attempted is written when defaults are requested or when it is false. Otherwise a true
		// value is skipped.
		if (compositeEncoder.shouldWriteDefaults(descriptor) || !attempted) {
			compositeEncoder.writeBoolean(descriptor, 4, attempted);
		}
		// status is skipped when it equals "available", unless defaults are requested.
		if (compositeEncoder.shouldWriteDefaults(descriptor) || !Objects2.equal(status, "available")) {
			compositeEncoder.writeString(descriptor, 5, status);
		}
		compositeEncoder.end(descriptor);
	}
}
