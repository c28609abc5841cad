/*
 * Loads certification change history entities through one static adapter shared by every instance.
 * The constructor passes that adapter and the entity class to StandardDAOImpl.
 * getCertificationHistory then asks the adapter for rows matching a certification ID and wraps
 * them as entities with newList. The DAO interface names this class as its Guice default, and it
 * is bound as a singleton.
 */
package norvora.certification.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.CertificationChangeHistoryAdapter;
import norvora.cpm.sl.entity.struct.CertificationChangeHistoryDtls;
import norvora.cpm.sl.entity.struct.CertificationKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.StandardDAOImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Data Access Object (DAO) for CertificationChangeHistory Entity.
 */
@Singleton
public class CertificationChangeHistoryDAOImpl extends
  StandardDAOImpl<CertificationChangeHistory, CertificationChangeHistoryDtls> implements
  CertificationChangeHistoryDAO {

  /**
   * The adapter holding the persistence actions.
   */
  protected final static CertificationChangeHistoryAdapter adapter 
    = new CertificationChangeHistoryAdapter();

  /**
   * Only key.certificationID is used, and key must not be null because it is dereferenced
   * directly.
   */
  @Override
  public List<CertificationChangeHistory> getCertificationHistory(
      CertificationKey key) throws AppException, InformationalException {

    List<CertificationChangeHistory> filteredList = new ArrayList<CertificationChangeHistory>();
    // The list newList builds from the adapter's search result is what the caller receives.
    filteredList = this.newList(adapter.searchByCertificationID(key.certificationID));
    return filteredList;
  }

  /**
   * Protected default constructor for sub-classes.
   */
  protected CertificationChangeHistoryDAOImpl() {
    // The adapter is static, so it is already initialised here. The raw EntityAdapter cast lets it
    // match the super constructor.
    super((EntityAdapter) adapter, CertificationChangeHistory.class);
  }

}
