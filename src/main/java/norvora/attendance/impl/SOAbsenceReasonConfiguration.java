package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.ABSENCEREASONASSOCIATETYPEEntry;

@ImplementedBy(SOAbsenceReasonConfigurationImpl.class)
public interface SOAbsenceReasonConfiguration extends AbsenceReasonConfiguration {
  /**
   * Sets the type of associate resource to which an absence reason refers.
   *
   * @param associateType
   *          The type of associate resource.
   * @deprecated
   *         This interface property should not be directly modified.
   */
  @Deprecated
  public void setAssociateType(ABSENCEREASONASSOCIATETYPEEntry associateType);
}
