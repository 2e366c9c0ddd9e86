/*
 * A protocol buffer message (the copy's MessageLite): a message class's default instance is one,
 * and MessageInfo keeps it beside the message's encoded info.
 */
package unnamed;

public interface b1 {
}
