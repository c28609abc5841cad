package norvora.piwrapper.outcomeplan.impl;

/** SKELETON */
public interface Reviewable {
}
