/*
 * An absence reason configuration entity that derives its lifecycle state and associate type from
 * the record status and associate type codes held in its details.
 */
package norvora.attendance.impl;

import norvora.codetable.impl.ABSENCEREASONASSOCIATETYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;

public class SOAbsenceReasonConfigurationImpl extends
    AbsenceReasonConfigurationImpl implements SOAbsenceReasonConfiguration {

  protected SOAbsenceReasonConfigurationImpl() {
    
  }
  
  @Override
  public RECORDSTATUSEntry getLifecycleState() {
    return RECORDSTATUSEntry.get(getDtls().recordStatus);
  }

  @Override
  public void setNewInstanceDefaults() {
    super.setNewInstanceDefaults();
  }

  @Deprecated
  @Override
  public void setAssociateType(
      ABSENCEREASONASSOCIATETYPEEntry associateType) {
    // The associate type is stored as its code, and getAssociateType turns that code back into an
    // entry.
    getDtls().associateType = associateType.getCode();
  }

  @Override
  public ABSENCEREASONASSOCIATETYPEEntry getAssociateType() {
    return ABSENCEREASONASSOCIATETYPEEntry.get(getDtls().associateType);
  }
}
