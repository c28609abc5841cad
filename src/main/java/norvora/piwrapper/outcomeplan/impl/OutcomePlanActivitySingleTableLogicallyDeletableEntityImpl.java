package norvora.piwrapper.outcomeplan.impl;

/** SKELETON */
public abstract class OutcomePlanActivitySingleTableLogicallyDeletableEntityImpl<D> {
}
