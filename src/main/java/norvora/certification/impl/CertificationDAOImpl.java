/*
 * Serves Certification entities from one static adapter, bound as a Guice singleton.
 * getCertifications returns every record. getActiveCertifications reads the same full set and lets
 * LifecycleHelper keep only records in NORMAL status. Both methods read every row on each call.
 */
package norvora.certification.impl;

import com.google.inject.Singleton;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.entity.impl.CertificationAdapter;
import norvora.cpm.sl.entity.struct.CertificationDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.StandardDAOImpl;
import norvora.util.persistence.helper.LifecycleHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Data Access Object (DAO) for Certification Entity.
 */
@Singleton
public class CertificationDAOImpl extends
  StandardDAOImpl<Certification, CertificationDtls> implements CertificationDAO {

  /**
   * The adapter holding the persistence actions.
   */
  protected final static CertificationAdapter adapter = new CertificationAdapter();

  @Override
  public List<Certification> getCertifications() throws AppException,
  InformationalException {
    List<Certification> filteredList = new ArrayList<Certification>();
    // Record status is ignored, so every stored certification is returned.
    filteredList = this.newList(adapter.readAll());
    return filteredList;
  }

  @Override
  public List<Certification> getActiveCertifications() throws AppException,
  InformationalException {
    List<Certification> filteredList = new ArrayList<Certification>();
    // The helper writes the matches into filteredList, so the list must exist before this call.
    // Records with any other status are left out.
    LifecycleHelper.filter(this.newList(adapter.readAll()),
      RECORDSTATUSEntry.NORMAL, filteredList);
    return filteredList;
  }

  /**
   * Protected default constructor for sub-classes.
   */
  protected CertificationDAOImpl() {
    // The static adapter is handed to StandardDAOImpl, so every instance shares it.
    super((EntityAdapter) adapter, Certification.class);
  }

}
