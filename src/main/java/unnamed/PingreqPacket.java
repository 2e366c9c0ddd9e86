/*
 * Defines the ping-request packet, with one shared PINGREQ instance whose text form is Pingreq.
 */
package unnamed;

public final class PingreqPacket extends Packet {
   public static final PingreqPacket PINGREQ = new PingreqPacket(PacketType.PINGREQ);

   public PingreqPacket(PacketType packetType) {
      super(packetType);
   }

   public String toString() {
      return "Pingreq";
   }
}
