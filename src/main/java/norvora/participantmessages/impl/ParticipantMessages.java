package norvora.participantmessages.impl;

/** SKELETON */
public interface ParticipantMessages {
}
