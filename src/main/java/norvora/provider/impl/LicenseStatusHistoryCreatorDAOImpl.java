package norvora.provider.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.impl.LicenseStatusHistoryAdapter;
import norvora.cpm.sl.struct.LicenseStatusHistoryDtls;
import norvora.util.persistence.StandardDAOImpl;

/**
 * Data access object creator class for the {@link LicenseStatusHistoryImpl}
 * entity.
 *
 */
@Singleton
public class LicenseStatusHistoryCreatorDAOImpl
  extends StandardDAOImpl<LicenseStatusHistoryCreator, LicenseStatusHistoryDtls>
  implements LicenseStatusHistoryCreatorDAO {

  /** The adapter used to access the persistence layer */
  final protected static LicenseStatusHistoryAdapter adapter = new LicenseStatusHistoryAdapter();

  /**
   * Default constructor.
   */
  protected LicenseStatusHistoryCreatorDAOImpl() {

    // Built as the creator view of the history table, so it can insert history rows, while
    // LicenseStatusHistoryDAOImpl reads them through the same adapter type.
    super(adapter, LicenseStatusHistoryCreator.class);
  }
}
