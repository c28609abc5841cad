package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.ProviderOfferingPlaceLimitFactory;
import norvora.cpm.sl.entity.struct.ProviderOfferingKey;
import norvora.cpm.sl.entity.struct.ProviderOfferingPlaceLimitDtls;
import norvora.cpm.sl.entity.struct.ProviderOfferingPlaceLimitReadmultiKey1;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The ProviderOfferingPlaceLimit table as the DAOs use it: rows inserted, read, modified and
 * removed by their providerOfferingPlaceLimitID, and the named reads of the DAOs, each answered
 * by the operation of the same name of the generated ProviderOfferingPlaceLimit entity, with the
 * values given as its key.
 */
public class ProviderOfferingPlaceLimitAdapter extends
  EntityAdapter<ProviderOfferingPlaceLimitDtls> {

  /**
   * The adapter of the ProviderOfferingPlaceLimit table.
   */
  public ProviderOfferingPlaceLimitAdapter() {

    // providerOfferingPlaceLimitID is the ID column that every inherited insert, read, modify and
    // remove uses.
    super("ProviderOfferingPlaceLimit",
      ProviderOfferingPlaceLimitDtls.class, "providerOfferingPlaceLimitID");
  }

  /**
   * The rows of the entity's searchBy search.
   *
   * @param providerOfferingID the providerOfferingID value of the search key
   * @return the rows found, in the order of the search
   */
  public ProviderOfferingPlaceLimitDtls[] searchBy(final long providerOfferingID) {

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
   * The rows of the entity's searchByProviderOfferingAndContract search.
   *
   * @param providerOfferingID the providerOfferingID value of the search key
   * @param contractVersionID the contractVersionID value of the search key
   * @return the rows found, in the order of the search
   */
  public ProviderOfferingPlaceLimitDtls[] searchByProviderOfferingAndContract(
    final long providerOfferingID, final long contractVersionID) {

    // ReadmultiKey1 is the key type of this search; both of its fields are set from the arguments.
    final ProviderOfferingPlaceLimitReadmultiKey1 key =
      new ProviderOfferingPlaceLimitReadmultiKey1();
    key.providerOfferingID = providerOfferingID;
    key.contractVersionID = contractVersionID;
    try {
      return entity().searchByProviderOfferingAndContract(key).dtls.items();
    } catch (final InformationalException e) {
      // This is wrapped the same way as in searchBy.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.ProviderOfferingPlaceLimit entity() {

    // A new entity instance is made on each call; a subclass can override this to supply another.
    return ProviderOfferingPlaceLimitFactory.newInstance();
  }
}
