package norvora.collaboration.impl;

/** SKELETON */
public interface CaseCollaborationStrategy {
}
