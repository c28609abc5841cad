package norvora.participant.representative.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

/**
 * Data access for representatives, by their concern role ID.
 */
@ImplementedBy(RepresentativeDAOImpl.class)
public interface RepresentativeDAO extends StandardDAO<Representative> {
}
