/*
 * Data access for agency absence reason configurations, mapping stored details to
 * AgencyAbsenceReasonConfiguration objects through one shared static adapter. The two searches
 * differ in filtering: the associate-type search returns every status, while the reason-and-type
 * search keeps only NORMAL records.
 */
package norvora.attendance.impl;

import com.google.inject.Singleton;

import norvora.attendance.entity.impl.AbsenceReasonConfigurationAdapter;
import norvora.attendance.entity.struct.AbsenceReasonConfigurationDtls;
import norvora.codetable.impl.ABSENCEREASONASSOCIATETYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.util.persistence.StandardDAOImpl;
import norvora.util.persistence.helper.LifecycleHelper;

import java.util.Set;

/**
 * Data access object for agency absence reason configurations.
 */
@Singleton
public class AgencyAbsenceReasonConfigurationDAOImpl extends
  StandardDAOImpl<AgencyAbsenceReasonConfiguration, AbsenceReasonConfigurationDtls>
  implements
    AgencyAbsenceReasonConfigurationDAO {

  protected AgencyAbsenceReasonConfigurationDAOImpl() {

    // The static adapter is set when the class is initialised, before any constructor runs, so it
    // is non-null here.
    super(adapter, AgencyAbsenceReasonConfiguration.class);
  }


  /**
   * Entity Adapter
   */
  protected final static AbsenceReasonConfigurationAdapter adapter = new AbsenceReasonConfigurationAdapter();

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<AgencyAbsenceReasonConfiguration>
    searchByAbsenceReasonType(String associateType) {

    // The result is unfiltered, so cancelled configurations are included.
    return newSet(adapter.searchByAssociateType(associateType));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<AgencyAbsenceReasonConfiguration> searchByAbsenceReasonAndType(
    String absenceReason,
    ABSENCEREASONASSOCIATETYPEEntry absenceReasonType) {

    // The type is passed as its code, so a null type throws NullPointerException.
    // LifecycleHelper.filter then keeps only NORMAL records.
    return LifecycleHelper.filter(
      newSet(adapter.searchByAbsenceReasonAndAssociateType(absenceReason,
        absenceReasonType.getCode())),
      RECORDSTATUSEntry.NORMAL);
  }
}
