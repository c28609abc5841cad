package norvora.core.impl;

/**
 * The case header entity: every case has one record, with its reference, type, status, dates
 * and primary client. Its operations are those of the data access in
 * {@link norvora.core.base.CaseHeader}; callers that need the implementation class (as when
 * reading a case ID by its reference) cast the factory's instance to it.
 */
public abstract class CaseHeader extends norvora.core.base.CaseHeader {

  /**
   * Made by the factory only.
   */
  protected CaseHeader() {
  }
}
