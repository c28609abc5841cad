package norvora.participant.representative.impl;

/** SKELETON */
public interface RepresentativeDAO {
}
