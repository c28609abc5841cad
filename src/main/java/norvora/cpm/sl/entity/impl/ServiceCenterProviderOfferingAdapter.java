package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.ServiceCenterProviderOfferingFactory;
import norvora.cpm.sl.entity.struct.ProviderOfferingKey;
import norvora.cpm.sl.entity.struct.ProviderServiceCenterKey;
import norvora.cpm.sl.entity.struct.ServiceCenterProviderOfferingDtls;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The ServiceCenterProviderOffering table as the DAOs use it: rows inserted, read, modified and
 * removed by their servCenterProviderOfferingID, and the named reads of the DAOs, each answered
 * by the operation of the same name of the generated ServiceCenterProviderOffering entity, with
 * the values given as its key.
 */
public class ServiceCenterProviderOfferingAdapter extends
  EntityAdapter<ServiceCenterProviderOfferingDtls> {

  /**
   * The adapter of the ServiceCenterProviderOffering table.
   */
  public ServiceCenterProviderOfferingAdapter() {

    // The third argument names the key column, spelled servCenterProviderOfferingID as the class
    // comment gives it. Rows are inserted, read, modified and removed by this column, so it must
    // match the table.
    super("ServiceCenterProviderOffering",
      ServiceCenterProviderOfferingDtls.class, "servCenterProviderOfferingID");
  }

  /**
   * The rows of the entity's searchBy search.
   *
   * @param providerServiceCenterID the providerServiceCenterID value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceCenterProviderOfferingDtls[] searchBy(final long providerServiceCenterID) {

    // A new key is built on each call, so nothing set by an earlier search can carry into this
    // one.
    final ProviderServiceCenterKey key = new ProviderServiceCenterKey();
    key.providerServiceCenterID = providerServiceCenterID;
    try {
      return entity().searchBy(key).dtls.items();
    } catch (final InformationalException e) {
      // The checked InformationalException is wrapped in an unchecked one, so these reads declare
      // no checked exception and the DAOs need no throws clause for it.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByProviderOffering search.
   *
   * @param providerOfferingID the providerOfferingID value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceCenterProviderOfferingDtls[] searchByProviderOffering(
    final long providerOfferingID) {

    final ProviderOfferingKey key = new ProviderOfferingKey();
    key.providerOfferingID = providerOfferingID;
    try {
      return entity().searchByProviderOffering(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.ServiceCenterProviderOffering entity() {

    // The factory is asked on every call and no entity is kept in a field. Because the method is
    // protected, a subclass can override it to supply another entity.
    return ServiceCenterProviderOfferingFactory.newInstance();
  }
}
