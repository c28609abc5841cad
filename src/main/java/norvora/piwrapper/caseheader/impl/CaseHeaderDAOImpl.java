package norvora.piwrapper.caseheader.impl;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import java.util.HashMap;
import java.util.Map;

import norvora.codetable.CASETYPECODE;
import norvora.core.struct.CaseHeaderDtls;
import norvora.piwrapper.entity.impl.CaseHeaderAdapter;
import norvora.util.persistence.ReaderDAO;
import norvora.util.persistence.RowManager;
import norvora.util.persistence.StandardDAOImpl;

/**
 * This DAO class is responsible for managing CaseHeader objects persisted in the database with the
 * entity manager. A product delivery case is read by the product delivery DAO; any other case as a
 * plain case.
 */
@Singleton
public class CaseHeaderDAOImpl extends StandardDAOImpl<CaseHeader, CaseHeaderDtls>
  implements CaseHeaderDAO {

  /**
   * Shared stateless adapter of the CaseHeader table.
   */
  protected static final CaseHeaderAdapter adapter = new CaseHeaderAdapter();

  /**
   * Reads the product delivery cases.
   */
  @Inject
  protected ProductDeliveryDAO productDeliveryDAO;

  /**
   * Protected so that instances come from Guice, which supplies the singleton.
   */
  protected CaseHeaderDAOImpl() {

    super(adapter, CaseHeader.class);
  }

  /**
   * The DAOs of the case types, by case type code; a type without its own DAO is read by this DAO.
   *
   * @return the DAOs
   */
  @Override
  protected Map<String, ReaderDAO<Long, ? extends CaseHeader>> getConcreteReaderDAOs() {

    final Map<String, ReaderDAO<Long, ? extends CaseHeader>> readers =
      new HashMap<String, ReaderDAO<Long, ? extends CaseHeader>>() {

        private static final long serialVersionUID = 1L;

        /**
         * The DAO of a kind; this DAO for a kind without its own.
         *
         * @param key the kind's code
         * @return the DAO
         */
        @Override
        public ReaderDAO<Long, ? extends CaseHeader> get(final Object key) {

          final ReaderDAO<Long, ? extends CaseHeader> reader = super.get(key);
          // Falls back to this DAO for a case type code with no entry, so a lookup never yields
          // null and other types are read as plain cases.
          return reader == null ? CaseHeaderDAOImpl.this : reader;
        }
      };
    // Product delivery is the only case type with its own reader; any other type that gets its own
    // DAO needs an entry here.
    readers.put(CASETYPECODE.PRODUCTDELIVERY, productDeliveryDAO);
    return readers;
  }

  /**
   * The kind of a row: its case type code.
   *
   * @param rowManager the row
   * @return the case type code
   */
  @Override
  protected String getDiscriminator(final RowManager<Long, CaseHeaderDtls> rowManager) {

    // The case type code selects the reader in the map above, for example
    // CASETYPECODE.PRODUCTDELIVERY selects the product delivery DAO.
    return rowManager.getDtls().caseTypeCode;
  }
}
