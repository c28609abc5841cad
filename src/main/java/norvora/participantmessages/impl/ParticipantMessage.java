package norvora.participantmessages.impl;

/** SKELETON */
public class ParticipantMessage {
}
