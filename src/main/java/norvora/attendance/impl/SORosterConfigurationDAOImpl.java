/*
 * Looks up SORosterConfiguration entities through a shared static adapter and uses the base
 * class's newSet to wrap the detail rows the adapter returns as entity objects.
 */
package norvora.attendance.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.SORosterConfigurationAdapter;
import norvora.cpm.sl.entity.struct.SORosterConfigurationDtls;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 * Singleton implementation of the DAO interface for the SORosterConfiguration
 * entity.
 */
@Singleton
public class SORosterConfigurationDAOImpl
  extends
    StandardDAOImpl<SORosterConfiguration, SORosterConfigurationDtls>
  implements SORosterConfigurationDAO {

  /**
   * Entity adapter
   */
  protected final static SORosterConfigurationAdapter adapter =
    new SORosterConfigurationAdapter();

  /**
   * Protected constructor for Guice.
   */
  protected SORosterConfigurationDAOImpl() {

    // The adapter is cast to the raw EntityAdapter type to fit the base constructor, which also
    // receives the entity interface class.
    super((EntityAdapter) adapter, SORosterConfiguration.class);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<SORosterConfiguration> searchByServiceOffering(
    final ServiceOffering serviceOffering) {

    // The offering must be non-null because its ID is read directly; each matching detail row
    // becomes one entity in the returned set.
    return newSet(adapter
      .searchByServiceOfferingID((Long) serviceOffering.getID()));

  }

}
