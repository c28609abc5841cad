package norvora.participant.impl;

/** SKELETON */
public interface PhoneNumber {
}
