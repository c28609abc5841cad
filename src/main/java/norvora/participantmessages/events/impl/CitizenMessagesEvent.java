package norvora.participantmessages.events.impl;

/** SKELETON */
public abstract class CitizenMessagesEvent {
}
