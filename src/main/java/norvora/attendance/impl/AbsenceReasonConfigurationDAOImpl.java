package norvora.attendance.impl;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import norvora.attendance.entity.impl.AbsenceReasonConfigurationAdapter;
import norvora.attendance.entity.struct.AbsenceReasonConfigurationDtls;
import norvora.codetable.impl.ABSENCEREASONASSOCIATETYPEEntry;
import norvora.util.persistence.ReaderDAO;
import norvora.util.persistence.RowManager;
import norvora.util.persistence.StandardDAOImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads absence reason configurations from the AbsenceReasonConfiguration table, each by the DAO
 * of its associate type.
 */
@Singleton
public class AbsenceReasonConfigurationDAOImpl
  extends StandardDAOImpl<AbsenceReasonConfiguration, AbsenceReasonConfigurationDtls>
  implements AbsenceReasonConfigurationDAO {

  /** The adapter of the AbsenceReasonConfiguration table. */
  protected static final AbsenceReasonConfigurationAdapter adapter =
    new AbsenceReasonConfigurationAdapter();

  /** The DAO of the agency's configurations. */
  @Inject
  protected AgencyAbsenceReasonConfigurationDAO agencyAbsenceReasonConfigurationDAO;

  /** The DAO of the service offerings' configurations. */
  @Inject
  protected SOAbsenceReasonConfigurationDAO soAbsenceReasonConfigurationDAO;

  /**
   * Constructor for the injector.
   */
  protected AbsenceReasonConfigurationDAOImpl() {

    super(adapter, AbsenceReasonConfiguration.class);
  }

  /**
   * The DAOs of the configuration kinds, by associate type code.
   *
   * @return the agency and service offering DAOs.
   */
  @Override
  protected Map<String, ReaderDAO<Long, ? extends AbsenceReasonConfiguration>>
    getConcreteReaderDAOs() {

    // Built on each call rather than in the constructor, because the injected DAO fields are still
    // unset while the constructor runs.
    final Map<String, ReaderDAO<Long, ? extends AbsenceReasonConfiguration>> readers =
      new HashMap<String, ReaderDAO<Long, ? extends AbsenceReasonConfiguration>>();
    // Keys must equal the associate type codes stored in the rows, as getDiscriminator returns
    // them; a row whose type is not a key here has no DAO mapped for it.
    readers.put(ABSENCEREASONASSOCIATETYPEEntry.AGENCY.getCode(),
      agencyAbsenceReasonConfigurationDAO);
    readers.put(ABSENCEREASONASSOCIATETYPEEntry.SERVICEOFFERING.getCode(),
      soAbsenceReasonConfigurationDAO);
    return readers;
  }

  /**
   * The associate type of a row.
   *
   * @param rowManager the row.
   * @return its associate type code.
   */
  @Override
  protected String getDiscriminator(
    final RowManager<Long, AbsenceReasonConfigurationDtls> rowManager) {

    // The associate type column picks which DAO from getConcreteReaderDAOs reads the row.
    return rowManager.getDtls().associateType;
  }
}
