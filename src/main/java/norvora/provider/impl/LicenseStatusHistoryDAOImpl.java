/*
 * Reads the status history of a license through one static adapter shared by every instance of
 * this Guice singleton; searchBy queries it by license ID and returns the rows as a list through
 * newList.
 */
package norvora.provider.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.impl.LicenseStatusHistoryAdapter;
import norvora.cpm.sl.struct.LicenseStatusHistoryDtls;
import norvora.util.persistence.StandardDAOImpl;

import java.util.List;

/**
 * Data access object for the {@link LicenseStatusHistoryImpl} entity.
 *
 */
@Singleton
public class LicenseStatusHistoryDAOImpl
  extends StandardDAOImpl<LicenseStatusHistory, LicenseStatusHistoryDtls>
  implements LicenseStatusHistoryDAO {

  /** The adapter used to access the persistence layer */
  final protected static LicenseStatusHistoryAdapter adapter = new LicenseStatusHistoryAdapter();

  /**
   * Default constructor.
   */
  protected LicenseStatusHistoryDAOImpl() {

    super(adapter, LicenseStatusHistory.class);
  }

  // ___________________________________________________________________________
  @Override
  public List<LicenseStatusHistory> searchBy(final License license) {

    // The cast unboxes the ID to a primitive long, so a null license or ID throws here.
    return newList(adapter.searchByLicenseID((long) license.getID()));
  }

}
