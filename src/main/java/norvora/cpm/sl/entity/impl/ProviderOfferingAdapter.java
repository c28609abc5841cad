package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.ProviderOfferingFactory;
import norvora.cpm.sl.entity.struct.ProviderConcernRoleIDAndSerivcesIDKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.ProviderOfferingDtls;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The ProviderOffering table as the DAOs use it: rows inserted, read, modified and removed by
 * their providerOfferingID, and the named reads of the DAOs, each answered by the operation of
 * the same name of the generated ProviderOffering entity, with the values given as its key.
 */
public class ProviderOfferingAdapter extends EntityAdapter<ProviderOfferingDtls> {

  /**
   * The adapter of the ProviderOffering table.
   */
  public ProviderOfferingAdapter() {

    // providerOfferingID is the ID column the inherited row operations use.
    super("ProviderOffering", ProviderOfferingDtls.class, "providerOfferingID");
  }

  /**
   * The rows of the entity's searchBy search.
   *
   * @param providerConcernRoleID the providerConcernRoleID value of the search key
   * @return the rows found, in the order of the search
   */
  public ProviderOfferingDtls[] searchBy(final long providerConcernRoleID) {

    // The provider's concern role ID is the only value this search takes; it goes in through a
    // ProviderKey.
    final ProviderKey key = new ProviderKey();
    key.providerConcernRoleID = providerConcernRoleID;
    try {
      return entity().searchBy(key).dtls.items();
    } catch (final InformationalException e) {
      // The checked InformationalException is rethrown wrapped in the unchecked
      // AppRuntimeException, so callers need no throws clause.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByServiceOffering search.
   *
   * @param serviceOfferingID the serviceOfferingID value of the search key
   * @return the rows found, in the order of the search
   */
  public ProviderOfferingDtls[] searchByServiceOffering(final long serviceOfferingID) {

    // The service offering ID is the only value set; rows of every provider for that offering are
    // returned.
    final ServiceOfferingKey key = new ServiceOfferingKey();
    key.serviceOfferingID = serviceOfferingID;
    try {
      return entity().searchByServiceOffering(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchProviderOffering search.
   *
   * @param providerConcernRoleID the providerConcernRoleID value of the search key
   * @param serviceOfferingID the serviceOfferingID value of the search key
   * @return the rows found, in the order of the search
   */
  public ProviderOfferingDtls[] searchProviderOffering(final long providerConcernRoleID,
    final long serviceOfferingID) {

    // Both IDs go into one key, so the search is given the provider and the service offering
    // together.
    final ProviderConcernRoleIDAndSerivcesIDKey key = new ProviderConcernRoleIDAndSerivcesIDKey();
    key.providerConcernRoleID = providerConcernRoleID;
    key.serviceOfferingID = serviceOfferingID;
    try {
      return entity().searchProviderOffering(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.ProviderOffering entity() {

    // A new entity instance is made on each call; a subclass can override this to return another.
    return ProviderOfferingFactory.newInstance();
  }
}
