package norvora.piwrapper.organization.impl;

import com.google.inject.ImplementedBy;

import norvora.piwrapper.impl.Address;
import norvora.util.persistence.StandardEntity;

/**
 * The organisation: the agency that runs the application, with its name and address.
 */
@ImplementedBy(OrganisationImpl.class)
public interface Organisation extends StandardEntity {

  /**
   * The name of the organisation.
   *
   * @return the name
   */
  public String getName();

  /**
   * The address of the organisation.
   *
   * @return the address, or null when none is recorded
   */
  public Address getAddress();
}
