package norvora.piwrapper.outcomeplan.impl;

/** SKELETON */
public abstract class OutcomePlanActivityAdminBaseDAOImpl<E, D> {
}
