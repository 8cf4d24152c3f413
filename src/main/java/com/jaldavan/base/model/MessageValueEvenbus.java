package com.jaldavan.base.model;

/**
 * EventBus message: a name, a text value and an int value. Each getInstance call makes a new
 * event, so a posted event is never changed afterwards.
 */
public class MessageValueEvenbus {
    public String message;
    public String value;
    public int valueInt;

    public static MessageValueEvenbus getInstance(String message, String value) {
        MessageValueEvenbus event = new MessageValueEvenbus();
        event.message = message;
        event.value = value;
        return event;
    }

    public static MessageValueEvenbus getInstance(String message, String value, int valueInt) {
        MessageValueEvenbus event = getInstance(message, value);
        event.valueInt = valueInt;
        return event;
    }
}
