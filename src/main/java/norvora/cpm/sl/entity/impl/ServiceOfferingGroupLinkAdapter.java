package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.ServiceOfferingGroupLinkFactory;
import norvora.cpm.sl.entity.struct.ServiceGroupKey;
import norvora.cpm.sl.entity.struct.ServiceOfferingGroupLinkDtls;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The ServiceOfferingGroupLink table as the DAOs use it: rows inserted, read, modified and
 * removed by their serviceOfferingGroupLinkID, and the named reads of the DAOs, each answered by
 * the operation of the same name of the generated ServiceOfferingGroupLink entity, with the
 * values given as its key.
 */
public class ServiceOfferingGroupLinkAdapter extends EntityAdapter<ServiceOfferingGroupLinkDtls> {

  /**
   * The adapter of the ServiceOfferingGroupLink table.
   */
  public ServiceOfferingGroupLinkAdapter() {

    // The key field name is a plain string, so it must be kept in step with
    // ServiceOfferingGroupLinkDtls by hand.
    super("ServiceOfferingGroupLink",
      ServiceOfferingGroupLinkDtls.class, "serviceOfferingGroupLinkID");
  }

  /**
   * The rows of the entity's searchByServiceGroup search.
   *
   * @param serviceGroupID the serviceGroupID value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceOfferingGroupLinkDtls[] searchByServiceGroup(final long serviceGroupID) {

    final ServiceGroupKey key = new ServiceGroupKey();
    // A zero or negative ID is not rejected here; it is searched for like any other.
    key.serviceGroupID = serviceGroupID;
    try {
      return entity().searchByServiceGroup(key).dtls.items();
    } catch (final InformationalException e) {
      // The InformationalException is passed to the AppRuntimeException thrown here, so the method
      // declares no exception.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByServiceOffering search.
   *
   * @param serviceOfferingID the serviceOfferingID value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceOfferingGroupLinkDtls[] searchByServiceOffering(final long serviceOfferingID) {

    final ServiceOfferingKey key = new ServiceOfferingKey();
    key.serviceOfferingID = serviceOfferingID;
    try {
      return entity().searchByServiceOffering(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.ServiceOfferingGroupLink entity() {

    // No entity is kept between calls; every search gets one from the factory.
    return ServiceOfferingGroupLinkFactory.newInstance();
  }
}
