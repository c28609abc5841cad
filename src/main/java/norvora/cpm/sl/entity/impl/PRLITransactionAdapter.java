package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.PRLITransactionFactory;
import norvora.cpm.sl.entity.struct.PRLITransactionDtls;
import norvora.cpm.sl.entity.struct.PRLITransactionTypeAndStatusDetails;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The PRLITransaction table as the DAOs use it: rows inserted, read, modified and removed by
 * their prliTransactionID, and the named reads of the DAOs, each answered by the operation of the
 * same name of the generated PRLITransaction entity, with the values given as its key.
 */
public class PRLITransactionAdapter extends EntityAdapter<PRLITransactionDtls> {

  /**
   * The adapter of the PRLITransaction table.
   */
  public PRLITransactionAdapter() {

    // The third argument names the key field, prliTransactionID, by which single PRLITransaction
    // rows are read, modified and removed.
    super("PRLITransaction", PRLITransactionDtls.class, "prliTransactionID");
  }

  /**
   * The rows of the entity's searchByPRLIID search.
   *
   * @param providerRosterLineItemID the providerRosterLineItemID value of the search key
   * @return the rows found, in the order of the search
   */
  public PRLITransactionDtls[] searchByPRLIID(final long providerRosterLineItemID) {

    // The key type is named for the provider roster line item, while the search is named
    // searchByPRLIID. Its one field carries the providerRosterLineItemID.
    final ProviderRosterLineItemKey key = new ProviderRosterLineItemKey();
    key.providerRosterLineItemID = providerRosterLineItemID;
    try {
      return entity().searchByPRLIID(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByPRLITransactionTypeAndStatus search.
   *
   * @param providerRosterLineItemID the providerRosterLineItemID value of the search key
   * @param transactionType the transactionType value of the search key
   * @param transactionStatus the transactionStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public PRLITransactionDtls[] searchByPRLITransactionTypeAndStatus(
    final long providerRosterLineItemID, final String transactionType,
    final String transactionStatus) {

    // The key here is a Details struct rather than a Key type. transactionType and
    // transactionStatus are both Strings, so the compiler does not catch them passed in the wrong
    // order.
    final PRLITransactionTypeAndStatusDetails key = new PRLITransactionTypeAndStatusDetails();
    key.providerRosterLineItemID = providerRosterLineItemID;
    key.transactionType = transactionType;
    key.transactionStatus = transactionStatus;
    try {
      return entity().searchByPRLITransactionTypeAndStatus(key).dtls.items();
    } catch (final InformationalException e) {
      // The InformationalException is carried into the unchecked AppRuntimeException, so callers
      // need no throws clause.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.PRLITransaction entity() {

    // The entity is taken from the factory on each call and not kept; a subclass can override this
    // to supply another entity.
    return PRLITransactionFactory.newInstance();
  }
}
