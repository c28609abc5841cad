package norvora.participant.person.impl;

/** SKELETON */
public interface PersonAccessor {
}
