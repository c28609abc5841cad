package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.PGAssociatePaymentConfigFactory;
import norvora.cpm.sl.entity.struct.PGAPaymentConfigSearchCriteria;
import norvora.cpm.sl.entity.struct.PGAssociatePaymentConfigDtls;
import norvora.cpm.sl.entity.struct.ProviderGroupAssociateKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The PGAssociatePaymentConfig table as the DAOs use it: rows inserted, read, modified and
 * removed by their pgAssociatePaymentConfigID, and the named reads of the DAOs, each answered by
 * the operation of the same name of the generated PGAssociatePaymentConfig entity, with the
 * values given as its key.
 */
public class PGAssociatePaymentConfigAdapter extends EntityAdapter<PGAssociatePaymentConfigDtls> {

  /**
   * The adapter of the PGAssociatePaymentConfig table.
   */
  public PGAssociatePaymentConfigAdapter() {

    // The inherited row operations key on pgAssociatePaymentConfigID.
    super("PGAssociatePaymentConfig",
      PGAssociatePaymentConfigDtls.class, "pgAssociatePaymentConfigID");
  }

  /**
   * The row with an ID. The stand-in store takes no row locks, so a read for update is a plain
   * read.
   *
   * @param id the ID
   * @param forUpdate whether the row is read to be changed
   * @return the row; none raises AppRuntimeException (record not found)
   */
  public PGAssociatePaymentConfigDtls read(final Object id, final boolean forUpdate) {

    // forUpdate is dropped, so both values give the same one-argument read. That includes its
    // AppRuntimeException when no row has the ID.
    return read(id);
  }

  /**
   * The rows of the entity's searchByProviderGroupAssociate search.
   *
   * @param providerGroupAssociateID the providerGroupAssociateID value of the search key
   * @return the rows found, in the order of the search
   */
  public PGAssociatePaymentConfigDtls[] searchByProviderGroupAssociate(
    final long providerGroupAssociateID) {

    // No recordStatus goes into this key. Filtering by status needs
    // searchByProviderGroupAssociateAndRecordStatus.
    final ProviderGroupAssociateKey key = new ProviderGroupAssociateKey();
    key.providerGroupAssociateID = providerGroupAssociateID;
    // An InformationalException leaves as the cause of an AppRuntimeException, which is thrown
    // without a throws clause.
    try {
      return entity().searchByProviderGroupAssociate(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByProviderGroupAssociateAndRecordStatus search.
   *
   * @param providerGroupAssociateID the providerGroupAssociateID value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public PGAssociatePaymentConfigDtls[] searchByProviderGroupAssociateAndRecordStatus(
    final long providerGroupAssociateID, final String recordStatus) {

    // The key struct is PGAPaymentConfigSearchCriteria, with both of the fields it is given set.
    final PGAPaymentConfigSearchCriteria key = new PGAPaymentConfigSearchCriteria();
    key.providerGroupAssociateID = providerGroupAssociateID;
    key.recordStatus = recordStatus;
    // The entity's InformationalException is wrapped the same way as in the search above.
    try {
      return entity().searchByProviderGroupAssociateAndRecordStatus(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.PGAssociatePaymentConfig entity() {

    return PGAssociatePaymentConfigFactory.newInstance();
  }
}
