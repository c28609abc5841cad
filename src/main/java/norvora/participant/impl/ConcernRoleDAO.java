package norvora.participant.impl;

/** SKELETON */
public interface ConcernRoleDAO {
}
