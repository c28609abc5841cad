package norvora.participant.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

/**
 * Data access for phone numbers.
 */
@ImplementedBy(PhoneNumberDAOImpl.class)
public interface PhoneNumberDAO extends StandardDAO<PhoneNumber> {
}
