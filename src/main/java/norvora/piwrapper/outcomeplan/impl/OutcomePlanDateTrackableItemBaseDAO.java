package norvora.piwrapper.outcomeplan.impl;

/** SKELETON */
public interface OutcomePlanDateTrackableItemBaseDAO<E> {
}
