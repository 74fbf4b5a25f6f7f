/*
 * Assigns case numbers 1 to 6 to six XML event types by ordinal, for switching on an EventType;
 * any type not listed keeps zero.
 */
package xmlutil;

import nl.adaptivity.xmlutil.EventType;

public final class EventTypeSwitchMap{

    /**
     * Sized by EventType.values(), so every ordinal is a valid index; for example, the entry at
     * START_ELEMENT.ordinal() holds 5.
     */
    public static final int[] $SwitchMap$nl$adaptivity$xmlutil$EventType = new int[EventType.values().length];

    static {
        $SwitchMap$nl$adaptivity$xmlutil$EventType[EventType.END_DOCUMENT.ordinal()] = 1;
        $SwitchMap$nl$adaptivity$xmlutil$EventType[EventType.START_DOCUMENT.ordinal()] = 2;
        $SwitchMap$nl$adaptivity$xmlutil$EventType[EventType.PROCESSING_INSTRUCTION.ordinal()] = 3;
        $SwitchMap$nl$adaptivity$xmlutil$EventType[EventType.DOCDECL.ordinal()] = 4;
        $SwitchMap$nl$adaptivity$xmlutil$EventType[EventType.START_ELEMENT.ordinal()] = 5;
        $SwitchMap$nl$adaptivity$xmlutil$EventType[EventType.END_ELEMENT.ordinal()] = 6;
    }

}
