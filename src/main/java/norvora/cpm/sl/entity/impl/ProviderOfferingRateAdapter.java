package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.ProviderOfferingRateFactory;
import norvora.cpm.sl.entity.struct.ProviderOfferingKey;
import norvora.cpm.sl.entity.struct.ProviderOfferingRateDtls;
import norvora.cpm.sl.entity.struct.ProviderOfferingRateReadmultiKey1;
import norvora.cpm.sl.entity.struct.ProviderOfferingRateReadmultiKey2;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The ProviderOfferingRate table as the DAOs use it: rows inserted, read, modified and removed by
 * their providerOfferingRateID, and the named reads of the DAOs, each answered by the operation
 * of the same name of the generated ProviderOfferingRate entity, with the values given as its
 * key.
 */
public class ProviderOfferingRateAdapter extends EntityAdapter<ProviderOfferingRateDtls> {

  /**
   * The adapter of the ProviderOfferingRate table.
   */
  public ProviderOfferingRateAdapter() {

    // providerOfferingRateID is the ID column the inherited row operations use.
    super("ProviderOfferingRate", ProviderOfferingRateDtls.class, "providerOfferingRateID");
  }

  /**
   * The rows of the entity's searchBy search.
   *
   * @param providerOfferingID the providerOfferingID value of the search key
   * @return the rows found, in the order of the search
   */
  public ProviderOfferingRateDtls[] searchBy(final long providerOfferingID) {

    // The provider offering ID is the only value of this key.
    final ProviderOfferingKey key = new ProviderOfferingKey();
    key.providerOfferingID = providerOfferingID;
    try {
      return entity().searchBy(key).dtls.items();
    } catch (final InformationalException e) {
      // The checked InformationalException is rethrown unchecked, so callers need no throws
      // clause.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByContract search.
   *
   * @param contractVersionID the contractVersionID value of the search key
   * @return the rows found, in the order of the search
   */
  public ProviderOfferingRateDtls[] searchByContract(final long contractVersionID) {

    // ReadmultiKey2 carries only contractVersionID, while ReadmultiKey1 carries both IDs. The
    // numbered key types belong to different searches and are not interchangeable.
    final ProviderOfferingRateReadmultiKey2 key = new ProviderOfferingRateReadmultiKey2();
    key.contractVersionID = contractVersionID;
    try {
      return entity().searchByContract(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByProviderOfferingAndContract search.
   *
   * @param providerOfferingID the providerOfferingID value of the search key
   * @param contractVersionID the contractVersionID value of the search key
   * @return the rows found, in the order of the search
   */
  public ProviderOfferingRateDtls[] searchByProviderOfferingAndContract(
    final long providerOfferingID, final long contractVersionID) {

    // Both the offering and the contract version go into the key, so the search is given the pair
    // together.
    final ProviderOfferingRateReadmultiKey1 key = new ProviderOfferingRateReadmultiKey1();
    key.providerOfferingID = providerOfferingID;
    key.contractVersionID = contractVersionID;
    try {
      return entity().searchByProviderOfferingAndContract(key).dtls.items();
    } catch (final InformationalException e) {
      // This is wrapped the same way as the other searches.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.ProviderOfferingRate entity() {

    // A new entity instance is made on each call; a subclass can override this to supply another.
    return ProviderOfferingRateFactory.newInstance();
  }
}
