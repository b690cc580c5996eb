// Stand-in for QiYu's factory of handlers for its SDK events.
package com.qiyukf.unicorn.api.event;

public interface EventProcessFactory {
    UnicornEventBase<?> eventOf(int eventType);
}
