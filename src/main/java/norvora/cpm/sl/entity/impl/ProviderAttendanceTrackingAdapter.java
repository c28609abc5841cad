package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.ProviderAttendanceTrackingFactory;
import norvora.cpm.sl.entity.struct.ProviderAttendanceTrackingDtls;
import norvora.cpm.sl.entity.struct.ProviderConcernRoleKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The ProviderAttendanceTracking table as the DAOs use it: rows inserted, read, modified and
 * removed by their providerAttendanceTrackingID, and the named reads of the DAOs, each answered
 * by the operation of the same name of the generated ProviderAttendanceTracking entity, with the
 * values given as its key.
 */
public class ProviderAttendanceTrackingAdapter extends
  EntityAdapter<ProviderAttendanceTrackingDtls> {

  /**
   * The adapter of the ProviderAttendanceTracking table.
   */
  public ProviderAttendanceTrackingAdapter() {

    // The key column is providerAttendanceTrackingID. Reads by provider go through
    // searchByProviderConcernRoleID instead, since providerConcernRoleID is not the key here.
    super("ProviderAttendanceTracking",
      ProviderAttendanceTrackingDtls.class, "providerAttendanceTrackingID");
  }

  /**
   * The rows of the entity's searchByProviderConcernRoleID search.
   *
   * @param providerConcernRoleID the providerConcernRoleID value of the search key
   * @return the rows found, in the order of the search
   */
  public ProviderAttendanceTrackingDtls[] searchByProviderConcernRoleID(
    final long providerConcernRoleID) {

    // The key is new on each call and carries only providerConcernRoleID. An
    // InformationalException is wrapped in AppRuntimeException, as in the other reads.
    final ProviderConcernRoleKey key = new ProviderConcernRoleKey();
    key.providerConcernRoleID = providerConcernRoleID;
    try {
      return entity().searchByProviderConcernRoleID(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.ProviderAttendanceTracking entity() {

    // Each search calls the factory again, and no entity is cached.
    return ProviderAttendanceTrackingFactory.newInstance();
  }
}
