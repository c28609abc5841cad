package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * Interface to expose methods which Guice should inject implementations
 * for regarding the SORosterConfiguration entity.
 * <p>
 * Unless an operation should be available to every instance of the entity,
 * it should be defined here, rather than on the Entity or Accessor
 * interfaces.
 */
@ImplementedBy(SORosterConfigurationDAOImpl.class)
public interface SORosterConfigurationDAO
  extends
    StandardDAO<SORosterConfiguration> {

  /**
   * Returns the set of SORosterConfiguration records where the related Service Offering is serviceOffering
   *
   * @param serviceOffering the service offering to use for the search
   *
   * @return the set of SORosterConfiguration records where the related Service Offering is serviceOffering
   */
  Set<SORosterConfiguration> searchByServiceOffering(
    ServiceOffering serviceOffering);

}
