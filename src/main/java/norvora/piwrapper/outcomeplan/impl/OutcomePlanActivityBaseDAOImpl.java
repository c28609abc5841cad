package norvora.piwrapper.outcomeplan.impl;

/** SKELETON */
public abstract class OutcomePlanActivityBaseDAOImpl<E, D> {
}
