package norvora.attendance.impl;

import norvora.codetable.impl.ABSENCEREASONASSOCIATETYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;

/**
 * Functionality relating to Agency Absence Reasons. This type represents an
 * Absence Reason and its associated attributes.
 */
public class AgencyAbsenceReasonConfigurationImpl
  extends
    AbsenceReasonConfigurationImpl
  implements
    AgencyAbsenceReasonConfiguration {

  protected AgencyAbsenceReasonConfigurationImpl() {

    super();

  }

  /**
   * Sets the default attribute values for a new instance. This can be further
   * customized as needed - for example, when an instance is created via a
   * create application.
   */

  @Override
  public void setNewInstanceDefaults() {

    super.setNewInstanceDefaults();

  }

  /**
   * Writes the raw code into the details; a null entry would throw.
   */
  @Deprecated
  @Override
  public void setAssociateType(
    ABSENCEREASONASSOCIATETYPEEntry absencereasonfortypeEntry) {

    getDtls().associateType = absencereasonfortypeEntry.getCode();
  }

  @Override
  public ABSENCEREASONASSOCIATETYPEEntry getAssociateType() {

    // Reads the stored associate type code back as a code table entry.
    return ABSENCEREASONASSOCIATETYPEEntry.get(getDtls().associateType);
  }

  @Override
  public RECORDSTATUSEntry getLifecycleState() {

    // The lifecycle state is the record status, which the DAO's NORMAL filter relies on.
    return RECORDSTATUSEntry.get(getDtls().recordStatus);
  }

}
