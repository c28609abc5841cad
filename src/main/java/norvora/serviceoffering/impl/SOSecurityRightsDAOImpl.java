/*
 * Looks up security rights records for a service offering through one static adapter, with the DAO
 * bound as a Guice singleton. readSecurityIdentifier passes the offering ID and the right type's
 * code to the adapter and turns the single record into an entity with getEntity.
 * searchByServiceOffering wraps every record found for the offering ID into a set with newSet.
 */
package norvora.serviceoffering.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.SOSecurityRightsAdapter;
import norvora.cpm.sl.entity.struct.SOSecurityRightsDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

@Singleton
public class SOSecurityRightsDAOImpl
  extends StandardDAOImpl<SOSecurityRights, SOSecurityRightsDtls>
  implements SOSecurityRightsDAO{

  /**
   * Represents the SOSecurityRights Adapter object.
   */
  protected final static SOSecurityRightsAdapter securityRightsAdapter =
    new SOSecurityRightsAdapter();

  /**
   * Default constructor.
   */
  protected SOSecurityRightsDAOImpl() {

    // Registers the static adapter and the entity type with the base DAO, whose getEntity and
    // newSet helpers depend on them.
    super((EntityAdapter) securityRightsAdapter, SOSecurityRights.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SOSecurityRights readSecurityIdentifier(
    final ServiceOffering serviceoffering, final SOSECURITYRIGHTSTYPEEntry rightType)
    throws AppException, InformationalException {

    // The offering ID and right type code together form the lookup key; a null for either throws
    // NullPointerException before the read.
    return (SOSecurityRights) getEntity(securityRightsAdapter
      .readSecurityIdentifier(serviceoffering.getID(), rightType.getCode()));
  }

  /**
   * Searches for all SOSecurityRights entities which are associated with the
   * given ServiceOffering.
   *
   * @return The set of all SOSecurityRights which are associated with
   * serviceoffering.
   */
  @Override
  public Set<SOSecurityRights> searchByServiceOffering(
    final ServiceOffering serviceoffering)
    throws AppException, InformationalException{
    // Unlike readSecurityIdentifier, this search ignores the right type and returns the records of
    // every type for the offering.
    return newSet(securityRightsAdapter.searchByServiceOffering(serviceoffering.getID()));
  }
}
