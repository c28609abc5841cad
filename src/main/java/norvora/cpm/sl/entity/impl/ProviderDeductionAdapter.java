package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.ProviderDeductionFactory;
import norvora.cpm.sl.entity.struct.ProviderDeductionDtls;
import norvora.cpm.sl.entity.struct.ProviderIDPriorityAndStatusDetails;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.type.NotFoundIndicator;

/**
 * The ProviderDeduction table as the DAOs use it: rows inserted, read, modified and removed by
 * their providerDeductionID, and the named reads of the DAOs, each answered by the operation of
 * the same name of the generated ProviderDeduction entity, with the values given as its key.
 */
public class ProviderDeductionAdapter extends EntityAdapter<ProviderDeductionDtls> {

  /**
   * The adapter of the ProviderDeduction table.
   */
  public ProviderDeductionAdapter() {

    super("ProviderDeduction", ProviderDeductionDtls.class, "providerDeductionID");
  }

  /**
   * The row of the entity's readActiveDeductionByProviderIDAndPriority read.
   *
   * @param providerConcernRoleID the providerConcernRoleID value of the search key
   * @param priority the priority value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @return the row, or null when there is none
   */
  public ProviderDeductionDtls readActiveDeductionByProviderIDAndPriority(
    final long providerConcernRoleID, final int priority, final String recordStatus) {

    // The key joins provider, priority and recordStatus. recordStatus is passed as given, so the
    // caller picks which status counts as active.
    final ProviderIDPriorityAndStatusDetails key = new ProviderIDPriorityAndStatusDetails();
    key.providerConcernRoleID = providerConcernRoleID;
    key.priority = priority;
    key.recordStatus = recordStatus;
    // A fresh indicator is made on each call, so a not-found from an earlier read cannot carry
    // over.
    final NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    try {
      final ProviderDeductionDtls dtls =
        entity().readActiveDeductionByProviderIDAndPriority(notFoundIndicator, key);

      // When the indicator reports not found, the dtls returned by the read is dropped and null is
      // returned. Callers must check for null before using the row.
      return notFoundIndicator.isNotFound() ? null : dtls;
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByProvider search.
   *
   * @param providerConcernRoleID the providerConcernRoleID value of the search key
   * @return the rows found, in the order of the search
   */
  public ProviderDeductionDtls[] searchByProvider(final long providerConcernRoleID) {

    final ProviderKey key = new ProviderKey();
    key.providerConcernRoleID = providerConcernRoleID;
    try {
      // The key holds only providerConcernRoleID, so every deduction of the provider is returned,
      // whatever its status or priority.
      return entity().searchByProvider(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.ProviderDeduction entity() {

    return ProviderDeductionFactory.newInstance();
  }
}
