package norvora.piwrapper.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

/**
 * Data access for addresses.
 */
@ImplementedBy(AddressDAOImpl.class)
public interface AddressDAO extends StandardDAO<Address> {
}
