package norvora.piwrapper.outcomeplan.impl;

/** SKELETON */
public interface ReviewableBaseDAO<E> {
}
