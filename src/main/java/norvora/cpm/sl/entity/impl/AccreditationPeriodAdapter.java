package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.AccreditationPeriodFactory;
import norvora.cpm.sl.entity.struct.AccreditationPeriodDtls;
import norvora.cpm.sl.entity.struct.ProviderAccreditationKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The AccreditationPeriod table as the DAOs use it: rows inserted, read, modified and removed by
 * their accreditationPeriodID, and the named reads of the DAOs, each answered by the operation of
 * the same name of the generated AccreditationPeriod entity, with the values given as its key.
 */
public class AccreditationPeriodAdapter extends EntityAdapter<AccreditationPeriodDtls> {

  /**
   * The adapter of the AccreditationPeriod table.
   */
  public AccreditationPeriodAdapter() {

    // Plain strings naming the table and its accreditationPeriodID key field; the compiler does
    // not check them against AccreditationPeriodDtls.
    super("AccreditationPeriod", AccreditationPeriodDtls.class, "accreditationPeriodID");
  }

  /**
   * The rows of the entity's searchBy search.
   *
   * @param providerAccreditationID the providerAccreditationID value of the search key
   * @return the rows found, in the order of the search
   */
  public AccreditationPeriodDtls[] searchBy(final long providerAccreditationID) {

    // The entity's search is named just searchBy. Its key carries providerAccreditationID, not
    // this table's own accreditationPeriodID.
    final ProviderAccreditationKey key = new ProviderAccreditationKey();
    key.providerAccreditationID = providerAccreditationID;
    // A failing search surfaces as an AppRuntimeException wrapping the InformationalException.
    try {
      return entity().searchBy(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.AccreditationPeriod entity() {

    return AccreditationPeriodFactory.newInstance();
  }
}
