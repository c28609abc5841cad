package norvora.participant.representative.impl;

import com.google.inject.ImplementedBy;

import norvora.participant.impl.ConcernRole;

/**
 * A representative: a participant who acts for another (for example for a provider), known by its
 * concern role.
 */
@ImplementedBy(RepresentativeImpl.class)
public interface Representative extends ConcernRole {
}
