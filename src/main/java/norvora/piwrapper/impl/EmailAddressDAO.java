package norvora.piwrapper.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

/**
 * Data access for the EmailAddress records.
 */
@ImplementedBy(EmailAddressDAOImpl.class)
public interface EmailAddressDAO extends StandardDAO<EmailAddress> {
}
