package norvora.piwrapper.outcomeplan.impl;

/** SKELETON */
public abstract class OutcomePlanActivitySingleTableEntityImpl<D> {
}
