package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.ABSENCEREASONASSOCIATETYPEEntry;

/**
 * Functionality relating to Agency Absence Reasons. This type represents an
 * Absence Reason and its associated attributes.
 */
@ImplementedBy(AgencyAbsenceReasonConfigurationImpl.class)
public interface AgencyAbsenceReasonConfiguration
  extends
    AbsenceReasonConfiguration {

  /**
   * The reference type the absence reason applies to
   * 
   * 
   * @param absencereasonfortypeEntry
   */

  @Deprecated
  public void setAssociateType(
    ABSENCEREASONASSOCIATETYPEEntry absencereasonfortypeEntry);
}
